package com.velreno.dramaking.ui.components.fragments.contestvideo

import android.Manifest
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.databinding.LayoutVideoListRowBinding
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.fragments.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContestfinalVideosFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.server
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
    }

    private fun upload(token: String, description: String, contest: String) = TestBackend.upload(token, description, "contest" to contest)

    private fun field(json: String, name: String) = Regex("\"$name\":\"?([^\",}]*)").find(json)!!.groupValues[1]

    private fun <T : Fragment> find(fm: FragmentManager, c: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (c.isInstance(it)) c.cast(it) else find(it.childFragmentManager, c) }

    @Test
    fun contestTabShowsContestEntriesToGuests() {
        val poster = TestBackend.signInByMobile("+918200000301")
        upload(poster, "J12 contest entry", "1")
        upload(poster, "J12 plain video", "2")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val homeFragment = find(home.supportFragmentManager, HomeFragment::class.java)!!
        homeFragment.binding!!.tvContest.performClick()
        assertEquals(2, homeFragment.binding!!.viewPager.currentItem)
        val list = find(home.supportFragmentManager, ContestfinalVideosFragment::class.java)!!.binding!!.recyclerVideo
        TestBackend.awaitMain { list.layoutManager!!.findViewByPosition(0) != null }
        val row = DataBindingUtil.getBinding<LayoutVideoListRowBinding>(list.layoutManager!!.findViewByPosition(0)!!)!!
        assertEquals("J12 contest entry", row.textViewVideoDescription.text.toString())
    }
}
