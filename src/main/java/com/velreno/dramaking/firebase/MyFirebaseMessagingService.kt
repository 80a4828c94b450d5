/*
 * Receives Firebase Cloud Messaging messages and turns those with a notification payload into
 * system notifications. The notification's tag is parsed as JSON whose "intent" field selects the
 * screen to open, and the other fields become that screen's extras in a PendingIntent. A
 * preference flag is set for each such message. When an imageUrl is present, DownloadImage fetches
 * the picture on a background thread before posting; otherwise the notification is posted at once.
 * New registration tokens are only logged.
 */
package com.velreno.dramaking.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.provider.Settings
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.velreno.dramaking.R
import com.velreno.dramaking.ui.components.activities.Personalchat.PersonalChatActivity
import com.velreno.dramaking.ui.components.activities.crown.BuyCrownActivity
import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileActivity
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayHashTagVideosActivity
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Config
import com.velreno.dramaking.utils.Constants

import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

import org.json.JSONObject

class MyFirebaseMessagingService: FirebaseMessagingService() {
    /**
     * Assigned at the start of every onMessageReceived; sendNotification reads it, so it must not
     * be reached before that assignment.
     */
    protected lateinit var appPreferences: AppPreferences


    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage?.from}")
        // Must run before sendNotification, which writes the notification flag through this
        // object.
        appPreferences = AppPreferences.getPrefs(this)
        // Check if message contains a data payload.
        if (remoteMessage?.data?.isNotEmpty() == true) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
        }

        // Check if message contains a notification payload.
        remoteMessage?.notification?.let {
            Log.d(TAG, "Message Notification Body: ${it.body}")
            // Only messages carrying a notification payload produce a notification here; data-only
            // messages end after logging.
            sendNotification(remoteMessage.notification!!)
        }
    }

    /**
     * Called when a new FCM registration token is generated.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")

        sendRegistrationToServer(token)
    }

    /**
     * Only logs the token; it is not sent anywhere.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String?) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param notification FCM notification received; its tag holds the JSON routing data.
     */
    private fun sendNotification(notification: RemoteMessage.Notification?) {
        // Defaults are empty so that a missing or malformed tag leaves intentType blank. No
        // PendingIntent is built then, but the notification is still shown with whatever title and
        // body were read.
        var title: String? = null
        var intentType = ""
        var targetId = ""
        var userId = ""
        var username = ""
        var imageUrl = ""
        var msgBody: String? = null
        try {
            title = notification?.title
            msgBody = notification?.body
            // A null or non-JSON tag throws here; the catch keeps the already-read title and body
            // and leaves the routing fields empty.
            val json = JSONObject(notification?.tag)
            // Example: tag {"intent":"chat","targetID":"c1","userID":"u9","username":"n1"} selects
            // the chat branch, with conversationId c1, uId u9 and uname n1.
            intentType = if (json.has("intent")) json.getString("intent") else ""
            targetId = if (json.has("targetID")) json.getString("targetID") else ""
            userId = if (json.has("userID")) json.getString("userID") else ""
            username = if (json.has("username")) json.getString("username") else ""
            imageUrl = if (json.has("imageUrl")) json.getString("imageUrl") else ""
        } catch (e: Exception) {
            e.printStackTrace();
        }
        // Set for every notification message, whether or not the tag parsed or matched a branch.
        appPreferences.setBooleanValue(AppPreferences.IS_NOTIFICATION,true)
        var pendingIntent: PendingIntent? = null
        // Matching is exact and case-sensitive. An unrecognized type leaves pendingIntent null, so
        // tapping only dismisses the notification.
        if (intentType.equals("video-liked")) {
            val intent = Intent(this, PlayHashTagVideosActivity::class.java)
            // These extras describe a one-page, one-item list at position 0 with refresh disabled;
            // the video to open is identified by videoId.
            intent.putExtra("currentPage", 1)
            intent.putExtra("totalPage", 1)
            intent.putExtra("position", 0)
            intent.putExtra("enableRefresh", false)
            intent.putExtra("isMusicVideo", false)
            intent.putExtra("usertype", "")
            intent.putExtra("uId","")
            intent.putExtra("isRedirectFrmNotification",true)
            intent.putExtra("videoId", targetId.toString())
            // Every branch uses request code 0. A later notification targeting the same activity
            // therefore matches this PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras
            // with the newer ones. FLAG_ONE_SHOT lets it fire only once.
            pendingIntent = PendingIntent.getActivity(
                this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else if (intentType.equals("video-comment") || intentType.equals("video-comment-like")) {
            // This shared static value stays set after this call and is the only behavioral
            // difference from the video-liked branch.
            Config.comment = "Comment"
            val intent = Intent(this, PlayHashTagVideosActivity::class.java)
            intent.putExtra("currentPage", 1)
            intent.putExtra("totalPage", 1)
            intent.putExtra("position", 0)
            intent.putExtra("enableRefresh", false)
            intent.putExtra("usertype", "")
            intent.putExtra("isMusicVideo", false)
            intent.putExtra("uId","")
            intent.putExtra("isRedirectFrmNotification",true)
            intent.putExtra("videoId", targetId.toString())
            pendingIntent = PendingIntent.getActivity(
                this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else if (intentType.equals("chat")) {
            // For chat, userID and username identify the other party and targetID is the
            // conversation id.
            val intent = Intent(this, PersonalChatActivity::class.java)
            intent.putExtra("uId", userId)
            intent.putExtra("uname", username)
            intent.putExtra("conversationId", targetId)
            intent.putExtra("position", 0)
            pendingIntent = PendingIntent.getActivity(
                this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
        }else if(intentType.equals("crown")){
            val intent = Intent(this, BuyCrownActivity::class.java)
            pendingIntent = PendingIntent.getActivity(
                this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }else if(intentType.equals("user")){
            val intent = Intent(this, OtherProfileActivity::class.java)
            // The profile to open comes from targetID.
            intent.putExtra("id", targetId)
            pendingIntent = PendingIntent.getActivity(
                this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        // A blank or whitespace-only URL skips the download and posts the notification
        // synchronously.
        if (imageUrl.trim().isNotEmpty()) {
            // Argument order must match the indices read in doInBackground: title, body,
            // PendingIntent, URL.
            DownloadImage(this).execute(title, msgBody, pendingIntent, imageUrl)
        } else {
            // Called directly on the current thread; the DownloadImage instance is used here only
            // for its context.
            DownloadImage(this).showNotifications(title, msgBody, pendingIntent, null)
        }
    }

    /**
     * doInBackground runs on a worker thread and saves title, text and intent into fields.
     * onPostExecute runs on the main thread and reads those fields to post the notification with
     * the downloaded bitmap.
     */
    class DownloadImage(context: Context) : AsyncTask<Any, Void, Bitmap>() {
        var title: String? = null
        var desc: String? = null
        var pendingIntent: PendingIntent? = null
        var cntx: Context? = context
        override fun doInBackground(vararg params: Any?): Bitmap? {
            var bmp: Bitmap? = null
            title = params.get(0)?.toString()
            desc = params.get(1)?.toString()
            pendingIntent = params.get(2) as PendingIntent?
            try {
                // Any malformed URL or I/O failure leaves bmp null. decodeStream also yields null
                // for data that is not an image, and the notification is then posted without a
                // picture.
                var url = URL(params.get(3).toString())
                var con = url.openConnection() as HttpURLConnection
                con.doInput = true
                con.connect()
                var inputstream = con.inputStream
                bmp = BitmapFactory.decodeStream(inputstream);
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return bmp
        }

        /**
         * A null result still posts a plain-text notification.
         */
        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            try {
                showNotifications(title, desc, pendingIntent, result)
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }

        fun showNotifications(
            title: String?,
            message: String?,
            pendingIntent: PendingIntent?,
            bigImag: Bitmap?
        ) {
            // This URI is used only for the channel sound; the builder itself uses the system
            // default notification URI.
            var defaultSoundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            var notificationBuilder: NotificationCompat.Builder =
                NotificationCompat.Builder(this.cntx!!)
                    .setSmallIcon(R.drawable.ic_logo)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setChannelId(Constants.PRIMARY_CHENNAL_ID)
                    .setContentIntent(pendingIntent)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            // The same bitmap serves as the collapsed large icon and the expanded big picture.
            if (bigImag != null) {
                notificationBuilder.setLargeIcon(bigImag)
                    .setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(bigImag)
                    )
            }
            val notificationManager =
                cntx?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // The channel is rebuilt on every notification. Re-creating an existing channel id
                // only updates its name and description, so the importance, sound, lights and
                // vibration from the first creation stay in effect.
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
                val channel =
                    NotificationChannel(
                        Constants.PRIMARY_CHENNAL_ID,
                        cntx?.getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_HIGH
                    )
                channel.enableLights(true)
                channel.enableVibration(true)
                channel.setShowBadge(true)
                channel.setSound(defaultSoundUri, audioAttributes)

                notificationBuilder.setColor(Color.WHITE)
                notificationBuilder.setChannelId(Constants.PRIMARY_CHENNAL_ID)
                notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                val notification = notificationBuilder.build()
                // Public visibility lets the full content appear on the lock screen.
                channel.lockscreenVisibility =
                    Notification.VISIBILITY_PUBLIC
                notificationManager.createNotificationChannel(channel)
            }
            // The fixed id 0 means each new notification replaces the previous one instead of
            // stacking.
            notificationManager?.notify(0, notificationBuilder.build())
        }
    }
}
