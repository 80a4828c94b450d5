/*
 * A list row carrying name and follower text, reporting item type 1.
 */
package com.velreno.dramaking.pojo

import com.velreno.dramaking.interfaces.ListItem

class Header(var name: String, var follower: String) : ListItem{



    override val itemType: Int
        get() = 1
}
