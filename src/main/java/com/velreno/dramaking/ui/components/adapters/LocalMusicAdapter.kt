/*
 * Shows local songs as rows with a preview player the adapter owns: tapping a card or a title
 * calls playSong, which works out which row is playing, flips the isPlaying flags on the shared
 * dataList and redraws the affected rows. setMedioaPalyer starts playback, and only one
 * MediaPlayer is held at a time. The row's use button stops the player and passes the song to the
 * hosting MusicActivity. lastPlayingPosition connects one tap to the next, and pauseSong lets the
 * host stop playback from outside.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.RowLocalMusicBinding
import com.velreno.dramaking.model.requestModel.LocalMusicModel
import com.velreno.dramaking.ui.components.activities.cmra.MusicActivity

class LocalMusicAdapter(val context: Context, val dataList: List<LocalMusicModel>?) : RecyclerView.Adapter<LocalMusicAdapter.LocalSongViewHolder>() {

    private lateinit var binding: RowLocalMusicBinding
    /**
     * Holds the single preview player, or null when nothing is loaded; every path that replaces or
     * drops it stops and releases it first.
     */
    var mediaPlayer : MediaPlayer? =null
    /**
     * Holds the row index last set to play. It is -1 before the first tap, and playSong treats any
     * value outside the list bounds the same way.
     */
    private var lastPlayingPosition : Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalSongViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),R.layout.row_local_music,parent, false
        )
        return LocalSongViewHolder(binding)
    }

    /**
     * The adapter expects dataList to be non-null; a null list throws here.
     */
    override fun getItemCount(): Int = dataList!!.size

    override fun onBindViewHolder(holder: LocalSongViewHolder, position: Int) {
        holder.bindView(position)
    }

    inner class LocalSongViewHolder(internal var binding: RowLocalMusicBinding): RecyclerView.ViewHolder(binding.root){
        fun bindView(position: Int) {

            val model = dataList!![position]

            binding.model = model

            // The card and the title go through the same playSong call, so a tap on either one
            // toggles the same row.
            binding.cardSong.setOnClickListener {
                playSong(position, model)
            }

            binding.linearSongName.setOnClickListener {
                playSong(position, model)
            }

            // Stops and releases the preview before the song is handed on, so it does not keep
            // playing over the next screen.
            binding.btnUse.setOnClickListener {
                if(mediaPlayer != null){
                    mediaPlayer!!.stop()
                    mediaPlayer!!.release()
                    mediaPlayer = null
                }

                (context as MusicActivity).setMusicToVideo(model.audioPath, model.title,"local")
            }
        }
    }

    /**
     * For example, with row 2 playing, a tap on row 5 clears row 2, marks row 5 and restarts the
     * player with row 5's path. A second tap on row 5 stops and releases the player. A third tap
     * on row 5 plays it again.
     */
    internal fun playSong(position: Int, data: LocalMusicModel){
        try {
            if(lastPlayingPosition>=0 && lastPlayingPosition<dataList!!.size)
            {
                // A different row was tapped, so the old row's flag is cleared before the new one
                // is set, and both rows are redrawn.
                if(lastPlayingPosition != position) {
                    dataList[lastPlayingPosition].isPlaying = false
                    notifyItemChanged(lastPlayingPosition)

                    dataList[position].isPlaying = true
                    notifyItemChanged(position)

                    lastPlayingPosition = position

                    setMedioaPalyer(data.audioPath)

                }else {

                    if(dataList[position].isPlaying !=null && dataList[position].isPlaying!!){
                        dataList[position].isPlaying = false
                        notifyItemChanged(position)
                        lastPlayingPosition = position
                        if (mediaPlayer != null) {
                            mediaPlayer!!.stop()
                            mediaPlayer!!.release()
                            mediaPlayer = null

                        }
                    }else{
                        dataList[position].isPlaying = true
                        notifyItemChanged(position)

                        lastPlayingPosition = position

                        setMedioaPalyer(data.audioPath)
                    }
                }
            }else{
                // No valid previous row exists, so only a row that is not already playing starts;
                // a row already flagged as playing is left as it is.
                if(dataList!![position].isPlaying==null || !dataList[position].isPlaying!!){
                    dataList[position].isPlaying = true
                    notifyItemChanged(position)
                    lastPlayingPosition = position
                    setMedioaPalyer(data.audioPath)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * prepare() runs synchronously before start(). Errors are printed and not thrown back to the
     * caller.
     */
    private fun setMedioaPalyer(previewUrl: String?){
        try {
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setDataSource(previewUrl)
            mediaPlayer!!.prepare()
            mediaPlayer!!.start()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Stops playback without releasing the player or clearing any isPlaying flag; the next
     * playSong or use tap releases it.
     */
    fun pauseSong(){
        try {
            if(mediaPlayer!=null){
                if(mediaPlayer!!.isPlaying){
                    mediaPlayer!!.stop()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
