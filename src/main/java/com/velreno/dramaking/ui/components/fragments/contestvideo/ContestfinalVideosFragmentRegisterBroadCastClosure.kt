/*
 * Receives broadcasts and applies them to the fragment's state. A "type" extra of "videoaction"
 * patches the matching entries of followingDataList in place and refreshes followingVideosAdapter.
 * A "userAction" type tears down the player and restarts paging from the first page. Every branch
 * works directly on the fragment's public fields, so the fragment must have its list, adapter and
 * binding set up before these broadcasts arrive.
 */
package com.velreno.dramaking.ui.components.fragments.contestvideo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.annimon.stream.Stream
import com.velreno.dramaking.utils.Utility

/** Broadcast receiver for video actions like like/dislike/follow/unfollow to keep the loaded list in sync,
 * and for user actions that reload the list.
 */

class ContestfinalVideosFragmentRegisterBroadCastClosure(val fragment: ContestfinalVideosFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent!=null) {
            // equals on a nullable String returns false when the extra is missing, so a broadcast
            // without "type" is ignored.
            if (intent.getStringExtra("type").equals("videoaction")){
                if (fragment.followingDataList != null) {
                    // Nothing is done for an empty list or a missing "action".
                    if (fragment.followingDataList!!.size > 0 && intent.getStringExtra("action") != null) {
                        val action =intent.getStringExtra("action")
                        // Only an unliked video is flipped to liked, so a repeated like broadcast
                        // does not overwrite its state. The new count comes from the "likeCount"
                        // extra, or 0 if that extra is absent.
                        if (action.equals("like")){
                            try {
                                Stream.of(fragment.followingDataList!!)
                                    .forEach { model ->
                                        if (model.id!!.equals(intent.getStringExtra("videoId"),true)){
                                            if (!model.myLikeStatus!!) {
                                                model.myLikeStatus = true
                                                model.likeCount = intent.getLongExtra("likeCount", 0)
                                                fragment.followingVideosAdapter!!.notifyDataSetChanged()
                                            }
                                        }
                                    }
                            } catch (e: Exception) {
                                // A null id or like status makes !! throw. The exception is
                                // printed and the rest of the list is skipped.
                                e.printStackTrace()
                            }

                        }else if (action.equals("dislike")){
                            try {
                                Stream.of(fragment.followingDataList!!)
                                    .forEach { model ->
                                        if (model.id!!.equals(intent.getStringExtra("videoId"),true)){
                                            // Mirrors the like case: only a liked video is reset,
                                            // and it takes the count from the broadcast.
                                            if (model.myLikeStatus!!) {
                                                model.myLikeStatus = false
                                                model.likeCount = intent.getLongExtra("likeCount", 0)
                                                fragment.followingVideosAdapter!!.notifyDataSetChanged()
                                            }
                                        }
                                    }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }else if (action.equals("follow")){
                            try {
                                // Follow state is matched by the poster's id against the "user"
                                // extra, so every video by that user is marked, not just one.
                                Stream.of(fragment.followingDataList!!)
                                    .forEach { model ->
                                        if (model.postedById!!.equals(intent.getStringExtra("user"),true)){
                                            if (!model.followuser!!){
                                                model.followuser = true
                                            }
                                        }
                                        // This runs for every item in the list, matched or not, so
                                        // the adapter is refreshed once per item.
                                        fragment.followingVideosAdapter!!.notifyDataSetChanged()
                                    }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }else if (action.equals("unfollow")){
                            try {
                                Stream.of(fragment.followingDataList!!)
                                    .forEach { model ->
                                        if (model.postedById!!.equals(intent.getStringExtra("user"),true)){
                                            if (model.followuser!!){
                                                model.followuser = false
                                            }
                                        }
                                        fragment.followingVideosAdapter!!.notifyDataSetChanged()
                                    }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }else if (action.equals("share")){
                        }
                    }
                }
            }else if (intent.getStringExtra("type").equals("userAction")){
                try {
                    // A reload happens only when the device is online and the user is not a guest;
                    // otherwise the broadcast is dropped. A null activity or binding makes !!
                    // throw into the catch below.
                    if (Utility.isOnline(fragment.lifecycleActivity!!) &&
                            !Utility.isGuestUser(fragment.binding?.root!!.context)) {
                        if (fragment.player != null) {
                            // The fragment is removed as a listener before release, so the old
                            // player stops reporting to it.
                            fragment.player?.removeListener(fragment)
                            fragment.player?.playWhenReady = false
                            fragment.player?.release()
                        }
                        // Paging state returns to its start values before the first page is
                        // fetched again: page 1, not loading, not the last page, and no known
                        // total.
                        fragment.PAGE_START = 1
                        fragment.isLoadingitem = false
                        fragment.isLastPage1 = false
                        fragment.TOTAL_PAGES = 0
                        fragment.currentPage = fragment.PAGE_START
                        fragment.getFollowingVideoList(fragment.totaliteminpage,fragment.currentPage)
                    }
                }catch (ex: java.lang.Exception){
                    ex.printStackTrace()
                }
            }
        }
    }
}
