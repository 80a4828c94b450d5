/*
 * Plays a timed draft-count hint on the profile screen. It shows the count row and moves the thumb
 * and text, then after three seconds moves them back and hides the row. All of this view work runs
 * on HomeActivity's UI thread.
 */
package com.velreno.dramaking.ui.components.fragments.profile

import android.os.Handler
import com.velreno.dramaking.ui.components.activities.home.HomeActivity

class ProfileFragmentStartViewAnimationClosure(val fragment: ProfileFragment): Runnable {

    override fun run() {

        // Without a live HomeActivity instance, the run does nothing.
        if (HomeActivity.instance != null)
        {
            HomeActivity.instance?.runOnUiThread {

                fragment.setViewVisible(
                    fragment.binding?.lineardraftcount!!,
                    180
                )
                fragment.moveThumb(false, fragment.binding?.relDraftThumb!!)
                fragment.moveText(10, fragment.binding?.tvDraftCount!!)
                // The no-argument Handler binds to the current thread's looper, which here is the
                // main thread, so the delayed reversal also runs on the UI thread.
                Handler().postDelayed({
                    fragment.moveThumb(true , fragment.binding?.relDraftThumb!!)
                    fragment.moveText(40,fragment.binding?.tvDraftCount!!)
                    fragment.setViewHide(
                        fragment.binding?.lineardraftcount!!,
                        50
                    )
                }, 3000)
            }

        }
    }
}
