/*
 * The reward icon on the user's own video in UserVideoList must grant crowns only when a rewarded
 * ad is loaded. The test seeds a signed-in session, uploads one video, and waits for the list to
 * show it. It then lays the list out by hand so that the row exists, and clicks the icon first
 * with ad fill off and then with it on. After each click it reads the wallet balance from the
 * backend. MobileAds.fill is reset to false after each test.
 */
package com.velreno.dramaking.ui.components.fragments.allvideo

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.MobileAds
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.ui.components.activities.playuservideo.UserVideoList
import com.velreno.dramaking.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RewardAllVideoFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun noAds() {
        MobileAds.fill = false
    }

    /** A video of the user's own, uploaded straight to the backend: the reward screen lists those. */
    private fun upload(token: String) = TestBackend.upload(token, "Watch me")

    /**
     * Reads the first numeric "balance" from the wallet JSON. For example, {"balance":5} gives 5.
     * If the field is missing, the !! throws.
     */
    private fun balance(token: String) = Regex("\"balance\":(\\d+)").find(TestBackend.call("GET", "wallet", token = token))!!.groupValues[1].toInt()

    @Test
    fun watchingTheRewardedAdOfAVideoEarnsCrownsOnlyWhenAnAdIsThere() {
        val token = TestBackend.signInByMobile("+918400000041")
        AppPreferences.getPrefs(app).apply {
            setBooleanValue(AppPreferences.IS_LOGIN, true)
            setStringValue(AppPreferences.AUTH_TOKEN, token)
            setStringValue(AppPreferences.USER_ID, "me")
        }
        upload(token)
        // as the profile's reward icon starts it
        val screen = Robolectric.buildActivity(UserVideoList::class.java, Intent(app, UserVideoList::class.java)).setup().get()
        // The RecyclerView is the child at index 1 of llvideolist, so this lookup depends on that
        // layout's child order.
        val list = (screen.findViewById<ViewGroup>(R.id.llvideolist)!!).getChildAt(1) as RecyclerView
        TestBackend.awaitMain { (list.adapter?.itemCount ?: 0) == 1 }
        // Measuring at exactly 1080 by 1920 and laying out binds the visible rows, which
        // findViewHolderForAdapterPosition needs in order to return a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val reward = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivreward)!!

        // With fill off, the click must only show the toast and leave the balance at 0.
        reward.performClick() // no ad filled
        assertEquals("Ad not loaded yet, try again", ShadowToast.getTextOfLatestToast())
        assertEquals(0, balance(token))

        MobileAds.fill = true
        shadowOf(Looper.getMainLooper()).idle() // the failed click asked for another ad, which now fills
        reward.performClick()
        TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() == "Reward added" }
        // One rewarded view must raise the balance from 0 to 5.
        assertEquals(5, balance(token))
    }
}
