/*
 * A guest on Home taps the Contest tab. The pager must move to page 2, and the contest feed's
 * first row must be the video uploaded with contest "1", not the one uploaded with contest "2".
 * Both videos come from one poster, uploaded with an extra contest field.
 */
package com.velreno.dramaking.ui.components.fragments.contestvideo

import androidx.databinding.DataBindingUtil
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.TestBackend.find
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

@RunWith(RobolectricTestRunner::class)
class ContestfinalVideosFragmentTest {

    @Before
    fun setUp() {
        TestBackend.server
        TestBackend.grantPermissions()
    }

    /**
     * Passes "contest" and its value as an extra upload field. This test uses "1" for the contest
     * entry and "2" for the plain video.
     */
    private fun upload(token: String, description: String, contest: String) = TestBackend.upload(token, description, "contest" to contest)

    @Test
    fun contestTabShowsContestEntriesToGuests() {
        val poster = TestBackend.signInByMobile("+918200000301")
        upload(poster, "J12 contest entry", "1")
        upload(poster, "J12 plain video", "2")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val homeFragment = find(home.supportFragmentManager, HomeFragment::class.java)!!
        homeFragment.binding!!.tvContest.performClick()
        // The Contest tab must select pager page 2.
        assertEquals(2, homeFragment.binding!!.viewPager.currentItem)
        val list = find(home.supportFragmentManager, ContestfinalVideosFragment::class.java)!!.binding!!.recyclerVideo
        // The row is read only after the layout manager has a view at position 0, which means the
        // feed has loaded and bound its first row.
        TestBackend.awaitMain { list.layoutManager!!.findViewByPosition(0) != null }
        val row = DataBindingUtil.getBinding<LayoutVideoListRowBinding>(list.layoutManager!!.findViewByPosition(0)!!)!!
        assertEquals("J12 contest entry", row.textViewVideoDescription.text.toString())
    }
}
