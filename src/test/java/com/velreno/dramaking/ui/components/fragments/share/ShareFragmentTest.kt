package com.velreno.dramaking.ui.components.fragments.share

import android.Manifest
import com.velreno.dramaking.TestBackend.upload
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.databinding.LayoutVideoListRowBinding
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.fragments.foryouvideo.ForYouVideosFragment
import com.velreno.dramaking.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShareFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPreferences.getPrefs(app)
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        TestBackend.server
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
    }

    private fun signedIn(mobile: String): String {
        val token = TestBackend.signInByMobile(mobile)
        prefs.setBooleanValue(AppPreferences.IS_LOGIN, true)
        prefs.setStringValue(AppPreferences.AUTH_TOKEN, token)
        prefs.setStringValue(AppPreferences.USER_ID, field(TestBackend.call("GET", "user/me", token = token), "id"))
        return token
    }

    private fun field(json: String, name: String) = Regex("\"$name\":\"?([^\",}]*)").find(json)!!.groupValues[1]

    private fun <T : Fragment> find(fm: FragmentManager, c: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (c.isInstance(it)) c.cast(it) else find(it.childFragmentManager, c) }

    /** Opens Home and returns the For-You feed's first row once it is shown. */
    private fun firstRow(): LayoutVideoListRowBinding {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val feed = find(home.supportFragmentManager, ForYouVideosFragment::class.java)!!
        TestBackend.awaitMain { feed.binding!!.recyclerVideo.layoutManager!!.findViewByPosition(0) != null }
        return DataBindingUtil.getBinding(feed.binding!!.recyclerVideo.layoutManager!!.findViewByPosition(0)!!)!!
    }

    @Test
    fun viewerReportsAndSharesAVideo() {
        val id = upload(TestBackend.signInByMobile("+918200000501"), "J15 share")
        val token = signedIn("+918200000502")
        val row = firstRow()

        row.imageViewOptionShare.performClick()
        TestBackend.awaitMain { find(home.supportFragmentManager, ShareFragment::class.java)?.binding != null }
        val sheet = find(home.supportFragmentManager, ShareFragment::class.java)!!
        assertEquals(View.GONE, sheet.binding!!.linearDelete.visibility)
        sheet.binding!!.linearReport.performClick()
        val reasons = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvReportType)!!
        TestBackend.awaitMain { reasons.layoutManager!!.findViewByPosition(0) != null }
        reasons.layoutManager!!.findViewByPosition(0)!!.findViewById<View>(R.id.textItem)!!.performClick()
        TestBackend.awaitMain { field(TestBackend.call("GET", "video/$id", token = token), "isFlaged") == "true" }

        sheet.binding!!.linearMore.performClick()
        TestBackend.awaitMain { field(TestBackend.call("GET", "video/$id", token = token), "shareCount") == "1" }
        TestBackend.awaitMain { row.imageViewOptionShareTitle.text.toString() == "1" }
    }

    @Test
    fun onlyTheUploaderCanDeleteTheVideo() {
        val token = signedIn("+918200000511")
        val id = upload(token, "J15 delete")
        firstRow().imageViewOptionShare.performClick()
        TestBackend.awaitMain { find(home.supportFragmentManager, ShareFragment::class.java)?.binding != null }
        val sheet = find(home.supportFragmentManager, ShareFragment::class.java)!!
        assertEquals(View.GONE, sheet.binding!!.linearReport.visibility)

        sheet.binding!!.linearDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes)!!.performClick()
        TestBackend.awaitMain { TestBackend.call("GET", "video/$id", token = token).contains("Video not found") }
    }
}
