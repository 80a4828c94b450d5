/*
 * Lists blocked users and lets the current user unblock them row by row. Each row binds a
 * BlockedUserRespponse.Info and styles its button from isBlocked. It hides the divider on the last
 * row and hides the button on the user's own entry. Tapping the button calls
 * Repositry.userBlockUnblock and observes the result with the hosting BlockedUserActivity as
 * lifecycle owner. On a response the row is removed from the mutable list and HomeActivity is told
 * through a local broadcast. The activity finishes once the list is empty. Tapping the avatar
 * opens OtherProfileActivity for anyone but the current user.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.RowBlockedUserBinding
import com.velreno.dramaking.model.responseModel.BlockedUserRespponse
import com.velreno.dramaking.model.responseModel.CommonResponseModel
import com.velreno.dramaking.ui.components.activities.blocked_user.BlockedUserActivity
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileActivity
import com.velreno.dramaking.utils.AppPreferences

class BlockedUserAdapter(
    private val context: Context,
    val dataList: MutableList<BlockedUserRespponse.Info>?
) : RecyclerView.Adapter<BlockedUserAdapter.BlockedUserViewHolder>() {

    /**
     * Holds only the last inflated row; each holder uses its own binding.
     */
    private lateinit var binding: RowBlockedUserBinding
    private lateinit var repositry: Repositry
    private lateinit var appPreferences: AppPreferences

    /**
     * One repository and one preferences object are built from the given context and shared by
     * every row.
     */
    init {
        repositry = Repositry(context)
        appPreferences=AppPreferences.getPrefs(context = context)
    }

    inner class BlockedUserViewHolder(internal var binding: RowBlockedUserBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(position: Int) {
            val info: BlockedUserRespponse.Info = dataList!![position]
            binding.model = info
            // isBlocked must be non-null; a blocked entry gets the rounded follow background, and
            // any other entry gets a transparent one.
            if (!info.isBlocked!!) {
                binding.btnBlock.setBackgroundColor(Color.TRANSPARENT)
            } else {
                binding.btnBlock.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_follow)
            }
            // Both branches set visibility because holders are recycled. In a four-item list, only
            // index 3 hides viewLine.
            if(position==dataList.size-1){
                binding.viewLine.visibility=View.GONE
            }else{
                binding.viewLine.visibility=View.VISIBLE
            }
           // The button is hidden when the row's id matches the stored USER_ID, so users cannot
           // act on their own entry.
           if(info.id==appPreferences.getStringValue(AppPreferences.USER_ID)){
               binding.btnBlock.visibility=View.GONE
           }else{
               binding.btnBlock.visibility=View.VISIBLE
           }
            binding.imgFollowerProfile.setOnClickListener{
                if(info.id!=appPreferences.getStringValue(AppPreferences.USER_ID)){
                    val intent: Intent = Intent(context, OtherProfileActivity::class.java)
                    intent.putExtra("id", info.id)
                    context.startActivity(intent)
                }

            }
            binding.btnBlock.setOnClickListener {
                // The action is fixed to "unblock", so every non-null response takes the removal
                // branch below.
                val action  = "unblock"
                repositry.userBlockUnblock(info.id!!, action)
                    .observe((context as BlockedUserActivity), Observer<CommonResponseModel?> { model ->
                        val position = adapterPosition
                        // adapterPosition is read when the response arrives, not at tap time, so
                        // rows removed in the meantime are allowed for. NO_POSITION means the
                        // holder is unbound, and the result is dropped.
                        if (position == RecyclerView.NO_POSITION) return@Observer
                        // A null model leaves the list and the row unchanged.
                        if (model != null) {
                            // Receivers match on the "com.dramaking" action and the "videoaction"
                            // type extra.
                            val intent = Intent("com.dramaking")
                            intent.putExtra("type", "videoaction")
                            if (action == "Block") {
                                info.isBlocked = true
                                intent.putExtra("action", "Block")
                            } else {
                                info.isBlocked = false
                                intent.putExtra("action", action)
                                // For example, unblocking index 1 of three rows removes it,
                                // notifies index 1, and leaves two rows whose later items shift up
                                // by one.
                                dataList.removeAt(position)
                                notifyItemRemoved(position)
                                // Emptying the list closes the hosting BlockedUserActivity.
                                if (dataList .size == 0) {
                                    (context as BlockedUserActivity).finish()
                                }
                            }
                            notifyItemChanged(position)
                            intent.putExtra("user", info.id)
                            // The broadcast is sent only while HomeActivity.instance is set;
                            // otherwise no other screen hears of the change.
                            if (HomeActivity.instance != null) LocalBroadcastManager.getInstance(HomeActivity.instance!!).sendBroadcast(intent)
                        }
                    })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedUserViewHolder {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_blocked_user, parent, false)
        return BlockedUserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BlockedUserViewHolder, position: Int) {
        // bindView fetches the item by index itself rather than receiving it.
        holder.bindView(position)
    }

    override fun getItemCount(): Int {
        // A null list throws here instead of giving a count of zero.
        return dataList?.size!!
    }


}
