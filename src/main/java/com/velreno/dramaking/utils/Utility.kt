/*
 * Gathers shared static helpers in the Utility companion: styled and clickable text spans, image
 * loading, video sharing, file and cache handling, notifications, error and maintenance dialogs,
 * keyboard control and login checks. Clickable text flows from multiTextClicked or the hashtag
 * methods into ClickSpanText spans, which report the tapped string to a TextClickListener. Glide
 * and Picasso loads all use the spinning drawable from showImageLoader as a placeholder. Server
 * failures go through showErrorResponse, which picks between showErrorDialog and
 * showMainanceDialog. The maintenance dialog is kept in the shared appDownDialog field, so
 * repeated calls reuse one dialog while its owner is alive.
 */
package com.velreno.dramaking.utils

import android.app.Activity
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.annimon.stream.Stream
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.widget.ShareDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.velreno.dramaking.App
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.CustomAppdownDialogBinding
import com.velreno.dramaking.databinding.LayoutErrorDialogBinding
import com.velreno.dramaking.interfaces.TextClickListener
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.base.BaseFragment
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.util.UUID

import kotlin.jvm.JvmStatic
import kotlin.math.pow

import okhttp3.Response
import okhttp3.ResponseBody

class Utility {
    companion object {

        /**
         * Holds the single maintenance dialog between calls to showMainanceDialog, so overlapping
         * failures reuse it instead of stacking new dialogs.
         */
        var appDownDialog: Dialog? = null

        @JvmStatic
        fun isValidImage(imgUrl: String?): Boolean {
            // Returns false for null, for empty, and for any URL containing "No_image_available"
            // in any letter case, so placeholder URLs count as missing images.
            return !imgUrl.isNullOrEmpty() && !imgUrl.contains("No_image_available", true)
        }

        /**
         * Binds the "image" layout attribute; a null value leaves the view untouched instead of
         * clearing it.
         */
        @BindingAdapter(value = ["image"])
        @JvmStatic
        fun loadImageIntoImageView(view: ImageView, s: String?) {
            s?.let { loadImage(view, it) }
        }

        /**
         * Binds the "profileImage" attribute to the circular loader, and skips null values in the
         * same way.
         */
        @BindingAdapter(value = ["profileImage"])
        @JvmStatic
        fun loadProfileImage(view: ImageView, profileImage: String?) {
            profileImage?.let {
                loadCircleImage(view, it)
            }
        }

        /**
         * Every array runs parallel to arr_text and must be at least as long. Each arr_text entry
         * must occur in all, because only its first occurrence found by indexOf gets styled.
         */
        fun multiTextClicked(
            textView: TextView,
            all: String,
            arr_text: Array<String>,
            arr_color: Array<String>,
            arr_ratio: FloatArray,
            arr_isClick: BooleanArray,
            arr_isUnderLine: BooleanArray,
            textClickListener: TextClickListener
        ) {
            val ss = SpannableString(all)
            for (i in arr_text.indices) {
                // The size, color and click spans all cover the same range. For all "Terms and
                // Privacy" with arr_text ["Privacy"], the range is 10 to 17.
                ss.setSpan(
                    RelativeSizeSpan(arr_ratio[i]),
                    all.indexOf(arr_text[i]),
                    all.indexOf(arr_text[i]) + arr_text[i].length,
                    0
                )
                ss.setSpan(
                    ForegroundColorSpan(Color.parseColor(arr_color[i])),
                    all.indexOf(arr_text[i]),
                    all.indexOf(arr_text[i]) + arr_text[i].length,
                    0
                )
                // Entries whose flag is false are only resized and recolored, so they stay plain
                // text without a click handler.
                if (arr_isClick[i])
                    ss.setSpan(
                        ClickSpanText(
                            arr_text[i],
                            all.indexOf(arr_text[i]),
                            arr_color[i],
                            arr_isUnderLine[i],
                            false,
                            textClickListener
                        ),
                        all.indexOf(arr_text[i]),
                        all.indexOf(arr_text[i]) + arr_text[i].length,
                        0
                    )
            }
            textView.text = ss
            // Without LinkMovementMethod the TextView does not route touches to ClickableSpans, so
            // taps would never reach the listener.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        /**
         * Applies one shared style to every tag in arr_text. Any exception is printed and
         * swallowed; if it happens before the text is set, the TextView keeps its old content.
         */
        fun enableHashTagClick(
            textView: TextView, all: String?, arr_text: Array<String>?, color: String?,
            ratio: Float?, isClick: Boolean?, isUnderLine: Boolean?,
            textClickListener: TextClickListener
        ) {

            try {
                val ss = SpannableString(all)
                // Copying into a HashSet drops duplicate tags, so each distinct tag is handed to
                // the closure once.
                val tags = HashSet<String>()
                tags.addAll(arr_text!!)
                Stream.of(tags)
                    .forEach(
                        UtilityCompanionEnableHashTagClickClosure(
                            ss, ratio, all, color, isClick, isUnderLine, textClickListener
                        )
                    )

                textView.text = ss
                textView.movementMethod = LinkMovementMethod.getInstance()
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Handles two tag groups on one SpannableString: arr_text goes through the first closure
         * and arr_text2 through the second, with the same color and click settings.
         */
        fun enableHashTagClick2(
            textView: TextView,
            all: String?,
            arr_text: Array<String>?,
            arr_text2: Array<String>?,
            color: String?,
            ratio: Float?,
            isClick: Boolean?,
            isUnderLine: Boolean?,
            textClickListener: TextClickListener
        ) {

            try {
                val ss = SpannableString(all)
                val tags = HashSet<String>()
                tags.addAll(arr_text!!)
                val tags2 = HashSet<String>()
                tags2.addAll(arr_text2!!)
                Stream.of(tags)
                    .forEach(
                        UtilityCompanionEnableHashTagClick2Closure(
                            isClick, ss, all, color, isUnderLine, textClickListener
                        )
                    )
                // The second group runs after the first on the same ss, so both sets of spans end
                // up on the text assigned below.
                Stream.of(tags2)
                    .forEach(
                        UtilityCompanionEnableHashTagClick2Closure2(
                            isClick, ss, all, color, isUnderLine, textClickListener
                        )
                    )

                textView.text = ss
                textView.movementMethod = LinkMovementMethod.getInstance()
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Click span that draws its own color, underline and fake-bold style, and passes
         * clickString to the listener on tap.
         */
        class ClickSpanText(
            private val clickString: String,
            private val clickPosition: Int,
            private val color: String,
            private val isUnderLine: Boolean,
            private val isBoldText: Boolean,
            private val mTextClickListener: TextClickListener
        ) : ClickableSpan() {
            /**
             * The super call sets the default link look; the lines after it override the underline
             * and color with this span's settings. A malformed color string throws from parseColor
             * at draw time.
             */
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = isUnderLine
                ds.color = Color.parseColor(color)
                ds.isFakeBoldText = isBoldText
            }

            /**
             * Only the string is reported, so the listener cannot tell apart two spans that have
             * the same text.
             */
            override fun onClick(v: View) {
                mTextClickListener.getClickedString(clickString)
            }
        }

        /**
         * Scales by screen density and rounds to the nearest pixel: 16 dp at density 2.625 gives
         * 42.0, which returns 42.
         */
        fun dpToPx(context: Context, dp: Int): Int {
            val density = context.resources.displayMetrics.density
            return Math.round(dp.toFloat() * density)
        }

        /**
         * Builds a new, already started spinner for every call. It cycles through five app colors
         * and serves as the placeholder drawable for the image loaders.
         */
        fun showImageLoader(context: Context): CircularProgressDrawable {
            val circularProgressDrawable = CircularProgressDrawable(context)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.setColorSchemeColors(
                ContextCompat.getColor(context, R.color.red_light),
                ContextCompat.getColor(context, R.color.color_green),
                ContextCompat.getColor(context, R.color.edit_green),
                ContextCompat.getColor(context, R.color.color_yellow),
                ContextCompat.getColor(context, R.color.black)
            )
            circularProgressDrawable.start()
            return circularProgressDrawable
        }

        /**
         * Loads the URL as a centre-cropped bitmap into a custom target made from the view. Failed
         * loads fall back to the user1 drawable.
         */
        fun loadCircleImage(view: ImageView, imageUrl: String?) {
            Glide.with(view.context).load(imageUrl).asBitmap().centerCrop()
                .placeholder(showImageLoader(view.context)).error(R.drawable.user1)
                .into(UtilityCompanionLoadCircleImageClosure(view, view))
        }

        /**
         * Loads into the view directly, showing the spinner until the image arrives; failures have
         * no fallback image.
         */
        fun loadImage(view: ImageView, imageUrl: String?) {
            Glide.with(view.context).load(imageUrl)
                .placeholder(showImageLoader(view.context)).into(view)
        }

        /**
         * Both memory policies are combined, so Picasso neither reads this thumbnail from its
         * memory cache nor stores it there. Each call fetches again.
         */
        fun loadThumbImage(context: Context, thumbnails: String, view: ImageView) {
            Picasso.get().load(thumbnails)
                .memoryPolicy(MemoryPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_STORE)
                .placeholder(
                    showImageLoader(view.context)
                )
                .into(UtilityCompanionLoadThumbImageClosure(view))

        }

        /**
         * The number must not be null. For 1,234,567, log10 is about 6.09, so value is 6 and base
         * is 2; 1,234,567 / 10^6 formats as "1.2", giving "1.2M".
         */
        @JvmStatic
        fun prettyCount(number: Number?): String {
            val suffix = charArrayOf(' ', 'K', 'M', 'B', 'T', 'P', 'E')
            val numValue = number!!.toLong()
            // For zero, log10 is negative infinity, which turns into a very negative Int, so zero
            // falls to the plain branch and prints "0".
            val value = Math.floor(Math.log10(numValue.toDouble())).toInt()
            val base = value / 3
            // Counts below 1000 (value under 3) print in full, so 999 gives "999". The base check
            // keeps the index inside the seven suffixes.
            return if (value >= 3 && base < suffix.size) {
                DecimalFormat("#0.0").format(numValue / 10.0.pow((base * 3).toDouble())) + suffix[base]
            } else {
                DecimalFormat("#,##0").format(numValue)
            }
        }


        /**
         * Any failure while showing the toast is ignored, so callers never have to handle errors
         * from it.
         */
        fun showToast(context: Context, message: String) {
            try {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            } catch (ignored: Exception) {
            }
        }

        /**
         * Sends the video to one messaging app chosen by package name through ACTION_SEND. The
         * attached promotional text travels as EXTRA_TEXT.
         */
        fun sendToWhatsApp(context: Context, videoPATH: String?) {
            val videopath = Uri.parse(File(videoPATH).path)
            val share = Intent(Intent.ACTION_SEND)
            // Setting the package limits resolution to that single app, so the chooser offers only
            // that target.
            share.setPackage("com.whatsapp")
            share.type = "video/*"
            share.putExtra(Intent.EXTRA_STREAM, videopath)
            share.putExtra(Intent.EXTRA_SUBJECT, "Share Video")
            share.putExtra(
                Intent.EXTRA_TEXT,
                "Watch this amazing video on Dramaking." + "Click here to download App:- https://play.google.com/store/apps/details?id=com.velreno.dramaking"
            )
            context.startActivity(Intent.createChooser(share, "Share Video"))
        }


        /**
         * Shares the file through one app by building a list of every other handler and excluding
         * them from the chooser.
         */
        fun sendToMessanger(context: Context, data: String?) {
            try {
                val videoAssetUri: Uri
                val videoFileToShare = File(data)
                val targetedShareIntents = ArrayList<ComponentName>()
                val share = Intent()
                videoAssetUri = Uri.fromFile(videoFileToShare)
                share.type = "video/*"
                share.putExtra(Intent.EXTRA_STREAM, videoAssetUri)
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    "Watch this amazing video on Dramaking. Click here to download App:- https://play.google.com/store/apps/details?id=com.velreno.dramaking"
                )

                // Finds every activity that can take this share intent. The loop then collects all
                // components whose package is not the wanted one.
                val resInfo = context.packageManager.queryIntentActivities(share, 0)
                for (info in resInfo) {
                    val packageName = info.activityInfo.packageName
                    val className = info.activityInfo.name
                    if (!packageName.contains("com.facebook.orca")) {
                        targetedShareIntents.add(ComponentName(packageName, className))
                    }
                }

                // When no component was left out, the wanted app is not among the handlers, so the
                // method shows a toast and does not open the chooser.
                if (targetedShareIntents.size == resInfo.size) {
                    Toast.makeText(context, "No apps to share !", Toast.LENGTH_SHORT).show()
                } else {
                    val chooserIntent = Intent.createChooser(share, "Share video using")

                    // EXTRA_EXCLUDE_COMPONENTS is only honoured from API 24, so older devices see
                    // the full, unfiltered chooser.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        chooserIntent.putExtra(
                            Intent.EXTRA_EXCLUDE_COMPONENTS,
                            targetedShareIntents.toTypedArray()
                        )
                    }
                    context.startActivity(chooserIntent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Opens the Facebook share dialog for a local video. A missing file does nothing; a
         * context that is not an Activity fails the cast, and the error is printed.
         */
        fun sendToFaceBook(context: Context, data: String?) {
            try {
                val videoFileToShare = File(data)
                if (videoFileToShare.exists()) {
                    val video = ShareVideo.Builder()
                        .setLocalUrl(Uri.fromFile(videoFileToShare)).build()
                    val content = ShareMediaContent.Builder().addMedium(video).build()
                    // AUTOMATIC mode lets the share SDK pick between the native app and its web
                    // dialog.
                    ShareDialog(context as Activity).show(content, ShareDialog.Mode.AUTOMATIC)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun showDefaultShareOptions(context: Context, data: String?) {
            val videopath = Uri.parse(data)
            val share = Intent(Intent.ACTION_SEND)
            share.type = "video/*"
            share.putExtra(Intent.EXTRA_STREAM, videopath)
            share.putExtra(
                Intent.EXTRA_TEXT,
                "Watch this amazing video on Dramaking. " + "Click here to download App:- https://play.google.com/store/apps/details?id=com.velreno.dramaking"
            )
            context.startActivity(Intent.createChooser(share, "Share video using"))
        }

        /**
         * Puts data on the system clipboard as plain text with the label "url", then confirms with
         * a toast.
         */
        fun copyToClipBoard(context: Context, data: String?) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("url", data)
            clipboard.setPrimaryClip(clip)
            showToast(context, "Data copied to clipboard")
        }

        /**
         * Returns the directory at Constants.root whether or not creating it worked.
         */
        fun checkVideoDownloadDirectory(context: Context): File {
            val f = File(Constants.root)
            if (!f.exists()) {
                // mkdir creates only the last path element, so the parent directory must already
                // exist.
                f.mkdir()
            }
            return f
        }

        /**
         * Same pattern for the app's external cache directory; the caller gets the File back even
         * if mkdir fails.
         */
        fun checkCacheVideoDownloadDirectory(context: Context): File {
            val f = File(context.externalCacheDir?.absolutePath)
            if (!f.exists()) {
                f.mkdir()
            }
            return f
        }

        fun showSnackBar(view: View, msg: String) {
            Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show()
        }
        /**
         * Returns null when the path cannot be opened or no frame can be decoded.
         */
        @JvmStatic
        fun retriveVideoFrameFromVideo(videoPath: String): Bitmap? {
            var bitmap: Bitmap? = null
            var mediaMetadataRetriever: MediaMetadataRetriever? = null
            try {
                mediaMetadataRetriever = MediaMetadataRetriever()
                mediaMetadataRetriever.setDataSource(videoPath)
                // Asks for the sync frame closest to 1 microsecond, which in practice is the first
                // keyframe of the video.
                bitmap = mediaMetadataRetriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            } catch (e: Exception) {

            } finally {
                // Release runs on success and on failure, so the native retriever is never left
                // open.
                mediaMetadataRetriever?.release()
            }
            return bitmap
        }



        /**
         * Writes the bitmap to a PNG with a random UUID name in the internal cache directory. It
         * returns null only when an exception occurs.
         */
        fun storeBitmapOnCache(context: Context, bitmap: Bitmap?): File? {
            var mFile: File? = null
            try {
                val fileName = getUniqueId() + ".png"
                mFile = File(context.cacheDir, fileName)

                val stream = FileOutputStream(mFile)
                // PNG is lossless, so the quality value 50 is ignored. A null bitmap skips
                // compression and leaves an empty file that is still returned.
                bitmap?.compress(Bitmap.CompressFormat.PNG, 50, stream)
                stream.flush()
                stream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }

            return mFile
        }



        /**
         * Resolves a content URI to a file path through the MediaStore DATA column. If the
         * resolver returns no cursor, the URI's own path is used.
         */
        fun getRealPathFromURI(context: Context, contentURI: Uri): String? {
            val result: String?
            val cursor = context.contentResolver.query(contentURI, null, null, null, null)
            if (cursor == null) {
                result = contentURI.path
            } else {
                // Only the first row is read, because a single-item URI yields one row.
                cursor.moveToFirst()
                val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                result = cursor.getString(idx)
                cursor.close()
            }
            return result
        }

        /**
         * Posts an "uploaded" notification with the given large icon. Every call uses id 0, so a
         * new one replaces the previous notification instead of adding another.
         */
        fun showNotification(context: Context, largeIcon: Bitmap, message: String?) {
            try {

                val mNotifyMgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                val mBuilder = NotificationCompat.Builder(context, Constants.PRIMARY_CHENNAL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Video Uploaded")
                    .setContentText(message.toString())

                mBuilder.setAutoCancel(true)
                mBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                mBuilder.setLargeIcon(largeIcon)
                // Notification channels exist only from Android O. Creating the channel with the
                // same id on every call keeps it registered before notify runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    val notificationChannel = NotificationChannel(Constants.PRIMARY_CHENNAL_ID, "Dramaking", importance)

                    notificationChannel.enableLights(true)
                    notificationChannel.enableVibration(true)
                    notificationChannel.setShowBadge(false)
                    mBuilder.color = Color.WHITE
                    mBuilder.setChannelId(Constants.PRIMARY_CHENNAL_ID)
                    mBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                    mBuilder.build()
                    notificationChannel.lockscreenVisibility = 1
                    mNotifyMgr!!.createNotificationChannel(notificationChannel)
                }
                // notify runs after the channel is set up, so on O and later the notification is
                // not dropped for lack of a channel.
                mNotifyMgr!!.notify(0, mBuilder.build())

                // After posting, a HomeActivity context is also told through its sendBroadCast
                // method.
                if (context is HomeActivity) {
                    context.sendBroadCast()
                }
            }catch (e: Exception){
                e.printStackTrace()
            }

        }

        /**
         * Builds a fresh dialog on each call that shows msg with a single OK button. Window-token
         * and other errors are printed instead of crashing when the context's window is gone.
         */
        fun showErrorDialog(context: Context, status: String, msg: String?) {
            try {
                val sp = AppPreferences.getPrefs(context)
                val errorDialog = Dialog(context)
                errorDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                val binding = DataBindingUtil.inflate<LayoutErrorDialogBinding>(
                    LayoutInflater.from(context),
                    R.layout.layout_error_dialog, null, false
                )
                binding.let { errorDialog.setContentView(it.root) }
                // Back presses and outside taps cannot close the dialog, so the OK listener, which
                // receives status, the preferences and the dialog, decides what happens next.
                errorDialog.setCancelable(false)
                binding.tvmessage.text = msg
                binding.tvOk.visibility = View.VISIBLE
                binding.linearYesNo.visibility = View.GONE
                binding.tvOk.setOnClickListener(UtilityCompanionShowErrorDialogClosure(status, sp, errorDialog))
                errorDialog.show()
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Reuses appDownDialog when possible, so many failing requests still show one maintenance
         * dialog.
         */
        fun showMainanceDialog(context: Context) {
            try {
                val owner = appDownDialog?.ownerActivity
                // A new dialog is made when none exists or its owner activity is finishing or
                // destroyed, because showing a dialog on a dead window throws BadTokenException.
                if (appDownDialog == null || owner?.isFinishing == true || owner?.isDestroyed == true) {
                    appDownDialog = Dialog(context)
                }

                // The isShowing guard keeps a visible dialog from being inflated and shown again.
                // Content is inflated fresh each time it is shown.
                if (appDownDialog != null && !appDownDialog!!.isShowing) {

                    appDownDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    val binding = DataBindingUtil.inflate<CustomAppdownDialogBinding>(
                        LayoutInflater.from(context),
                        R.layout.custom_appdown_dialog, null, false
                    )
                    binding.let { appDownDialog?.setContentView(binding.root) }
                    appDownDialog?.setCancelable(false)

                    binding.btnok.setOnClickListener(UtilityCompanionShowMainanceDialogClosure)
                    appDownDialog?.show()
                }
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Parses the error body as CommonResponseModel. Status 502 opens the maintenance dialog,
         * and the error dialog is shown afterwards as well.
         */
        fun showErrorResponse(context: Context, responseBody: ResponseBody?, raw: Response) {
            try {
                val listType = UtilityCompanionShowErrorResponseTypeClosure().type
                // A null body, unparsable JSON or a null data field throws here and moves handling
                // to the catch block, which uses the HTTP status message instead.
                val data = Gson().fromJson<CommonResponseModel>(responseBody!!.charStream(), listType)!!
                // 502 means the server is down for maintenance
                if (data.status != null && data.status == 502) {
                    showMainanceDialog(context)
                }
                // For status 404 the dialog title becomes "Status 404"; a null status prints as
                // "Status null".
                val status = "Status " + data.status
                showErrorDialog(context, status, data.data!!.message.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                // Fallback: a "Bad Gateway" reason in any letter case, or no reason at all, is
                // treated as maintenance. Any other reason is shown with an empty status.
                if (raw.message() != null) {
                    if (raw.message().contains("Bad Gateway", true)) {
                        showMainanceDialog(context)
                    } else {
                        showErrorDialog(context, "", raw.message().toString())
                    }
                } else {
                    showMainanceDialog(context)
                }


            }
        }

        /**
         * Returns a random UUID string of 36 characters, used for example as a cache file name.
         */
        fun getUniqueId(): String {
            return UUID.randomUUID().toString() ?: System.currentTimeMillis().toString()
        }

        /**
         * The context must be a BaseBindingActivity. It hides the keyboard from the focused view,
         * then sets the window to keep the keyboard hidden when focus comes back.
         */
        fun closeKeyboard(context: Context) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // Without a focused view there is no window token to hide from, so that step is
            // skipped.
            if (inputMethodManager != null && (context as BaseBindingActivity).currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(context.currentFocus!!.windowToken, 0)
            }
            if ((context as BaseBindingActivity).getWindow() != null) {
                (context as BaseBindingActivity).getWindow()!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            }
        }


        /**
         * The context must be an Activity. It reports true only when an active network exists and
         * is connected; with no network, activeNetworkInfo is null and the result is false.
         */
        fun isOnline(context: Context): Boolean {
            val cm =
                (context as Activity).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            return netInfo != null && netInfo.isConnected
        }


        /**
         * Uses the view's own window token, so it works from any view attached to the window, not
         * only the focused one.
         */
        fun hideKeyboard(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }



        /**
         * A user counts as signed in only when IS_LOGIN is true and both USER_ID and AUTH_TOKEN
         * are non-blank. If any one is missing or blank, the user is a guest.
         */
        fun isGuestUser(context: Context): Boolean {
            val sp = AppPreferences.getPrefs(context)
            // Example: IS_LOGIN true with USER_ID "42" but AUTH_TOKEN "  " trims to length 0, so
            // the method returns true (guest).
            if (sp.getBooleanValue(AppPreferences.IS_LOGIN) && sp.getStringValue(AppPreferences.USER_ID) != null && sp.getStringValue(AppPreferences.USER_ID)?.trim()?.length!! > 0) {
                if (sp.getStringValue(AppPreferences.AUTH_TOKEN) != null && sp.getStringValue(AppPreferences.AUTH_TOKEN)!!.trim().length > 0) {
                    return false
                }
            }
            return true
        }


        /**
         * Returns true for signed-in users. For guests it opens the shared sign-in sheet and
         * returns false, so callers stop the guarded action.
         */
        fun checkUserSignedIn(context: Context): Boolean {
            if (!isGuestUser(context)) {
                return true
            } else {
                // The visibility check keeps the sheet from being shown a second time while it is
                // already up.
                if (!App.signinFragment?.isVisible!!) {
                    // An activity context shows the sheet through its supportFragmentManager and a
                    // BaseFragment through its childFragmentManager, both with the tag "signin".
                    if (context is BaseBindingActivity) {

                        App.signinFragment?.show(context.supportFragmentManager, "signin")

                    } else if (context is BaseFragment) {

                        App.signinFragment?.show(context.childFragmentManager, "signin")

                    }
                }
            }
            return false
        }

    }




}
