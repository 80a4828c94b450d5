package com.velreno.dramaking

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.velreno.dramaking.ui.components.activities.splash.GetStartActivity
import com.velreno.dramaking.ui.components.fragments.foryouvideo.ForYouVideosFragment
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the app in its host, Robolectric, as a device does: the real App, the manifest's providers, then the
 * launcher's GetStartActivity, following the screens it opens (Get Started -> HomeActivity) and printing what each
 * shows. Not a test (no assertions, outside surefire's patterns): `mvn -q -ntp test-compile exec:exec@start`.
 * It uses the backend at -Ddramaking.base.url, or else the stand-in (stubs/server) started here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStart {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        @Suppress("DEPRECATION")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, GetStartActivity::class.java)
        val getStart = Robolectric.buildActivity(GetStartActivity::class.java, launch).setup().get()
        shadowOf(getStart).lastRequestedPermission?.let { asked ->
            println("asks for ${asked.requestedPermissions.joinToString()}: the user allows them")
            shadowOf(app).grantPermissions(*asked.requestedPermissions)
            getStart.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        show(getStart)

        getStart.findViewById<View>(R.id.btnGetStart)!!.performClick()
        val next = shadowOf(getStart).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val home = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        val feed = TestBackend.find((home as FragmentActivity).supportFragmentManager, ForYouVideosFragment::class.java)!!.binding!!
        val end = System.currentTimeMillis() + 10_000
        while (feed.recyclerVideo.childCount == 0 && feed.linearNoData.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        show(home)
        println("For-You feed: ${feed.recyclerVideo.adapter?.itemCount ?: 0} videos")
    }

    /** Prints the screen's class and each text it shows, by view id. */
    private fun show(activity: Activity) {
        println("== ${activity.javaClass.name}")
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank())
                println("  " + (if (v.id == View.NO_ID) "" else runCatching { v.resources.getResourceEntryName(v.id) + ": " }.getOrDefault("")) + v.text)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            if (System.getProperty("dramaking.base.url").isNullOrEmpty()) TestBackend.server
            println("backend: " + System.getProperty("dramaking.base.url"))
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
