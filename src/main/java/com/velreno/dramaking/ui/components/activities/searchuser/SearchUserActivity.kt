/*
 * Searches users as the person types and lists the matches in a vertical list whose rows open
 * another user's profile. Each text change with a non-empty trimmed query sends a request for page
 * 1 when the device is online. The request uses the guest endpoint or the signed-in one, with up
 * to totaliteminpage results. Before a reply replaces dataList, it is checked against the text now
 * in the box. The inner adapter reads dataList directly. setBinding must run before
 * initializeObject and setListeners, because both use binding.
 */
package com.velreno.dramaking.ui.components.activities.searchuser

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.databinding.ActivitySearchUserBinding
import com.velreno.dramaking.databinding.LayoutSearchResultRowBinding
import com.velreno.dramaking.model.responseModel.SearchResultResponseModel
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.activities.otherprofile.OtherProfileActivity
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchUserActivity : BaseBindingActivity() {

    private lateinit var binding: ActivitySearchUserBinding
    /**
     * Shared by the search callback and the adapter. The callback replaces its contents wholesale
     * and then calls notifyDataSetChanged, and the adapter reads rows by position from it.
     */
    private val dataList: MutableList<SearchResultResponseModel.Result> = ArrayList()
    /**
     * Page size sent with every search. The page number is always 1, so only the first page of
     * results is ever requested.
     */
    private var totaliteminpage = 20

    override fun setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_user)
        binding.lifecycleOwner = this
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    override fun initializeObject() {
        binding.rvSearch.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvSearch.adapter = SearchUserAdapter()
    }

    override fun setListeners() {
        binding.imgBack.setOnClickListener(this)
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimmed so that typing only spaces sends nothing and " ab" and "ab" count as the
                // same query. onResponse applies the same trim when it compares.
                val query = s.toString().trim()
                // Clearing the box sends no request, so the last results stay on screen.
                if (query.isNotEmpty() && Utility.isOnline(mActivity!!)) getSearchResult(query)
            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgBack -> finish()
        }
    }

    private fun getSearchResult(query: String) {
        val clientService = ServiceGenerator.getInstance(this).clientService
        // Both endpoints take the query, the page size and page 1. Only which user the request is
        // made as differs.
        val call = if (Utility.isGuestUser(this)) clientService.getGuestSearchResult(query, totaliteminpage, 1)
        else clientService.getSearchResult(query, totaliteminpage, 1)
        call.enqueue(object : Callback<SearchResultResponseModel> {
            override fun onResponse(call: Call<SearchResultResponseModel>, response: Response<SearchResultResponseModel>) {
                // an answer to an older query is dropped
                if (query != binding.edtSearch.text.toString().trim()) return
                // A successful HTTP reply also needs status 200 in its body. A null body fails
                // this check and goes to the error branch.
                if (response.isSuccessful && response.body()?.status == 200) {
                    dataList.clear()
                    // A missing data or result falls back to an empty list, which then shows
                    // tvNoData.
                    dataList.addAll(response.body()?.data?.result ?: emptyList())
                    binding.rvSearch.adapter?.notifyDataSetChanged()
                    binding.tvNoData.visibility = if (dataList.isEmpty()) View.VISIBLE else View.GONE
                } else {
                    Utility.showErrorResponse(this@SearchUserActivity, response.errorBody(), response.raw())
                }
            }

            override fun onFailure(call: Call<SearchResultResponseModel>, t: Throwable) {
                // Network or parsing failure. dataList and the list on screen are left as they
                // were.
                Utility.showErrorDialog(this@SearchUserActivity, "Error", "Request failed!! try again")
            }
        })
    }

    /**
     * Holds no data of its own. Item count and rows follow whatever the last accepted reply put
     * into the activity's dataList.
     */
    inner class SearchUserAdapter : RecyclerView.Adapter<SearchUserAdapter.SearchUserViewHolder>() {

        inner class SearchUserViewHolder(val binding: LayoutSearchResultRowBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchUserViewHolder {
            return SearchUserViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_search_result_row, parent, false))
        }

        override fun onBindViewHolder(holder: SearchUserViewHolder, position: Int) {
            val result = dataList[position]
            holder.binding.model = result
            // Applies the bound model at once, so the row shows this result's data before it is
            // laid out.
            holder.binding.executePendingBindings()
            holder.binding.rlMain.setOnClickListener {
                // Tapping one's own row does nothing. The profile screen opens only when the row's
                // id differs from the stored USER_ID, and it is passed that id under the "id"
                // extra.
                if (!result.id.equals(appPreferences.getStringValue(AppPreferences.USER_ID))) {
                    val intent = Intent(this@SearchUserActivity, OtherProfileActivity::class.java)
                    intent.putExtra("id", result.id)
                    startActivity(intent)
                }
            }
        }

        override fun getItemCount(): Int = dataList.size
    }
}
