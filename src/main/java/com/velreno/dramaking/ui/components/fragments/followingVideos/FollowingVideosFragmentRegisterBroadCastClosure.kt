/*
 * Receives app broadcasts and keeps the fragment's following-videos list in step with actions
 * taken elsewhere. Type "videoaction" updates like or follow state on matching items in
 * fragment.followingDataList and refreshes fragment.followingVideosAdapter. Type "userAction"
 * releases the fragment's player, resets its paging fields and fetches the first page again. The
 * receiver reads and writes the fragment's public fields directly.
 */
package com.velreno.dramaking.ui.components.fragments.followingVideos

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.annimon.stream.Stream
import com.velreno.dramaking.utils.Utility

class FollowingVideosFragmentRegisterBroadCastClosure(private val fragment: FollowingVideosFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, and Kotlin's nullable equals
            // then yields false, so such an intent matches neither type branch and is ignored.
            if (intent.getStringExtra("type").equals("videoaction")) {
                // Video actions are skipped when the list is null or empty.
                if (fragment.followingDataList != null && fragment.followingDataList!!.size> 0) {
                    if (intent.getStringExtra("action") != null) {
                        when (intent.getStringExtra("action")) {
                            "like" -> {
                                // Any exception, such as a video whose id or like status is null
                                // hitting !!, is printed and ends the pass, so later items in the
                                // list are not checked.
                                try {
                                    Stream.of(fragment.followingDataList!!)
                                        .forEach { video ->
                                            if(video.id!!.equals(intent.getStringExtra("videoId"),true)){
                                                // Ids compare ignoring case, and the state flips
                                                // only if the video is not yet liked, so a repeated
                                                // like broadcast leaves count and adapter untouched;
                                                // the count comes from the "likeCount" extra, 0 if
                                                // missing.
                                                if(video.myLikeStatus!!.not()){
                                                    video.myLikeStatus =true
                                                    video.likeCount = intent.getLongExtra("likeCount",0)
                                                    fragment.followingVideosAdapter!!.notifyDataSetChanged()
                                                }
                                            }
                                        }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            "dislike" -> {
                                try {
                                    Stream.of(fragment.followingDataList!!)
                                        .forEach { video ->
                                            if(video.id!!.equals(intent.getStringExtra("videoId"),true)){
                                                // Mirror of the like case: only a liked video is
                                                // unliked and takes the broadcast count.
                                                if(video.myLikeStatus!!){
                                                    video.myLikeStatus =false
                                                    video.likeCount = intent.getLongExtra("likeCount",0)
                                                    fragment.followingVideosAdapter!!.notifyDataSetChanged()
                                                }
                                            }
                                        }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            "follow" -> {
                                try {
                                    Stream.of(fragment.followingDataList!!)
                                        .forEach { video ->
                                            if(video.postedById!!.equals(intent.getStringExtra("user"),true)){
                                                // Follow state is keyed by the poster's id from the
                                                // "user" extra, so every video by that user in the
                                                // list is marked followed in one pass.
                                                if(video.followuser!!.not()){
                                                    video.followuser =true
                                                }
                                            }
                                            // This call sits inside the loop, so the adapter is
                                            // notified once per list item, matched or not.
                                            fragment.followingVideosAdapter!!.notifyDataSetChanged()
                                        }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            "unfollow" -> {
                                try {
                                    Stream.of(fragment.followingDataList!!)
                                        .forEach { video ->
                                            if(video.postedById!!.equals(intent.getStringExtra("user"),true)){
                                                if(video.followuser!!){
                                                    video.followuser =false
                                                }
                                            }
                                            fragment.followingVideosAdapter!!.notifyDataSetChanged()
                                        }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            "share" -> {

                            }

                        }
                    }

                }
            } else if (intent.getStringExtra("type").equals("userAction")) {
                try {
                    // The reload runs only when the device is online and the user is not a guest;
                    // otherwise the current list and player stay as they are.
                    if (Utility.isOnline(fragment.lifecycleActivity!!) && !Utility.isGuestUser(
                            fragment.binding!!.root.context
                        )
                    ) {
                        if (fragment.player != null) {
                            // The fragment is removed as a player listener and playback halted
                            // before the player is released ahead of the reload.
                            fragment.player?.removeListener(fragment)
                            fragment.player?.playWhenReady = false
                            fragment.player?.release()
                        }
                        // Paging restarts at page 1 with no known total and the loading flags
                        // cleared; currentPage is copied from PAGE_START only after that is set,
                        // so the fetch asks for page 1 with fragment.totaliteminpage items.
                        fragment.PAGE_START = 1
                        fragment.isLoadingitem = false
                        fragment.isLastPage1 = false
                        fragment.TOTAL_PAGES = 0
                        fragment.currentPage = fragment.PAGE_START
                        fragment.getFollowingVideoList(
                            fragment.totaliteminpage,
                            fragment.currentPage
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
