/*
 * Starts HomeActivity and checks that selecting each bottom-bar item moves the navigation
 * controller to that destination. It begins on home and ends back there, and waits for each
 * destination before making the next selection.
 */
package com.velreno.dramaking.ui.components.activities.home

import androidx.navigation.Navigation
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun bottomBarMovesBetweenTheHomeScreens() {
        TestBackend.server
        TestBackend.grantPermissions()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val nav = Navigation.findNavController(home, R.id.nav_host_fragment)
        assertEquals(R.id.navigation_home, nav.currentDestination!!.id)

        for (screen in listOf(R.id.navigation_discover, R.id.navigation_chat, R.id.navigation_profile, R.id.navigation_home)) {
            home.binding!!.navView.selectedItemId = screen
            TestBackend.awaitMain { nav.currentDestination!!.id == screen }
        }
    }
}
