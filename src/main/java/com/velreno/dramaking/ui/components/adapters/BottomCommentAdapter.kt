/*
 * Renders each comment row in a RecyclerView and wires its taps back to the hosting
 * CommentListFragment. bindView parses the comment time as UTC and converts it through
 * TimeZoneUtills to the device time zone. From that it picks a relative label or a date label.
 * Heart taps and long presses call the fragment's likeDislikeComment and showBottomSheetDialog
 * with the holder's adapterPosition. Avatar and name taps start OtherProfileActivity. commentList
 * must be set before the RecyclerView asks for the item count.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.RowCommentBinding
import com.velreno.dramaking.model.responseModel.CommentListResponseModel
import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileActivity
import com.velreno.dramaking.ui.components.fragments.comment.CommentListFragment
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.TimeZoneUtills
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class BottomCommentAdapter(
    var context: Context, var commentList: List<CommentListResponseModel.Comment>?, var videoId: String?, var fragment: CommentListFragment
) : RecyclerView.Adapter<BottomCommentAdapter.BottomCommentViewHolder>() {
    /**
     * Used by the profile taps to compare the commenter with the signed-in user's stored USER_ID.
     */
    private var appPreferences: AppPreferences? = AppPreferences(context)
    private lateinit var  binding:RowCommentBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomCommentViewHolder {
        // Each holder keeps the binding it was created with, and bindView uses the holder's own
        // property, so this field only ever refers to the most recently inflated row.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_comment,
                parent,
                false
            )
        return BottomCommentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BottomCommentViewHolder, position: Int) {
        holder.bindView(position)


    }

    override fun getItemCount(): Int {
        // commentList must be non-null here; a null list throws instead of reporting zero rows.
        return commentList!!.size
    }

    inner class BottomCommentViewHolder(internal var binding: RowCommentBinding):RecyclerView.ViewHolder(binding.root) {

        fun bindView(position: Int) {
            val model = if (commentList != null) commentList!![position] else null
            binding.model = model
            try {
                // A missing model jumps straight to the catch block, so no time text is written
                // for that row.
                if (model == null) throw NullPointerException()
                if (model.createdAt != null && model.createdAt!!.isNotEmpty()) {
                    // relative time for today's comments, a date otherwise
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    val date = simpleDateFormat.parse(model.updatedAt)
                    val localDate = TimeZoneUtills.getUtcToLocalDate(
                        date, TimeZone.getDefault().id
                    )
                    // A comment from the current local calendar day gets a relative label instead
                    // of a date.
                    if (TimeZoneUtills.getCurrentDate()!! == localDate) {
                        val diff = TimeZoneUtills.getCurrentDateTime()!!
                            .time - TimeZoneUtills.getUtcToLocalDateTime(
                            date, TimeZone.getDefault().id
                        ).time
                        // Example: a comment 150 minutes old gives min 150, which fails the first
                        // two tests and shows 150 / 60 = "2 hr". A negative difference also falls
                        // under min < 1 and shows "Just now".
                        val min = TimeUnit.MILLISECONDS.toMinutes(diff)
                        if (min < 1) {
                            binding.tvTime.text = "Just now"
                        } else if (min >= 1 && min < 60) {
                            binding.tvTime.text = min.toString() + " min"
                        } else if (min / 60 >= 1) {
                            binding.tvTime.text = (min / 60).toString() + " hr"
                        }
                    } else {
                        // Older comments show day and month when they are from the current year,
                        // for example "05 Mar", and include the year otherwise.
                        if (TimeZoneUtills.compareYear(
                                TimeZoneUtills.getCurrentDate()!!, localDate
                            ) == 0
                        ) {
                            binding.tvTime.text = SimpleDateFormat("dd MMM").format(localDate)
                        } else {
                            binding.tvTime.text = SimpleDateFormat("dd MMM yyyy").format(localDate)
                        }
                    }
                } else {
                    // A comment with no creation time is labelled "Just now".
                    binding.tvTime.text = "Just now"
                }

            } catch (e: Exception) {
                // Any parse or conversion failure is only logged, and tvTime keeps whatever text
                // the recycled view already had.
                e.printStackTrace()
            }
            binding.imgHeart.setOnClickListener {
                // The heart and the model are disabled before the request is sent, so further taps
                // on this row do nothing in the meantime.
                binding.imgHeart.isClickable = false;
                model!!.isClickEnable = false;
                // isLiked true sends "dislike" and false sends "like". adapterPosition is read at
                // tap time, so it reflects any moves since the row was bound.
                val type = if (model.isLiked!!) "dislike" else "like"
                fragment.likeDislikeComment(videoId, model.id, type, adapterPosition)
            }
            binding.rootItem.setOnLongClickListener {
                // The match against the stored USERNAME is case-sensitive, so only the author's
                // own comments open the bottom sheet.
                if (model!!.commentedByUserName.equals(
                        fragment.appPreferences?.getStringValue(AppPreferences.USERNAME),
                        ignoreCase = false
                    )
                ) {
                    fragment.showBottomSheetDialog(fragment.videoId, model.id!!, adapterPosition)
                }
                // Returning false leaves the long press unconsumed.
                false
            }
            //For profile

            binding.imgFollowerProfile.setOnClickListener {
                // If the commenter ID equals USER_ID, ignoring case, the tap does nothing. Any
                // other commenter opens OtherProfileActivity with the commenter ID under the extra
                // "id".
                if (!model?.commmentorID?.equals(
                        appPreferences?.getStringValue(AppPreferences.USER_ID), true
                    )!!
                ) {
                    val intent = Intent(context, OtherProfileActivity::class.java)
                    intent.putExtra("id", model!!.commmentorID)
                    context.startActivity(intent)
                }
            }
            // The name tap follows the same rule as the avatar tap.
            binding.tvUname.setOnClickListener {
                if (!model?.commmentorID?.equals(
                        appPreferences?.getStringValue(AppPreferences.USER_ID), true
                    )!!
                ) {
                    val intent = Intent(context, OtherProfileActivity::class.java)
                    intent.putExtra("id", model!!.commmentorID)
                    context.startActivity(intent)
                }
            }



        }

    }
}
