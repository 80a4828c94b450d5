/*
 * Robolectric tests of the profile editor against the test backend, each run for a signed-in user
 * on an activity rebuilt once. They follow the screen's order: tap the app bar button to enter
 * edit mode, change fields, pick an image from the gallery (and crop it for the photo), then tap
 * the same button to save. Results are checked on the server profile, in stored preferences or in
 * the server's recorded documents.
 */
package com.velreno.dramaking.ui.components.activities.editProfile

import com.velreno.dramaking.TestBackend.user
import com.velreno.dramaking.TestBackend.signedInAs
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.utils.AppPreferences
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.server
        TestBackend.grantPermissions()
    }

    private fun open(): EditProfileActivity {
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().recreate().get() // the screen is turned once: the system builds it again
        // Waits for the view model's user data, so the fields are filled before a test edits them.
        TestBackend.awaitMain { activity.binding.viewModel!!.userData!!.value != null }
        return activity
    }

    /** The edit box of a profile row (rlName, rlBio...). */
    private fun field(activity: Activity, row: Int): EditText =
        activity.findViewById<ViewGroup>(row)!!.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.filterIsInstance<EditText>().single() }

    /** A picture in the device's files, as the gallery hands it back. */
    private fun picture(): Uri {
        val file = File(app.cacheDir, "picked.png")
        // A real 400x300 PNG is written so the cropper and the upload get a decodable image.
        ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", file)
        return Uri.fromFile(file)
    }

    private fun pickFromGallery(activity: EditProfileActivity, uri: Uri) {
        // Checks that the next started activity is a gallery pick, then answers it with the given
        // uri as RESULT_OK.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun me(token: String) = TestBackend.call("GET", "user/me", token = token)

    @Test
    fun editsNameAboutAndPhotoThenSaves() {
        val me = user("+918300000501")
        signedInAs(me)
        val activity = open()
        activity.binding.appBar.tvSave.performClick() // "Edit"
        field(activity, R.id.rlName).setText("Asha Rao")
        field(activity, R.id.rlBio).setText("Dancer")

        activity.binding.rlCamera.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linearSelectPhotos)!!.performClick()
        pickFromGallery(activity, picture())
        val crop = shadowOf(activity).nextStartedActivityForResult // uCrop, 1:1
        // The crop activity is created and its result code and intent are handed back to the
        // editor, as the system would return them.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).create().get()
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        // A successful crop shows the profile image area.
        assertEquals(View.VISIBLE, activity.binding.rlProfileImage.visibility)

        activity.binding.appBar.tvSave.performClick() // "Save"
        TestBackend.awaitMain { activity.isFinishing }
        val profile = me(me.first)
        assertTrue(profile, profile.contains("\"name\":\"Asha Rao\"") && profile.contains("\"about\":\"Dancer\""))
        // The saved image must be an http url under /files/.
        assertTrue(profile, Regex("\"image\":\"http[^\"]+/files/[^\"]+\"").containsMatchIn(profile))
        // The new name is also kept in local preferences.
        assertEquals("Asha Rao", AppPreferences.getPrefs(app).getStringValue(AppPreferences.NAME))
    }

    @Test
    fun emptyNameIsRefusedAndNothingIsSaved() {
        val me = user("+918300000511")
        signedInAs(me)
        val activity = open()
        activity.binding.appBar.tvSave.performClick()
        // A name of only spaces must be refused: a dialog shows the enter-name message, the screen
        // stays open and the server name stays empty.
        field(activity, R.id.rlName).setText("   ")
        activity.binding.appBar.tvSave.performClick()

        assertEquals(activity.getString(R.string.enter_your_name),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvmessage)!!.text.toString())
        assertFalse(activity.isFinishing)
        assertTrue(me(me.first).contains("\"name\":\"\""))
    }

    @Test
    fun uploadsAnIdDocument() {
        val me = user("+918300000521")
        signedInAs(me)
        val activity = open()
        activity.binding.tvUpoadId.performClick()
        // Picks the PAN card option from the document choice dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linearpan)!!.performClick()
        pickFromGallery(activity, picture())

        // Waits for the success dialog, then reads the server's private documents list by
        // reflection to find a PAN card entry for this user.
        TestBackend.awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvmessage)?.text?.toString() == activity.getString(R.string.doc_upload_success) }
        val documents = BackendServer::class.java.getDeclaredField("documents").apply { isAccessible = true }.get(TestBackend.server) as List<*>
        assertTrue(documents.map { it as Map<*, *> }.any { it["user"] == me.second && it["type"] == "pan card" })
    }
}
