package com.velreno.dramaking

import android.Manifest
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import com.velreno.dramaking.databinding.LayoutVideoListRowBinding
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.fragments.foryouvideo.ForYouVideosFragment
import com.velreno.dramaking.utils.AppPreferences
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The backend stand-in (stubs/server), started once on a free port of 127.0.0.1, with the app pointed at it. */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer().also {
            it.start(0)
            System.setProperty("dramaking.base.url", it.baseUrl())
            System.setProperty("dramaking.chat.url", "http://127.0.0.1:${it.chatPort()}/")
        }
    }

    /** Signs a user in by mobile OTP as the app's sign-in sheet does; returns the token. */
    fun signInByMobile(mobile: String): String {
        call("POST", "auth/otp", "application/x-www-form-urlencoded", "mobile=" + URLEncoder.encode(mobile, "UTF-8"))
        val verify = call("POST", "auth/otp/verify", "application/json", """{"mobile":"$mobile","otp":"${server.lastOtp(mobile)}"}""")
        return JsonParser.parseString(verify).asJsonObject["data"].asJsonObject["token"].asString
    }

    /** A user of the stand-in, signed in by mobile: (token, id). */
    fun user(mobile: String): Pair<String, String> {
        val token = signInByMobile(mobile)
        return token to Regex("\"id\":\"([^\"]+)\"").find(call("GET", "user/me", token = token))!!.groupValues[1]
    }

    /** Keeps the user's session in AppPreferences, as the app's sign-in does. */
    fun signedInAs(user: Pair<String, String>) {
        val prefs = AppPreferences.getPrefs(RuntimeEnvironment.getApplication())
        prefs.setBooleanValue(AppPreferences.IS_LOGIN, true)
        prefs.setStringValue(AppPreferences.AUTH_TOKEN, user.first)
        prefs.setStringValue(AppPreferences.USER_ID, user.second)
    }

    /** Signs a user in by mobile and keeps the session, as the app's sign-in does; returns the token. */
    fun signedIn(mobile: String): String = user(mobile).also { signedInAs(it) }.first

    /** Grants the permissions the app asks for at its start, as a user who allowed them. */
    fun grantPermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)

    /** A field of a JSON reply, quoted or not (the first of that name). */
    fun field(json: String, name: String) = Regex("\"$name\":\"?([^\",}]*)").find(json)!!.groupValues[1]

    /** The first fragment of class [c] under [fm], at any depth. */
    fun <T : Fragment> find(fm: FragmentManager, c: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (c.isInstance(it)) c.cast(it) else find(it.childFragmentManager, c) }

    /** The For-You feed's first row in [home], once it is shown. */
    fun firstForYouRow(home: HomeActivity): LayoutVideoListRowBinding {
        val feed = find(home.supportFragmentManager, ForYouVideosFragment::class.java)!!
        awaitMain { feed.binding!!.recyclerVideo.layoutManager!!.findViewByPosition(0) != null }
        return DataBindingUtil.getBinding(feed.binding!!.recyclerVideo.layoutManager!!.findViewByPosition(0)!!)!!
    }

    /** Uploads a video (a tiny file and its thumbnail) as the app's upload does, multipart; returns its id. */
    fun upload(token: String, description: String, vararg fields: Pair<String, String>): String {
        val part = { name: String, value: String -> "--b\r\nContent-Disposition: form-data; name=\"$name\"\r\n\r\n$value\r\n" }
        val file = { name: String, type: String ->
            "--b\r\nContent-Disposition: form-data; name=\"$name\"; filename=\"$name\"\r\nContent-Type: $type\r\n\r\n$name-bytes\r\n" }
        val body = file("video", "video/mp4") + file("thumbnail", "image/png") + part("description", description) +
            fields.joinToString("") { part(it.first, it.second) } + "--b--\r\n"
        val reply = call("POST", "video/upload", "multipart/form-data; boundary=b", body, token)
        return Regex("\"id\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
    }

    fun call(method: String, path: String, type: String? = null, body: String? = null, token: String? = null): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", type)
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    /** Pulls [list] to refresh: shows its spinner and calls its listener, as the pull does once the spinner settles
     *  (an animation Robolectric does not end), then waits until the refresh is done. */
    fun pullToRefresh(list: SwipeRefreshLayout) {
        list.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(list) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        awaitMain { !list.isRefreshing }
    }

    /** Runs the main looper until [done] holds (the app's calls answer on OkHttp's threads, then post to main). */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
