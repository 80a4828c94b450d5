/*
 * Shows a list of favorite songs with one shared MediaPlayer for previews. Each row is bound to
 * its Music model. Tapping the card or the song name goes through playSong, which sets the rows'
 * isPlaying flags, calls notifyItemChanged so those rows rebind, and then replaces the player in
 * setMedioaPalyer. The heart button and the use button both cast the context to MusicActivity, so
 * the adapter must be created with that activity as its context.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.RowFavMusicBinding
import com.velreno.dramaking.model.responseModel.FavMusicListResponse
import com.velreno.dramaking.ui.components.activities.cmra.MusicActivity
import com.velreno.dramaking.utils.AudioDownloadTask
import com.velreno.dramaking.utils.Utility

/**
 * dataList must not be null, because getItemCount and bindView unwrap it with !!.
 */
class FavMusicAdapter(private val context: Context, val dataList: List<FavMusicListResponse.Favorite>?) :
    RecyclerView.Adapter<FavMusicAdapter.FavMusicViewHolder>() {

    private lateinit var binding: RowFavMusicBinding
    /**
     * One player is shared by every row, so at most one preview sounds at a time; each path that
     * starts a song stops and releases the previous player first.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * The value -1 means no row has been played yet; playSong treats any value outside 0 until
     * size the same way.
     */
    private var lastPlayingPosition = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavMusicViewHolder {
        // The field is reassigned on every creation, right before the holder is built, so
        // binding.root in the holder's constructor is this new row's root.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_fav_music,
            parent,
            false
        )
        return FavMusicViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList?.size!!
    }

    override fun onBindViewHolder(holder: FavMusicViewHolder, position: Int) {
        holder.bindView(position)
    }

    inner class FavMusicViewHolder(internal var thisBinding: RowFavMusicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(position: Int) {
            // The listeners below capture this bind-time position, except the heart button, which
            // reads adapterPosition when it is clicked.
            val favoriteResponse = dataList!!.get(position)
            val music = favoriteResponse.music
            thisBinding.model = music

            //Mange Item Clicks.............................................
            thisBinding.cardSong.setOnClickListener {
                //         setOnClick Of card View
                playSong(position, favoriteResponse.music!!)
            }
            thisBinding.linearSongName.setOnClickListener {

                //         setOnClick Of song name
                playSong(position, favoriteResponse.music!!)
            }
            // Playback stops first; the delete request and progress are sent only when
            // Utility.isOnline reports a connection.
            thisBinding.ivFav.setOnClickListener {
                pauseSong()
                if (Utility.isOnline(context)) {
                    (context as MusicActivity).showProgress()
                    (context as MusicActivity).deleteFromFav(favoriteResponse?.music?.id, adapterPosition)
                }
            }
            thisBinding.btnUse.setOnClickListener {
                // The preview is released before the download starts, so it does not keep playing
                // over the chosen track.
                if (mediaPlayer != null) {
                    runCatching { mediaPlayer?.stop() }
                    mediaPlayer?.release()
                    mediaPlayer = null
                }
                    (context as MusicActivity).audioName = favoriteResponse.music?.name
                    AudioDownloadTask(context as AppCompatActivity, position, context as MusicActivity, favoriteResponse.music?.previewUrl, favoriteResponse.music?.name, favoriteResponse.music?.id.toString())

            }
        }
    }

    //    Play Song Of Given Url
    fun playSong(position: Int, data: FavMusicListResponse.Music) {
        // For example, with row 2 playing, a tap on row 5 clears row 2's flag and sets row 5's,
        // both rows rebind, and a new player starts; a second tap on row 5 finds its flag true,
        // clears it and releases the player; a third tap plays it again from the start.
        try {
            if (lastPlayingPosition >= 0 && lastPlayingPosition < dataList!!.size) {
                if (lastPlayingPosition != position) {
                    //  reset the last playing position
                    dataList!![lastPlayingPosition].music!!.isPlaying = false
                    notifyItemChanged(lastPlayingPosition)
                    //    set last playing position
                    dataList!![position].music!!.isPlaying = true
                    //   set data in adapter
                    notifyItemChanged(position)
                    //    play song of given position
                    setMedioaPalyer(data.previewUrl)
                } else {
                    //   if same song is click to pause or play
                    if (dataList!![position].music!!.isPlaying != null && dataList!![position].music!!.isPlaying!!) {
                        //    if same song is clicked to pause
                        dataList!![position].music!!.isPlaying = false
                        notifyItemChanged(position)
                        if (mediaPlayer != null) {
                            runCatching { mediaPlayer!!.stop() }
                            mediaPlayer!!.release()
                            mediaPlayer = null
                        }
                    } else {
                        //    if same position clicked to play
                        dataList!![position].music!!.isPlaying = true
                        notifyItemChanged(position)
                        //    play song of given position
                        setMedioaPalyer(data.previewUrl)
                    }
                }
                //    set position as last position of the sataList
                lastPlayingPosition = position
            } else {
                //       if it is first time
                if (dataList!![position].music!!.isPlaying != null && dataList!![position].music!!.isPlaying!!) {
                    //    song is already playing, nothing to do
                } else {
                    //       if it is first time of the song
                    dataList!![position].music!!.isPlaying = true
                    // This is reached only while lastPlayingPosition is out of range; if the row's
                    // flag is already true, nothing happens and lastPlayingPosition stays
                    // unchanged.
                    notifyItemChanged(position)
                    //    set position as last position of the song
                    lastPlayingPosition = position
                    setMedioaPalyer(data.previewUrl)
                }
            }

        } catch (e: Exception) {
            // Exceptions are printed and not rethrown, so flags that were set before the failure
            // stay set.
            e.printStackTrace()
        }
    }

    //    Function to play Song
    private fun setMedioaPalyer(previewUrl: String?) {
        try {
            if (mediaPlayer != null) {
                // stop can throw in some player states, such as while still preparing, so it is
                // wrapped in runCatching, and release still runs.
                runCatching { mediaPlayer!!.stop() }
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setDataSource(previewUrl)
            // prepareAsync returns at once and playback begins in this callback, so playSong
            // returns before any audio is heard.
            mediaPlayer!!.setOnPreparedListener { it.start() }
            mediaPlayer!!.prepareAsync()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //    PausePlayingSong
    fun pauseSong() {
        try {
            // This only stops the player; mediaPlayer stays non-null and the row's isPlaying flag
            // is not cleared, so the next setMedioaPalyer call releases this player.
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
