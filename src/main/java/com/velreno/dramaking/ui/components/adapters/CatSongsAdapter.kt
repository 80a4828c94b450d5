/*
 * Shows category songs as rows, plays a tapped song through one shared MediaPlayer, and passes a
 * chosen song to a download task. Tapping a song name shows a progress dialog and schedules
 * playSong after 200 ms on the main-thread handler. playSong updates the isPlaying flags,
 * refreshes the affected rows and calls setMedioaPalyer, which replaces the player and starts it
 * once it is prepared. All rows share the player, the pending runnable, the last played position
 * and the dialog. The use button needs the context to be a MusicActivity, and dataList must not be
 * null.
 */
package com.velreno.dramaking.ui.components.adapters

import android.app.Dialog
import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.RowCatSongsBinding
import com.velreno.dramaking.model.responseModel.CategoryMusicResponseModel
import com.velreno.dramaking.ui.components.activities.cmra.MusicActivity
import com.velreno.dramaking.utils.AudioDownloadTask

class CatSongsAdapter(private val context: Context, val dataList: List<CategoryMusicResponseModel.Song>?) :
    RecyclerView.Adapter<CatSongsAdapter.CatSongsViewHolder>() {
    /**
     * Holds the binding from the most recent onCreateViewHolder call; each holder keeps its own
     * binding in thisBinding.
     */
    private lateinit var binding: RowCatSongsBinding
    var mediaPlayer: MediaPlayer? = null
    var runnable: Runnable? = null
    /**
     * -1 means nothing has played yet; playSong treats any value outside 0 until the list size the
     * same way.
     */
    private var lastPlayingPosition: Int = -1
    /**
     * One dialog is shared by every row. It is set up in onCreateViewHolder, shown on a name tap,
     * and dismissed once buffering reaches 100 while playing.
     */
    private var dialog: Dialog = Dialog(context)
    var handler: Handler = Handler(Looper.getMainLooper())


    inner class CatSongsViewHolder(internal var thisBinding: RowCatSongsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(position: Int) {

            val song = dataList!![position]
            thisBinding.model = song
            thisBinding.cardSong.setOnClickListener {

            }

            // For example, singer "X" gives "ft. X", while a null or empty singer gives "Unknown".
            thisBinding.tvArtist.apply {
                if (!song.singer.isNullOrEmpty()) {
                    text = "ft. ${song.singer}"
                } else {
                    text = "Unknown"
                }
            }

            thisBinding.linearSongName.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // restart the short delay so rapid taps trigger only one playback
                    if (runnable !=null){
                        handler.removeCallbacks(runnable!!)
                    }
                    runnable = object : Runnable {
                        override fun run() {
                            // Uses the position captured when the row was bound, not the holder's
                            // current adapter position.
                            playSong(position, song, thisBinding)
                        }
                    }
                    handler.postDelayed(runnable!!, 200)

                    // The dialog appears before playback is scheduled, so it stays up until the
                    // buffering listener closes it.
                    if (dialog != null && !dialog.isShowing) {
                        dialog.show()
                    }
                }
            })
            thisBinding.btnUse.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View?) {
                    // Stops and releases the shared player first. stop runs inside runCatching, so
                    // an exception from stop does not skip the release.
                    if (mediaPlayer != null) {
                        runCatching { mediaPlayer!!.stop() }
                        mediaPlayer!!.release()
                        mediaPlayer = null
                    }
                    (context as MusicActivity).audioName = song.name
                    // The last argument is the song id with a "db-" prefix, such as "db-7" for id
                    // 7.
                    AudioDownloadTask(context as AppCompatActivity,position,context as MusicActivity,song.song,song.name,"db-${song.id}")
                }

            })
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatSongsViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_cat_songs,
            parent,
            false
        )
        // Runs each time a row view is created and reapplies the same dialog settings.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.layout_custom_progrss_dialog)
        dialog.setCancelable(true)

        return CatSongsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CatSongsViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun getItemCount(): Int {
        // Throws a NullPointerException when dataList is null.
        return dataList!!.size
    }

    /**
     * Chooses between three cases. With no valid last position, it starts the song unless the row
     * is already flagged as playing. For a different position, it clears the old row and starts
     * the new one. For the same position, it toggles: a playing song is stopped and its player
     * released, and a stopped or never-started song starts again.
     */
    fun playSong(position: Int, song: CategoryMusicResponseModel.Song, thisBinding: RowCatSongsBinding) {
        try {
            // Example: last is 2 and row 5 is tapped, so row 2 becomes false, row 5 becomes true,
            // a new player starts, and last becomes 5.
            if (lastPlayingPosition >= 0 && lastPlayingPosition < dataList!!.size) {
                if (lastPlayingPosition != position) {
                    dataList[lastPlayingPosition].isPlaying = false //stop latest played audio
                    notifyItemChanged(lastPlayingPosition)
                    dataList[position].isPlaying = true
                    notifyItemChanged(position)
                    setMedioaPalyer(song)
                    lastPlayingPosition = position
                } else {
                    notifyItemChanged(position)
                    if (dataList[position].isPlaying != null) {
                        // Example: tapping row 5 again while it plays sets it to false and
                        // releases the player, leaving mediaPlayer null.
                        if (dataList[position].isPlaying!!) { //if same audio is running then stop
                            dataList[position].isPlaying = false
                            notifyItemChanged(position)
                            if (mediaPlayer != null) {
                                runCatching { mediaPlayer!!.stop() }
                                mediaPlayer!!.release()
                                mediaPlayer = null
                            }
                            lastPlayingPosition = position
                        } else {            //if audio was previously stopped
                            dataList[position].isPlaying = true
                            notifyItemChanged(position)
                            setMedioaPalyer(song)
                            lastPlayingPosition = position
                            return
                        }
                    } else { //if audio is not yet started
                        dataList[position].isPlaying = true
                        notifyItemChanged(position)
                        setMedioaPalyer(song)
                        lastPlayingPosition = position
                        return
                    }
                }
            } else { // no valid previously played position
                // If there is no valid last position and the row is already flagged as playing,
                // the method returns without changes.
                if (dataList!![position].isPlaying != null) {
                    if (dataList[position].isPlaying!!) {
                        return
                    }
                }
                dataList[position].isPlaying = true
                notifyItemChanged(position)
                lastPlayingPosition = position
                setMedioaPalyer(song)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases any existing player, then sets the song URL and prepares it asynchronously;
     * playback begins in onPrepared, not here.
     */
    private fun setMedioaPalyer(song: CategoryMusicResponseModel.Song) {
        try {
            if (mediaPlayer != null) {
                runCatching { mediaPlayer!!.stop() }
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setDataSource(song.song)
            mediaPlayer!!.prepareAsync()
            mediaPlayer!!.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(mp: MediaPlayer?) {
                    mediaPlayer!!.start()
                    mediaPlayer!!.setScreenOnWhilePlaying(true)
                }
            })

            mediaPlayer!!.setOnBufferingUpdateListener(object : MediaPlayer.OnBufferingUpdateListener {
                override fun onBufferingUpdate(player: MediaPlayer?, i: Int) {
                    Log.d("asdf", "$i")
                    // The buffering value is a percentage, so 100 means fully buffered. The dialog
                    // closes only when the player is also playing.
                    if (i == 100) {
                        if (mediaPlayer!!.isPlaying) {
                            if (dialog != null) {
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                            }
                        }
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Uses stop, not pause, and leaves the row flags alone. A stopped MediaPlayer must be prepared
     * again before it can start, and setMedioaPalyer does this by creating a new instance.
     */
    fun pauseSong() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.stop()
                }
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
