/*
 * Plays one video full screen and in a loop, from a URI string passed in the launching intent
 * under INTENT_URI. dataBinding is lateinit and is created in setBinding, so the other
 * base-activity hooks that read it need setBinding to have run first. Pausing the activity pauses
 * playback and resuming it starts playback again. Both the post text and the back image just close
 * the screen.
 */
package com.velreno.dramaking.ui.components.activities.cmra

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.MediaController
import androidx.databinding.DataBindingUtil
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.ActivityPlayerBinding
import com.velreno.dramaking.ui.base.BaseBindingActivity

class PlayerActivity : BaseBindingActivity(), View.OnClickListener {
    private lateinit var dataBinding: ActivityPlayerBinding

    companion object {
        var INTENT_URI = "player_uri"
    }

    override fun setBinding() {
        // The title feature has to be requested before the content view is set, or the platform
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_player
        )
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    override fun initializeObject() {
        val url = intent.getStringExtra(INTENT_URI)
        val mediaController = MediaController(this)
        mediaController.setAnchorView(dataBinding.videoView)
        //Implementing the Uri
        val uri = Uri.parse(url)
        // Looping and keep-screen-on are set on the MediaPlayer, which exists only once the source
        // is prepared.
        dataBinding.videoView.setOnPreparedListener {
            it.isLooping = true
            it.setScreenOnWhilePlaying(true)
        }
        dataBinding.videoView.setMediaController(mediaController)
        dataBinding.videoView.setVideoURI(uri)
        dataBinding.videoView.requestFocus()
        dataBinding.videoView.start()
    }

    override fun setListeners() {
        dataBinding.textPOST.setOnClickListener(this)
        dataBinding.imgBack.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when {
            view == dataBinding.textPOST -> {
                finish()
            }
            view == dataBinding.imgBack -> {
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (dataBinding.videoView.isPlaying) {
            dataBinding.videoView.pause();
        }
    }

    override fun onResume() {
        super.onResume()
        if (!dataBinding.videoView.isPlaying) {
            // resume reopens the video if the view released its player while paused, and start
            // then plays it again.
            dataBinding.videoView.resume()
            dataBinding.videoView.start();
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
