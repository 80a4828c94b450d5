/*
 * Binds a list of follower entries into selectable rows for choosing users to mention. Each row
 * shows one Info model. Tapping the avatar opens that user's profile. Tapping the row or its
 * select icon marks the entry as selected, counting it against the limit held by the
 * MentionFragment. Selection changes update both the shared Info object and the fragment's
 * currentUserCount, then redraw the row.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.RowMentionBinding
import com.velreno.dramaking.model.responseModel.FollowersListResponseModel
import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileActivity
import com.velreno.dramaking.ui.components.fragments.mentions.MentionFragment
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Utility

class MentionAdapter(
    private val context: Context,
    val dataList: List<FollowersListResponseModel.Info>?,
    val mentionFragment: MentionFragment

) : RecyclerView.Adapter<MentionAdapter.FollowingViewHolder>() {


    /**
     * Set by each onCreateViewHolder call just before the holder is built, because the holder's
     * constructor reads its root view.
     */
    private lateinit var binding: RowMentionBinding
    private var repositry: Repositry = Repositry(context)
    internal var appPreferences: AppPreferences = AppPreferences.getPrefs(context)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowingViewHolder {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.row_mention, parent, false
        )
        return FollowingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FollowingViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun getItemCount(): Int {
        // Requires dataList to be non-null.
        return dataList!!.size
    }

    inner class FollowingViewHolder(internal var thisbinding: RowMentionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(position: Int) {

            val info = dataList!![position]

            // The row's views read from this model, so isSelect changes show only after the item
            // is rebound.
            thisbinding.model = info

            //open profile callback
            thisbinding.imgFollowerProfile.setOnClickListener {
                val id = info.id
                val otherId = appPreferences.getStringValue(AppPreferences.USER_ID)
                // Compares the row's id with the stored logged-in user id, so tapping one's own
                // avatar does nothing.
                if (!id.equals(otherId)) {
                    val intent = Intent(context, OtherProfileActivity::class.java)
                    intent.putExtra("id", info.id)
                    context.startActivity(intent)

                }
            }

            //select user callback
            thisbinding.imgSelect.setOnClickListener {
                // A non-negative count is checked against maxUserCount. For example, with max 3
                // and count 2, an unselected user raises the count to 3, and the next new pick
                // shows the limit toast.
                if (mentionFragment.currentUserCount >= 0) {
                    if (mentionFragment.currentUserCount < mentionFragment.maxUserCount) {

                        if (info.isSelect != null && info.isSelect!!) {
                            Utility.showToast(
                                context, context.getString(R.string.already_selected_msg)
                                        + " " + info.username
                            )
                        } else {
                            mentionFragment.currentUserCount += 1
                            info.isSelect = true
                        }
                    } else {
                        Utility.showToast(
                            context, "you have reached to maximum select limit"
                        )
                    }
                } else {
                    // A negative count starts selection over: the count becomes 1 and the
                    // fragment's mList is emptied before this user is marked.
                    mentionFragment.currentUserCount = 1
                    mentionFragment.mList?.clear()
                    if (info.isSelect != null && info.isSelect!!) {
                        Utility.showToast(context, context.getString(R.string.already_selected_msg) + " " + info.username)
                    } else {
                        info.isSelect = true
                    }
                }
                (notifyItemChanged(adapterPosition))
            }

            thisbinding.rlMain.setOnClickListener {
                // Makes a tap anywhere on the row follow the same selection rules as the icon.
                thisbinding.imgSelect.performClick()
            }
        }
    }

}
