/*
 * Shows each chat conversation as a RecyclerView row whose layout is bound to the Chat model, plus
 * a timestamp taken from the conversation's first message. onBindViewHolder hands the position to
 * the holder's bindTo. bindTo parses that message's updatedAt, converts it with TimeZoneUtills
 * using the device zone id, and lets compareDate choose how much of the date to show. Tapping a
 * row opens PersonalChatActivity for a result through the host HomeActivity. Tapping the profile
 * image opens OtherProfileActivity. Both click handlers cast context to HomeActivity, so the
 * adapter must be built with that activity.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.LayoutChatUsersRowBinding
import com.velreno.dramaking.model.responseModel.ChatUsersResponseModel
import com.velreno.dramaking.ui.components.activities.Personalchat.PersonalChatActivity
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileActivity
import com.velreno.dramaking.ui.components.fragments.chat.ChatFragment
import com.velreno.dramaking.utils.Constants
import com.velreno.dramaking.utils.TimeZoneUtills
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class ChatUsersListAdapter(
        val context: Context,
        var datalist: MutableList<ChatUsersResponseModel.Chat>?,
        val fragment: ChatFragment

) : RecyclerView.Adapter<ChatUsersListAdapter.ChatUsersListViewHolder>() {

    /**
     * Overwritten by every onCreateViewHolder call, so it only holds the most recently inflated
     * row; each holder keeps its own binding in bindingLayout.
     */
    private lateinit var binding: LayoutChatUsersRowBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatUsersListViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_chat_users_row, parent, false)
        return ChatUsersListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatUsersListViewHolder, position: Int) {
        holder.bindTo(position)
    }
    /*
    Compare Message Send Date....
     */
    private fun compareDate(chatlocalDate: Date, chatlocatDateTime: Date): String? {
        // Picks the format from how old the message is: same day as TimeZoneUtills.getCurrentDate
        // shows only the time, such as "03:45 PM"; same year shows day and short month; otherwise
        // the year is added. The first test uses Date equality, so it matches only when both Dates
        // hold the identical instant.
        var date: String? = null

        if (TimeZoneUtills.getCurrentDate()!! == chatlocalDate) {
            date = SimpleDateFormat("hh:mm a").format(chatlocatDateTime)
        } else {
            if (TimeZoneUtills.compareYear(TimeZoneUtills.getCurrentDate()!!, chatlocalDate) == 0) {
                date = SimpleDateFormat("dd MMM").format(chatlocatDateTime)
            } else {
                date = SimpleDateFormat("dd MMM yyyy").format(chatlocatDateTime)
            }
        }

        return date
    }


    override fun getItemCount(): Int {
        // Throws if datalist is null, so the list must be set before the RecyclerView asks for its
        // size.
        return datalist!!.size
    }

    inner class ChatUsersListViewHolder(var bindingLayout: LayoutChatUsersRowBinding) : RecyclerView.ViewHolder(bindingLayout.root) {
        fun bindTo(position: Int) {
            val chat = datalist?.get(position)
            bindingLayout.model = chat
            try {
                // Only messages[0] is read. An empty messages list or an unparseable string throws
                // inside the try, and tvTime then keeps whatever text the recycled row last
                // showed.
                if (chat!!.messages != null && chat.messages!![0].updatedAt != null && chat.messages!![0].updatedAt!!.length > 0) {
                    // The pattern has no zone or fractional seconds; parsing ignores trailing
                    // text, so an input with extra characters after the seconds still parses.
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    val date = format.parse(chat.messages!![0].updatedAt)
                    val chatlocalDate = TimeZoneUtills.getUtcToLocalDate(date, TimeZone.getDefault().id)
                    val chatlocatDateTime = TimeZoneUtills.getUtcToLocalDateTime(date, TimeZone.getDefault().id)
                    bindingLayout.tvTime.text = compareDate(chatlocalDate, chatlocatDateTime).toString()
                } else {
                    bindingLayout.tvTime.text = ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            bindingLayout.rlMain.setOnClickListener {

                // These extra keys are what PersonalChatActivity receives. The result returns to
                // HomeActivity's onActivityResult under Constants.REQUEST_DELETE_CONVERSATION.
                val intent = Intent(context as HomeActivity, PersonalChatActivity::class.java)
                intent.putExtra("uId", chat?.user!!.id)
                intent.putExtra("uname", chat!!.user!!.username)
                intent.putExtra("conversationId", chat.id)
                context.startActivityForResult(intent, Constants.REQUEST_DELETE_CONVERSATION)
            }

            // Returning false leaves the long press unconsumed, so it has no effect of its own.
            bindingLayout.rlMain.setOnLongClickListener {
                false
            }

            bindingLayout.imgProfile.setOnClickListener {
                val intent = Intent(context as HomeActivity, OtherProfileActivity::class.java)
                intent.putExtra("id", chat?.user?.id)
                context.startActivity(intent)
            }
        }

    }
}
