/*
 * Holds one nullable Context that any code in the process may overwrite or read.
 */
package com.velreno.dramaking.utils

import android.content.Context

object Env{

    var currentActivity:Context?=null
}
