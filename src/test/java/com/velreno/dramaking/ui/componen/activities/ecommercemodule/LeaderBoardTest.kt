/*
 * Drives the LeaderBoard screen under Robolectric against TestBackend. contestEntry prepares the
 * backend data: it signs in a contestant, sets their name, uploads a multipart contest video and
 * likes it from separate accounts. The test does this for two entrants, then writes a third user's
 * token and id into AppPreferences and opens the screen. It waits for loading to settle and checks
 * the contest name, winner names and prize labels against the contest/winner endpoint. Finally it
 * checks that the participate button starts the recorder in simple mode.
 */
package com.velreno.dramaking.ui.componen.activities.ecommercemodule

import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.ui.components.activities.cmra.tencantcamera.videorecord.TCVideoRecordActivity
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
class LeaderBoardTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPreferences.getPrefs(app)

    @Before
    fun setUp() {
        // The value is read and then discarded, so this line matters only for whatever effect that
        // read has.
        TestBackend.server
        TestBackend.grantPermissions()
    }

    /** A contest entry of a user called [name], liked by [likes] other users. */
    private fun contestEntry(mobile: String, name: String, likes: Int) {
        val token = TestBackend.signInByMobile(mobile)
        TestBackend.call("PUT", "user", "application/json", """{"name":"$name"}""", token)
        val b = "----dk"
        // There are two form parts: a contest field set to 1, and a video file part whose content
        // is the literal text video. The CRLF line ends are what multipart/form-data requires.
        val body = "--$b\r\nContent-Disposition: form-data; name=\"contest\"\r\n\r\n1\r\n" +
            "--$b\r\nContent-Disposition: form-data; name=\"video\"; filename=\"entry.mp4\"\r\nContent-Type: video/mp4\r\n\r\nvideo\r\n--$b--\r\n"
        // The upload reply is read as data.video.id, and that id is the path of the like calls
        // below.
        val video = JsonParser.parseString(TestBackend.call("POST", "video/upload", "multipart/form-data; boundary=$b", body, token))
            .asJsonObject["data"].asJsonObject["video"].asJsonObject["id"].asString
        // Each like comes from its own account, whose mobile is the entrant's with the loop index
        // appended. For example, likes = 3 signs in mobile+"1", mobile+"2" and mobile+"3". With
        // likes = 0 the range 1..0 is empty and no likes are sent.
        for (i in 1..likes) TestBackend.call("POST", "video/$video", "application/x-www-form-urlencoded", "action=like", TestBackend.signInByMobile(mobile + i))
    }

    @Test
    fun leaderboardShowsTheContestAndItsWinnersAndLetsMeParticipate() {
        contestEntry("+918500000061", "Kavya Menon", 3)
        contestEntry("+918500000062", "Ishaan Rao", 2)
        val me = TestBackend.signInByMobile("+918500000063")
        prefs.setBooleanValue(AppPreferences.IS_LOGIN, true)
        prefs.setStringValue(AppPreferences.AUTH_TOKEN, me)
        prefs.setStringValue(AppPreferences.USER_ID, "u63")

        val board = Robolectric.buildActivity(LeaderBoard::class.java).setup().get()
        // Both conditions must hold: the participate button is shown and the latest dialog has
        // been dismissed, so the texts below are read only after loading ends.
        TestBackend.awaitMain { board.btnParticipate.visibility == View.VISIBLE && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals("Drama Queen Contest", board.findViewById<TextView>(R.id.tvcontestname)!!.text.toString())
        // The expected winners come from the backend rather than being written into the test, so
        // the check holds for whatever ranking it computes.
        val winners = JsonParser.parseString(TestBackend.call("GET", "contest/winner", token = me)).asJsonObject["data"].asJsonObject["winners"].asJsonArray
        // take limits the check to as many of the three slots as there are winners. With two
        // winners, only tvuser1Name and tvuser2Name are compared.
        val names = listOf(R.id.tvuser1Name, R.id.tvuser2Name, R.id.tvuser3Name).take(winners.size()).map { board.findViewById<TextView>(it)!!.text.toString() }
        val prizes = listOf(R.id.tvuser1price, R.id.tvuser2price, R.id.tvuser3price).take(winners.size()).map { board.findViewById<TextView>(it)!!.text.toString() }
        assertEquals(winners.map { it.asJsonObject["uploader"].asJsonObject["name"].asString }, names)
        assertEquals(winners.map { "Prize Amount: " + it.asJsonObject["winningAmount"].asString }, prizes)
        // Both entrants must appear among the winners, in any order.
        assertTrue(names.containsAll(listOf("Kavya Menon", "Ishaan Rao")))

        board.btnParticipate.performClick()
        // nextStartedActivity returns the intent the click started, without launching that
        // activity.
        val record = shadowOf(board).nextStartedActivity
        assertEquals(TCVideoRecordActivity::class.java.name, record.component!!.className)
        assertEquals("simple", record.getStringExtra("recordtype"))
    }
}
