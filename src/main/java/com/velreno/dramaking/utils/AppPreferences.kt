/*
 * Wraps one private SharedPreferences file with typed string, boolean and integer getters and
 * setters, keyed by the companion's constants. Each setter opens its own editor and applies
 * asynchronously, and the boolean and integer getters fall back to false and 0 when a key is
 * absent. clearPreference wipes every key, restores the entered-once flag and restarts the app at
 * GetStartActivity.
 */
package com.velreno.dramaking.utils

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.velreno.dramaking.ui.components.activities.splash.GetStartActivity

class AppPreferences(private val context: Context) {
    var mPrefs: SharedPreferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)

    /**
     * Clearing runs before USER_ENTERED_ONCE is written so that this flag survives the wipe; both
     * edits hit the same in-memory map at once, so the later put wins even though neither has
     * reached disk yet.
     */
    fun clearPreference() {
        val editor = mPrefs.edit()
        editor.clear().apply()
        setBooleanValue(USER_ENTERED_ONCE, true)

        val i = Intent(context, GetStartActivity::class.java)
        // NEW_TASK is required when context is not an Activity, and CLEAR_TASK drops the existing
        // back stack so Back cannot return to screens opened before the wipe.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(i)

    }

    fun getStringValue(key: String): String? {
        return mPrefs.getString(key, "")
    }

    fun getBooleanValue(key: String): Boolean {
        return mPrefs.getBoolean(key, false)
    }
    fun getIntegerValue(key: String): Int{
        return  mPrefs.getInt(key,0)
    }
    fun setStringValue(key: String, value: String?) {
        val editor = mPrefs.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun setBooleanValue(key: String, value: Boolean) {
        val editor = mPrefs.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }
    fun setIntegerValue(key: String, value: Int){
        val editor = mPrefs.edit()
        editor.putInt(key, value)
        editor.apply()
    }


    companion object {
        val SHARED_PREFERENCE_NAME = "DramakingApp"

        val IS_LOGIN = "isLoggedIn"
        val AUTH_TOKEN = "auth_token"
        val USER_ID = "user_id"
        val USERNAME = "username"
        val PHONE = "phone"
        val IMAGE = "image"
        val FIRST_NAME = "first_name"
        val LAST_NAME = "last_name"
        val NAME = "name"
        val FOLLOWERS = "followers"
        val FOLLOWING = "following"
        val LIKES = "likes"
        val EMAIL = "email"
        val ABOUT = "about"
        val CHECK_UPDATE = "check_update"
        val IS_NOTIFICATION = "is_notification"
        val MYBALANCE = "balance"
        val DEVICE_TOKEN = "device_token"

//        SILENT NOTIFICATIONS
        val SLIENT_NOTIFICATION = "slient_notifications"

//      ENTER ONCE IN APP
        val USER_ENTERED_ONCE = "USER_ENTERED_ONCE"

    val USER_ISPLAY="ISPLAY"
        val USER_NOTIFICATION = "TOTALNOFICATION"
    val USER_ISVISIBLE="ISVISIBLE"

        /**
         * Builds a new wrapper on each call; every instance opens the same named file, so all of
         * them see the same stored values.
         */
        fun getPrefs(context: Context): AppPreferences {
            return AppPreferences(context)
        }
    }
}
