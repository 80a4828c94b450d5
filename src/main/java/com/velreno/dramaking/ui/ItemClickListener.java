/*
 * Single-method callback that reports a click by the item's position index.
 */
package com.velreno.dramaking.ui;

public interface ItemClickListener {
    void itemClick(int position);
}
