/*
 * A list row carrying one integer image value, reporting item type 0.
 */
package com.velreno.dramaking.pojo

import com.velreno.dramaking.interfaces.ListItem

class Item(var imgItem : Int):ListItem{
    override val itemType: Int
        get() = 0
}
