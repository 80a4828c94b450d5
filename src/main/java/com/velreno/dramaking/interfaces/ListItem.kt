/*
 * Tags each list entry with an itemType: header one, ordinary item zero.
 */
package com.velreno.dramaking.interfaces

interface ListItem {
    val itemType: Int
    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 0
    }
}
