package com.velreno.dramaking.ui.components.fragments.comment

import android.Manifest
import com.velreno.dramaking.TestBackend.upload
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.databinding.LayoutVideoListRowBinding
import com.velreno.dramaking.databinding.RowCommentBinding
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
class CommentListFragmentTest {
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
    fun commentsAreListedPostedAndLiked() {
        val poster = TestBackend.signInByMobile("+918200000401")
        val id = upload(poster, "J14 comments")
        TestBackend.call("POST", "video/$id/comment", "application/x-www-form-urlencoded", "comment=first", poster)
        val token = signedIn("+918200000402")
        val row = firstRow()

        row.imageViewOptionComment.performClick()
        TestBackend.awaitMain { find(home.supportFragmentManager, CommentListFragment::class.java)?.binding != null }
        val sheet = find(home.supportFragmentManager, CommentListFragment::class.java)!!
        TestBackend.awaitMain { sheet.binding?.tvTotalComment?.text.toString() == "1 Comments" }
        sheet.binding!!.etMsg.setText("J14 nice video")
        sheet.binding!!.imgSend.performClick()
        TestBackend.awaitMain { sheet.binding!!.tvTotalComment.text.toString() == "2 Comments" }
        assertTrue(TestBackend.call("GET", "video/$id/comment", token = token).contains("\"body\":\"J14 nice video\""))

        val list = sheet.binding!!.rvComment
        DataBindingUtil.getBinding<RowCommentBinding>(list.layoutManager!!.findViewByPosition(1)!!)!!.imgHeart.performClick()
        val me = prefs.getStringValue(AppPreferences.USER_ID)
        TestBackend.awaitMain { TestBackend.call("GET", "video/$id/comment", token = token).contains("\"body\":\"first\",\"like\":[\"$me\"]") }

        sheet.binding!!.imvClose.performClick()
        TestBackend.awaitMain { row.imageViewOptionCommentTitle.text.toString() == "2" }
    }
}
