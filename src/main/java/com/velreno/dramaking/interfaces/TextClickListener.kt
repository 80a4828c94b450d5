/*
 * Callback contract that passes a clicked piece of text onward.
 */
package com.velreno.dramaking.interfaces

interface TextClickListener {
    fun getClickedString(text : String)
}
