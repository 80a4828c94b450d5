package com.velreno.dramaking.ui.components.adapters

import android.view.GestureDetector

// Gesture listener of a for-you row: its closures reach the touch closure as touch
open class ForYouVideoGestureListener(val touch: ForYouVideoAdapterForYouVideoViewHolderBindClosure) : GestureDetector.SimpleOnGestureListener()
