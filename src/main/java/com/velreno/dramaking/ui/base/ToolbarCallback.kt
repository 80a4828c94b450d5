/*
 * Toolbar actions that a host exposes: toggling the up arrow and setting a title by key.
 */
package com.velreno.dramaking.ui.base

interface ToolbarCallback {
    fun showUpIconVisibility(isVisible: Boolean)
    fun setToolbarCustomTitle(titleKey: String)
}
