/*
 * Handles the reply to one page request for the chat user list and writes the result into a
 * ChatFragment's shared state: its list, adapter, page counters, loading flag and views. Each
 * instance keeps the page it asked for, so a failed reply steps the fragment's page counter back
 * only if the fragment still points at that page. Page 1 replaces the list and may open a pending
 * conversation. Later pages append and notify only the inserted range. Paging totals and the
 * last-page flag come from the reply's pagination.
 */
package com.velreno.dramaking.ui.components.fragments.chat

import android.content.Intent
import android.view.View
import com.annimon.stream.Stream
import com.velreno.dramaking.model.responseModel.ChatUsersResponseModel
import com.velreno.dramaking.ui.components.activities.Personalchat.PersonalChatActivity
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.utils.Constants
import com.velreno.dramaking.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * currentPage is the page this request was made for. It is compared with the fragment's own
 * counter, which may have moved on since the call started.
 */
class ChatFragmentGetChatUsersClosure(
    private val fragment: ChatFragment,
    private val currentPage: Int
) :
    Callback<ChatUsersResponseModel> {
    override fun onResponse(
        call: Call<ChatUsersResponseModel>,
        response: Response<ChatUsersResponseModel>
    ) {
        fragment.isLoadingitem = false
        // A non-200 status, including a null body, rolls the counter back so the page can be asked
        // for again. For example, page 3 fails while fragment.currentPage is 3, so it becomes 2.
        // Page 1 is never rolled back.
        if (response.body()?.status != 200 && currentPage > 1 && fragment.currentPage == currentPage) fragment.currentPage = currentPage - 1
        if (fragment.binding!!.swipeToRefresh.isRefreshing) fragment.binding!!.swipeToRefresh.isRefreshing =
            false
        if (response.isSuccessful) {
            if (response.body() != null && response.body()!!
                    .status != null && response.body()!!.status == 200
            ) {
                val chatUsersResponseModel = response.body()
                fragment.isLoadingitem = false
                // Page 1 means a fresh load or a refresh, so old entries are dropped before the
                // new ones are added.
                if (currentPage == 1) {
                    fragment.chatUserList!!.clear()
                }
                if (chatUsersResponseModel?.data?.chats != null) {
                    if (chatUsersResponseModel.data!!.chats!!.size > 0) {
                        fragment.chatUserList?.addAll(chatUsersResponseModel.data!!.chats!!)
                    }
                }
                (fragment.binding!!.totalCount).text =
                    "${fragment.chatUserList!!.size} Chats"
                if (currentPage == 1) {
                    if (fragment.chatUserList != null && fragment.chatUserList!!.size == 0) {
                        (fragment.binding!!.rvChatUsers).visibility = View.GONE
                        (fragment.binding!!.tvNoData).visibility = View.VISIBLE
                        (fragment.binding!!.totalCount).visibility = View.GONE
                    } else {
                        // Open the conversation requested through chatId if it is in the list
                        if (chatUsersResponseModel?.data?.chats != null && chatUsersResponseModel.data!!.chats!!.size > 0) {
                            // Matches each chat id against the pending chatId, ignoring case. Only
                            // the first match is opened.
                            val data = Stream.of(fragment.chatUserList!!)
                                .filter { it -> it.id.equals(fragment.chatId, true) }.toList()
                            if (data.size > 0) {
                                val i = Intent(
                                    fragment.context as HomeActivity,
                                    PersonalChatActivity::class.java
                                )

                                i.putExtra("uId", data[0].user?.id)
                                i.putExtra(
                                    "uname",
                                    data[0].user?.username
                                )
                                i.putExtra("conversationId", fragment.chatId)
                                fragment.startActivityForResult(
                                    i,
                                    Constants.REQUEST_DELETE_CONVERSATION
                                )
                                // Clearing chatId keeps later page-1 loads from reopening the same
                                // conversation.
                                fragment.chatId = ""

                            }
                        }
                        (fragment.binding!!.tvNoData).visibility = View.GONE
                        (fragment.binding!!.totalCount).visibility = View.VISIBLE
                        (fragment.binding!!.rvChatUsers).visibility = View.VISIBLE
                    }
                    fragment.chatUsersListAdapter?.notifyDataSetChanged()
                } else {
                    val added = chatUsersResponseModel?.data?.chats?.size ?: 0
                    // New items were appended at the end, so the range starts at the new size
                    // minus the count added. For example, 20 existing plus 10 new gives size 30,
                    // so 10 items are inserted from position 20.
                    fragment!!.chatUsersListAdapter?.notifyItemRangeInserted(fragment.chatUserList!!.size - added, added)
                }


                // pagination and total are asserted non-null, so a 200 reply without them throws
                // here.
                fragment.TOTAL_PAGES = chatUsersResponseModel?.pagination!!.total!!
                // A null next link marks this as the last page.
                if (chatUsersResponseModel.pagination?.next == null) fragment.isLastPage1 = true
            }
        } else {
            // An unsuccessful HTTP reply leaves the list unchanged and shows an error built from
            // the error body and raw response.
            Utility.showErrorResponse(
                fragment.binding?.root?.context!!,
                response.errorBody(), response.raw()
            )
        }
    }

    /**
     * A failed call only clears the loading flag, rolls the page counter back and stops the
     * refresh spinner. The list and views stay as they were.
     */
    override fun onFailure(call: Call<ChatUsersResponseModel>, t: Throwable) {
        fragment.isLoadingitem = false
        if (currentPage > 1 && fragment.currentPage == currentPage) fragment.currentPage = currentPage - 1
        if (fragment.binding!!.swipeToRefresh.isRefreshing) fragment.binding!!.swipeToRefresh.isRefreshing =
            false
    }
}
