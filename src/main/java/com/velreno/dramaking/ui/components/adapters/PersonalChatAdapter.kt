/*
 * Renders chat messages as rows that show either a sent bubble or a received bubble. The bubble is
 * chosen by comparing the author's id with the USER_ID stored in AppPreferences. Each holder
 * formats createdAt as a local hh:mm a time, and asks the hosting PersonalChatActivity, through
 * showDateOfMsg, whether a date header goes above the row. The context must be a
 * PersonalChatActivity, and data must be non-null with every item carrying a user and a user id.
 */
package com.velreno.dramaking.ui.components.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.LayoutPersonalChatRowBinding
import com.velreno.dramaking.model.responseModel.UserChatsResponseModel
import com.velreno.dramaking.ui.components.activities.Personalchat.PersonalChatActivity
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.TimeZoneUtills
import com.velreno.dramaking.utils.Utility
import java.text.SimpleDateFormat
import java.util.TimeZone

class PersonalChatAdapter(context: Context, data: List<UserChatsResponseModel.Chat>?) :
    RecyclerView.Adapter<PersonalChatAdapter.PersonalChatViewHolder>() {
    private lateinit var binding: LayoutPersonalChatRowBinding

    /**
     * data is public and mutable; getItemCount and bindTo read it on every call, so a replaced
     * list shows up on the next rebind.
     */
    var data: List<UserChatsResponseModel.Chat>? = data
    var context: Context = context

    /**
     * Preferences are obtained once from the constructor context and queried on every bind for the
     * current user id.
     */
    private var appPreferences = AppPreferences.getPrefs(this.context)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalChatViewHolder {

        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_personal_chat_row,
                parent,
                false
            )
        return PersonalChatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PersonalChatViewHolder, position: Int) {
        holder.bindTo(position)

    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    inner class PersonalChatViewHolder(internal var binding: LayoutPersonalChatRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindTo(position: Int) {
            val dataa = data?.get(position)
            var stDate: String? = null
            try {
                var formattedDate: String? = null
                // A null or empty createdAt skips parsing and the header logic entirely, and the
                // time shows "Just now".
                if (dataa!!.createdAt != null) {
                    if (dataa.createdAt!!.isNotEmpty()) {
                        // parse reads only a matching prefix and ignores any trailing text such as
                        // fractional seconds or a zone suffix. The pattern sets no zone, so the
                        // value is read in the device default zone before TimeZoneUtills converts
                        // it with the default zone id.
                        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        val value = formatter.parse(dataa.createdAt)
                        TimeZoneUtills.getUtcToLocalDate(
                            value!!,
                            TimeZone.getDefault().id
                        )
                        val localTime1 =
                            TimeZoneUtills.getUtcToLocalDateTime(
                                value,
                                TimeZone.getDefault().id
                            )
                        // showDateOfMsg receives the parsed value rather than localTime1, along
                        // with the row position and the full list; a null or empty result hides
                        // tvDate.
                        val messageDate = (context as PersonalChatActivity).showDateOfMsg(
                            true,
                            position,
                            value,
                            data!!
                        )
                        if (messageDate != null && messageDate.isNotEmpty()) {
                            binding.tvDate.text = messageDate
                            binding.tvDate.visibility = View.VISIBLE
                        } else
                            binding.tvDate.visibility = View.GONE
                        // hh:mm a gives a 12-hour clock, so a local 14:07 renders as 02:07 with
                        // the afternoon marker in the default locale's wording.
                        val stamp = SimpleDateFormat("hh:mm a")
                        formattedDate = stamp.format(localTime1)
                    } else {
                        formattedDate = "Just now"
                    }
                } else {
                    formattedDate = "Just now"
                }
                stDate = formattedDate
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // Ids are compared ignoring case. A match shows the sent layout with no avatar;
            // otherwise the received layout is shown with the author's image loaded as a circle.
            if (dataa!!.user!!.id!!.equals(appPreferences.getStringValue(AppPreferences.USER_ID),
                    ignoreCase = true)
            ) {
                binding.rlrecieved.visibility = View.GONE
                binding.rlSent.visibility = View.VISIBLE
                binding.tvSentMsg.text = dataa.message.toString()
                binding.tvSendTime.text = stDate.toString()
            } else {
                binding.rlSent.visibility = View.GONE
                binding.rlrecieved.visibility = View.VISIBLE
                binding.tvReceivedMsg.text = dataa.message.toString()
                Utility.loadCircleImage(binding.imgReceivedProfile, dataa.user!!.image)
                binding.tvRecTime.text = stDate.toString()
            }
        }
    }


}
