/*
 * Handles the reply to a paged user-list request for MentionFragment by merging the returned users
 * into the fragment's dataList and updating its adapter, empty-state views, page counters and
 * loading flags. Page 1 clears the list and fully refreshes the adapter, while later pages append
 * and notify only the inserted range. When the fragment's mList has entries, the mList entries
 * kept by one filter go in before the response entries kept by another. If a later page fails,
 * currentPage is stepped back so it again names the last page that loaded.
 */
package com.velreno.dramaking.ui.components.fragments.mentions

import android.view.View
import com.annimon.stream.Stream
import com.velreno.dramaking.model.responseModel.FollowersListResponseModel
import com.velreno.dramaking.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MentionFragmentGetUserListClosure(val fragment: MentionFragment, private val page: Int):
    Callback<FollowersListResponseModel> {
    override fun onResponse(
        call: Call<FollowersListResponseModel>,
        response: Response<FollowersListResponseModel>
    ) {
        fragment.isLoadingitem = false
        // A null body also counts as not 200 here, so for page 3 with currentPage 3 the counter
        // falls back to 2; pages 1 and below are never rolled back.
        if (response.body()?.status != 200 && page > 1 && fragment.currentPage == page) fragment.currentPage = page - 1

        if (response.isSuccessful) {
            if (response.body() != null) {
                if (response.body()!!.status == 200) {
                    fragment.isLoadingitem = false
                    if (page == 1) {
                        fragment.dataList!!.clear()
                    }
                    // Taken after the page-1 clear, so it is 0 on the first page and marks where
                    // new rows start.
                    val oldSize = fragment.dataList?.size ?: 0
                    if (response.body()!!.data != null && response.body()!!.data!!.info != null && response.body()!!.data!!.info!!.size > 0) {
                        val list = response.body()!!.data!!.info
                        // The first filter is built from this response's list and the second from
                        // this callback.
                        if (fragment.mList != null && fragment.mList!!.size > 0) {
                            if (fragment.dataList != null) Stream.of(fragment.mList!!).filter(
                                MentionFragmentGetUserListOnResponseClosure1x1(list)
                            ).toList().let { fragment.dataList!!.addAll(it) }
                            if (fragment.dataList != null) {
                                Stream.of<FollowersListResponseModel.Info>(list!!)
                                    .filter(MentionFragmentGetUserListOnResponseClosure1x2(this)).toList()?.let { fragment.dataList!!.addAll(it) }
                            }
                        } else {
                            if (fragment.dataList != null) {
                                fragment.dataList!!.addAll(response.body()!!.data!!.info!!)
                            }
                        }
                    }
                    if (page == 1) {
                        if(fragment.dataList!=null && fragment.dataList!!.size==0) {
                            fragment.binding!!.rvFollowing.visibility=View.GONE
                        }
                        else{
                            fragment.binding!!.rvFollowing.visibility=View.VISIBLE
                        }
                        fragment.mentionAdapter!!.notifyDataSetChanged()
                    } else {
                        // With 20 rows before and 15 appended, rows 20 to 34 are announced as
                        // inserted.
                        fragment.mentionAdapter!!.notifyItemRangeInserted(oldSize, fragment.dataList!!.size - oldSize)
                    }
                    fragment.TOTAL_PAGES = response.body()!!.pagination!!.total!!
                    if (fragment.dataList!=null && fragment.dataList!!.size == 0) {
                        fragment.binding!!.linearNoData.visibility = View.VISIBLE
                    } else {
                        fragment.binding!!.linearNoData.visibility = View.GONE
                    }
                    // Only a missing next link sets the last-page flag, and this callback never
                    // clears it.
                    if (response.body()!!.pagination?.next==null) {
                        fragment.isLastPage1 = true
                    }
                    fragment.showLoadingIndicator(false)
                } else {
                    fragment.showLoadingIndicator(false)
                }
            } else {
                fragment.showLoadingIndicator(false)
            }
        } else {

            Utility.showErrorResponse(fragment.mActivity!!, response.errorBody(), response.raw())
            fragment.showLoadingIndicator(false)
        }
        fragment.hideProgress()
    }

    /**
     * Mirrors the rollback in onResponse, so a transport failure on page 4 leaves currentPage at
     * 3.
     */
    override fun onFailure(call: Call<FollowersListResponseModel>, t: Throwable) {
        fragment.hideProgress()
        fragment.showLoadingIndicator(false)
        fragment.isLoadingitem = false
        if (page > 1 && fragment.currentPage == page) fragment.currentPage = page - 1
    }
}
