/*
 * Broadcast receiver for the contest video list that keeps the fragment's rows in step with
 * actions made elsewhere. It branches on the "type" extra. For "videoaction", one of four
 * consumers runs over every item in fragment.dataList to change like or follow state and refresh
 * the adapter. For "userAction", it tears down the player and reloads the list from the first
 * page. It reads and writes the fragment's fields directly, so it must only receive broadcasts
 * while that fragment and its binding exist.
 */
package com.velreno.dramaking.ui.components.fragments.contestvideo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.annimon.stream.Stream
import com.velreno.dramaking.utils.Utility

public class ContestVideosFragmentRegisterBroadCastClosure internal constructor(val fragment: ContestVideosFragment) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent) {
            null -> {
            }
            else -> {
                when {
                    // Type matching is case-sensitive. A missing "type" extra compares as null and
                    // matches neither branch, so the broadcast is dropped.
                    intent.getStringExtra("type").equals("videoaction") -> {
                        val list = fragment.dataList
                        // With no loaded videos there is nothing to update, so a null or empty
                        // list skips the action.
                        if (list != null && list.size > 0) {
                            if (intent.getStringExtra("action") != null) {
                                val type =
                                    intent.getStringExtra("action")
                                // "share" and any unknown action have no effect. Each handled
                                // action visits every video and lets its consumer pick the
                                // matching ones by video id or poster id.
                                when (type) {
                                    "like" -> try {
                                        // If a consumer throws, for example on a video whose id or
                                        // status is null, the exception ends the pass and is only
                                        // logged. Later videos in the list are then not visited.
                                        Stream.of(
                                            list
                                        )
                                            .forEach(
                                                LikeConsumer(
                                                    this,
                                                    intent
                                                )
                                            )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    "dislike" -> try {
                                        Stream.of(
                                            list
                                        )
                                            .forEach(
                                                UnlikeConsumer(this, intent)
                                            )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    "follow" -> try {
                                        Stream.of(
                                            list
                                        )
                                            .forEach(
                                                FollowConsumer(this, intent)
                                            )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    "unfollow" -> try {
                                        Stream.of(
                                            list
                                        )
                                            .forEach(
                                                UnfollowConsumer(
                                                    this,
                                                    intent
                                                )
                                            )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    "share" -> {
                                    }
                                }
                            }
                        }
                    }
                    intent.getStringExtra("type").equals("userAction") -> try {
                        // When offline, the reload is skipped and the current list and player stay
                        // as they are.
                        if (Utility.isOnline(fragment.binding!!.root.context)) {
                            // Drop the current player and reload the list from the first page
                            if (fragment.player != null) {
                                // The listener is removed before release so the fragment stops
                                // getting callbacks from a player that is being discarded.
                                fragment.player?.removeListener(fragment)
                                fragment.player?.playWhenReady = false
                                fragment.player?.release()
                            }


                            // Paging flags and counters go back to their starting values, so the
                            // reload is treated as a fresh first page rather than a continuation.
                            fragment.PAGE_START = 1
                            fragment.isLoadingitem = false
                            fragment.isLastPage1 = false
                            fragment.TOTAL_PAGES = 0
                            fragment.currentPage =
                                fragment.PAGE_START
                            fragment.getVideoList(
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

}
