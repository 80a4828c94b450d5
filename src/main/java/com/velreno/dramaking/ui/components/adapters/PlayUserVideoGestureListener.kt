package com.velreno.dramaking.ui.components.adapters

import android.view.GestureDetector

// Gesture listener of a user-video row: its closures reach the touch closure as outer and the view holder as outer.outer
open class PlayUserVideoGestureListener(val outer: PlayUserVideoAdapterPlayUserVideoViewHolderBindClosure) : GestureDetector.SimpleOnGestureListener()
