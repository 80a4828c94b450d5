/*
 * Broadcast receiver that keeps the For You feed in step with actions taken elsewhere in the app.
 * A "videoaction" intent updates like or follow state on matching entries of the fragment's
 * dataList and redraws the adapter. A "userAction" intent, when online, releases the current
 * player, resets the fragment's paging fields and reloads the list from the first page. It reads
 * and writes the fragment's fields directly and holds no state of its own.
 */
package com.velreno.dramaking.ui.components.fragments.foryouvideo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.annimon.stream.Stream
import com.google.android.exoplayer2.Player
import com.velreno.dramaking.utils.Utility

class ForYouVideosFragmentRegisterBroadCastClosure(val fragment: ForYouVideosFragment) : BroadcastReceiver() {
    @Override
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            if (intent.getStringExtra("type").equals("videoaction")) {
                // Nothing happens while the feed is null or empty, so actions broadcast before the
                // first page loads are not applied.
                if (fragment.dataList != null) {
                    if (fragment.dataList!!.size > 0) {
                        if (intent.getStringExtra("action") != null) {
                            val action = intent.getStringExtra("action")
                            if (action.equals("like")) {
                                try {
                                    // Each record whose id matches the videoId extra, ignoring
                                    // case, is updated. A null id or like status throws inside the
                                    // loop, and because the catch sits outside it, the remaining
                                    // records are skipped.
                                    Stream.of(fragment.dataList!!)
                                        .forEach { rec ->
                                            if (rec.id!!.equals(
                                                    intent.getStringExtra("videoId"),
                                                    true
                                                )
                                            ) {
                                                // Only a record that is not yet liked changes, so a
                                                // repeated like broadcast does not redraw. The count
                                                // comes from the intent and falls back to 0 when the
                                                // likeCount extra is missing.
                                                if (!rec.myLikeStatus!!) {
                                                    rec.myLikeStatus = true
                                                    rec.likeCount =
                                                        intent.getLongExtra("likeCount", 0)
                                                    fragment.forYouVideoAdapter!!.notifyDataSetChanged()
                                                }
                                            }
                                        }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            } else if (action.equals("dislike")) {
                                try {
                                    Stream.of(fragment.dataList!!)
                                        .forEach { rec ->
                                            if (rec.id!!.equals(
                                                    intent.getStringExtra("videoId"),
                                                    true
                                                )
                                            ) {
                                                // Mirror of the like branch: only a record that is
                                                // currently liked is flipped, and it takes the
                                                // broadcast count.
                                                if (rec.myLikeStatus!!) {
                                                    rec.myLikeStatus = false
                                                    rec.likeCount =
                                                        intent.getLongExtra("likeCount", 0)
                                                    fragment.forYouVideoAdapter!!.notifyDataSetChanged()
                                                }
                                            }
                                        }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            } else if (action.equals("follow")) {
                                try {
                                    // Follow state is keyed by the poster's user id rather than
                                    // the video, so every video by that user in the feed is marked
                                    // followed.
                                    Stream.of(fragment.dataList!!)
                                        .forEach { rec ->
                                            if (rec.postedById!!.equals(
                                                    intent.getStringExtra("user"),
                                                    ignoreCase = true
                                                )
                                            ) {
                                                if (!rec.followuser!!) {
                                                    rec.followuser = true
                                                }
                                            }
                                            // This refresh sits outside the match check and runs
                                            // once for each record in the feed, matched or not.
                                            fragment.forYouVideoAdapter!!.notifyDataSetChanged()
                                        }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            } else if (action.equals("unfollow")) {
                                try {
                                    Stream.of(fragment.dataList!!)
                                        .forEach { rec ->
                                            if (rec.postedById!!.equals(
                                                    intent.getStringExtra("user"),
                                                    ignoreCase = true
                                                )
                                            ) {
                                                if (rec.followuser!!) {
                                                    rec.followuser = false
                                                }

                                                // Unlike the follow branch, the refresh here runs
                                                // only for records posted by the unfollowed user.
                                                fragment.forYouVideoAdapter!!.notifyDataSetChanged()
                                            }
                                        }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            } else if (action.equals("share")) {
                            }
                        }
                    }
                }
            } else if (intent.getStringExtra("type").equals("userAction")) {
                try {
                    // The reload needs a connection; when offline, the current feed and player
                    // stay as they are.
                    if (Utility.isOnline(fragment.binding!!.root.context)) {
                        if (fragment.player != null) {
                            // The fragment is cast to Player.EventListener to detach it. If the
                            // cast fails, the exception is caught below and no reload happens.
                            fragment.player?.removeListener(fragment as Player.EventListener)
                            fragment.player?.playWhenReady = false
                            fragment.player?.release()
                        }
                        // Paging state is reset before the fetch, so the request starts at page 1
                        // with no last-page or loading flag carried over from the old feed.
                        fragment.PAGE_START = 1
                        fragment.isLoadingitem = false
                        fragment.isLastPage1 = false
                        fragment.TOTAL_PAGES = 0
                        fragment.currentPage = fragment.PAGE_START
                        fragment.getVideoList(fragment.totaliteminpage, fragment.currentPage)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
