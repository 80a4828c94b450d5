package com.velreno.dramaking.ui.components.adapters

import android.view.GestureDetector

// Gesture listener of a following-feed row: its closures reach the touch closure as owner and the view holder as owner.owner
open class GestureListener(val owner: FollowingVideosAdapterFollowingVideosViewHolderBindClosure) : GestureDetector.SimpleOnGestureListener()
