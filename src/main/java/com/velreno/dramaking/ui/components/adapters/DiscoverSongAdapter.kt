/*
 * Adapter that shows music search results as rows, plays a tapped row's preview through one shared
 * MediaPlayer, and starts an audio download when a row's use button is pressed. Each item's
 * isPlaying flag, together with lastPlayingPosition, records which row is playing. playSong
 * updates these flags and calls notifyItemChanged so the affected rows rebind. setMedioaPalyer
 * then releases any earlier player before streaming the new preview. The host can stop playback
 * through pauseSong or the public mediaPlayer.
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
import com.velreno.dramaking.databinding.RowDiscoverSongBinding
import com.velreno.dramaking.model.responseModel.SearchMusicResponseModel
import com.velreno.dramaking.ui.components.activities.cmra.MusicActivity
import com.velreno.dramaking.utils.AudioDownloadTask

class DiscoverSongAdapter(private val context: Context, val dataList: List<SearchMusicResponseModel.Music>?) :
    RecyclerView.Adapter<DiscoverSongAdapter.DiscoverSongViewHolder>() {

    /**
     * Holds the most recently inflated row; each view holder keeps its own binding, so bound rows
     * read from that binding, not this field.
     */
    private lateinit var binding: RowDiscoverSongBinding
    /**
     * The single player shared by all rows, or null when no preview is loaded.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Index of the row last started; -1 means no row has been played yet.
     */
    private var lastPlayingPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverSongViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_discover_song,
            parent,
            false
        )
        return DiscoverSongViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DiscoverSongViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun getItemCount(): Int = dataList?.size!!

    inner class DiscoverSongViewHolder(internal var binding: RowDiscoverSongBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(position: Int) {
            val data = dataList!![position]
            binding.model = data

            binding.cardSong.setOnClickListener {
                playSong(position, data)
            }

            // Only the first artist is shown, so a track with two artists reads "ft. " followed by
            // the first name.
            if (data.artists != null && data.artists?.size!! > 0) {
                binding.tvArtist.text = "ft. ${data.artists!![0].name}"
            } else {
                binding.tvArtist.text = "Unknown"
            }

            binding.linearSongName.setOnClickListener {
                playSong(position, data)
            }

            // Playback is released before the download starts. The context must be a
            // MusicActivity, or these casts throw ClassCastException.
            binding.btnUse.setOnClickListener {

                mediaPlayer?.let {
                    runCatching { it.stop() }
                    it.release()
                    mediaPlayer = null
                }

                (context as MusicActivity).audioName = data.name

                AudioDownloadTask(
                    context as AppCompatActivity, position, context as MusicActivity,
                    data.previewUrl, data.name,"spotify-"+data.id
                )
            }
        }
    }

    /**
     * Say row 2 was last and row 5 is tapped: row 2 is cleared, row 5 is marked, and its preview
     * loads. Tapping row 5 again while it plays clears it and releases the player. With no valid
     * last row, tapping a row already marked playing does nothing.
     */
    private fun playSong(position: Int, model: SearchMusicResponseModel.Music) {
        try {
            if (lastPlayingPosition >= 0 && lastPlayingPosition < dataList!!.size) {

                if (lastPlayingPosition != position) {

                    dataList[lastPlayingPosition].isPlaying = false
                    notifyItemChanged(lastPlayingPosition)

                    dataList[position].isPlaying = true
                    notifyItemChanged(position)
                    setMedioaPalyer(model.previewUrl)

                } else if (dataList[position].isPlaying != null) {

                    if (dataList[position].isPlaying!!) {
                        dataList[position].isPlaying = false
                        notifyItemChanged(position)

                        mediaPlayer?.let {
                            runCatching { it.stop() }
                            it.release()
                            mediaPlayer = null
                        }
                    } else {
                        dataList[position].isPlaying = true
                        notifyItemChanged(position)
                        setMedioaPalyer(model.previewUrl)
                    }

                } else {

                    dataList[position].isPlaying = true
                    notifyItemChanged(position)
                    setMedioaPalyer(model.previewUrl)
                }

                lastPlayingPosition = position
                return
            } else if (dataList!![position].isPlaying != null && dataList[position].isPlaying!!) {
                return
            } else {

                dataList[position].isPlaying = true
                notifyItemChanged(position)
                lastPlayingPosition = position

                setMedioaPalyer(model.previewUrl)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setMedioaPalyer(previewUrl: String?) {
        try {

            // Releasing first keeps two previews from sounding together. runCatching is needed
            // because stop throws IllegalStateException if the player is still preparing or in an
            // error state.
            mediaPlayer?.let {
                runCatching { it.stop() }
                it.release()
                mediaPlayer = null
            }


            val media = MediaPlayer()
            mediaPlayer = media
            media.setDataSource(previewUrl)
            // prepareAsync returns at once, and playback begins only once the stream is ready.
            media.setOnPreparedListener { mp -> mp.start() }
            media.prepareAsync()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the player without releasing it or clearing any row's isPlaying flag. The next
     * setMedioaPalyer call releases it.
     */
    fun pauseSong() {
        try {
            mediaPlayer?.let {
                if (it.isPlaying)
                    it.stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
