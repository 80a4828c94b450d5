package com.velreno.dramaking.interfaces

interface ListItem {
    fun getItemType(): Int
    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 0
    }
}
