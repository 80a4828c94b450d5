/*
 * An empty ViewModel subclass with no state or members of its own.
 */
package com.velreno.dramaking.ui.components.activities.following

import androidx.lifecycle.ViewModel

class FollowingViewModel : ViewModel()
