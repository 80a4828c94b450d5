/*
 * Shows the languages returned by the server in a vertical RecyclerView and hands the save tap to
 * PrefLangViewModel. initializeObject creates an empty dataList and gives that same list object to
 * PrefredLangAdapter. getAllLanguage then refills the list in place and notifies the adapter, so
 * the list must be mutated and never replaced. A progress overlay covers the screen while the
 * request runs and is hidden on every outcome.
 */
package com.velreno.dramaking.ui.components.activities.language

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.databinding.ActivityPrefredLangBinding
import com.velreno.dramaking.model.responseModel.GetAllLanguageResponse
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.adapters.PrefredLangAdapter
import com.velreno.dramaking.utils.Utility

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PrefredLangActivity : BaseBindingActivity() {
    lateinit var binding: ActivityPrefredLangBinding
    private lateinit var viewModel: PrefLangViewModel
    /**
     * Shared by reference with the adapter; replacing it would leave the adapter showing the old
     * list.
     */
    var dataList: MutableList<GetAllLanguageResponse.Language>? = null
    var bundle: Bundle? = null
    private var prefredLangAdapter: PrefredLangAdapter? = null

    companion object {
        fun startActivity(activity: Activity, bundle: Bundle? = null, isFinish: Boolean = false) {
            val intent = Intent(activity, PrefredLangActivity::class.java)
            bundle?.let { intent.putExtra("bundle", it) }
            if (isFinish) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
        }
    }

    override fun setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prefred_lang)
        binding.lifecycleOwner = this
        viewModel = PrefLangViewModel.Factory(this).create(PrefLangViewModel::class.java)
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    override fun initializeObject() {
        // Extras passed by startActivity under the key "bundle"; null when the screen was started
        // without one.
        bundle = intent.getBundleExtra("bundle")
        binding.header.tvTitle.text = "Preferred languages"
        binding.header.tvSave.text = getString(R.string.save)
        dataList = ArrayList()
        prefredLangAdapter = PrefredLangAdapter(mActivity!!, dataList!!)
        binding.rvLanguage.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        binding.rvLanguage.adapter = prefredLangAdapter
        // When offline no request is made, so the list stays empty and no progress is shown.
        if (Utility.isOnline(mActivity!!)) {
            getAllLanguage()
        }
    }

    override fun setListeners() {
        binding.header.imgBack.setOnClickListener(this)
        binding.header.tvSave.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view === binding.header.imgBack) {
            finish()
        } else if (view === binding.header.tvSave) {
            viewModel.onSavedClicked(view)
        }
    }

    fun showProgress() {
        binding.layoutProgress.relprogress.visibility = View.VISIBLE
        binding.layoutProgress.progressBar.show()
    }

    fun hideProgress() {
        binding.layoutProgress.relprogress.visibility = View.GONE
        binding.layoutProgress.progressBar.hide()
    }

    private fun getAllLanguage() {
        showProgress()
        ServiceGenerator.getInstance(mActivity!!).clientService.getAllLanguage(1, 50)
            .enqueue(object : Callback<GetAllLanguageResponse> {
                override fun onResponse(call: Call<GetAllLanguageResponse>, response: Response<GetAllLanguageResponse>) {
                    hideProgress()
                    // A successful HTTP reply whose body status is not 200 changes nothing and
                    // shows no message. A non-2xx reply goes to showErrorResponse, and onFailure
                    // only hides the progress.
                    if (response.isSuccessful) {
                        if (response.body()?.status == 200) {
                            // Clearing first means a repeated call replaces entries instead of
                            // appending duplicates. A null languages field leaves the list empty.
                            dataList!!.clear()
                            response.body()!!.data?.languages?.let { dataList!!.addAll(it) }
                            prefredLangAdapter!!.notifyDataSetChanged()
                        }
                    } else {
                        Utility.showErrorResponse(mActivity!!, response.errorBody(), response.raw())
                    }
                }

                override fun onFailure(call: Call<GetAllLanguageResponse>, t: Throwable) {
                    hideProgress()
                }
            })
    }
}
