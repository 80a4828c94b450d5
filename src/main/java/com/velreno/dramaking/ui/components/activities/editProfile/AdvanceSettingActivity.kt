/*
 * A settings screen that binds its layout to a view model, shows a banner ad and preloads an
 * interstitial ad, and turns radio-group and switch changes into writes on the view model's
 * values. setBinding must run before initializeObject and setListeners, because both read binding
 * and viewModel. createActivityObject must run before onResume and onClick, because they
 * dereference mActivity with !!. onClick shows the interstitial, if one has arrived, before
 * leaving for the back action or the blocked-users screen.
 */
package com.velreno.dramaking.ui.components.activities.editProfile

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.ActivityAdvanceSettingBinding
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.activities.blocked_user.BlockedUserActivity
import com.velreno.dramaking.ui.components.activities.language.PrefredLangActivity
import com.velreno.dramaking.utils.Utility

class AdvanceSettingActivity : BaseBindingActivity() {

    private lateinit var binding: ActivityAdvanceSettingBinding
    private lateinit var viewModel: AdvanceSettingViewModel
    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun setBinding() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_advance_setting)
        viewModel = AdvanceSettingViewModel.Factory(this).create(AdvanceSettingViewModel::class.java)
        // Setting the lifecycle owner lets bound expressions in the layout follow view model
        // changes while this activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this@AdvanceSettingActivity
    }

    override fun initializeObject() {

        binding.header.tvTitle.text = resources.getString(R.string.advance_setting)


        val adView = binding.adView


        // The same request object serves both the banner load and the interstitial load below.
        val adRequest = AdRequest.Builder().build()


        adView.loadAd(adRequest)

        // Loading is asynchronous, so a click that comes before onAdLoaded finds mInterstitialAd
        // null and only logs.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null

                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd

                }
            })

    }

    override fun onResume() {
        super.onResume()
        Utility.isOnline(mActivity!!)

    }

    override fun setListeners() {
        binding.header.imgBack.setOnClickListener(this)
        binding.tvBlockedUsers.setOnClickListener(this)
        binding.ivAddLang.setOnClickListener(this)

        // Only the two known buttons write a value; a checked id matching neither leaves
        // isProfilePrivate as it was.
        binding.radioGrpProfile.setOnCheckedChangeListener { radioGroup, id ->
            val radioBT = radioGroup!!.findViewById<View>(id) as RadioButton
            if (radioBT == binding.radioPrivate) {
                viewModel.isProfilePrivate.value = true
            } else if (radioBT == binding.radioPublic) {
                viewModel.isProfilePrivate.value = false
            }
        }

        // The sense is inverted here: the privately-saved button writes false to postIsPublic, and
        // the public-to-all button writes true.
        binding.radioGrpPost.setOnCheckedChangeListener { radioGroup, id ->
            val radioBTPost = radioGroup!!.findViewById<View>(id) as RadioButton
            if (radioBTPost == binding.radioPrivatelySaved) {
                viewModel.postIsPublic.value = false
            } else if (radioBTPost == binding.radioPublicToAll) {
                viewModel.postIsPublic.value = true
            }
        }

        // Turning push off also forces chatNotification off, but turning it back on does not
        // restore chat. For example, with chat on, push off sets chat to false, and push on again
        // leaves chat false.
        binding.togglePushNotification.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                viewModel.pushNotification.value = true
            } else {
                viewModel.pushNotification.value = false
                viewModel.chatNotification.value = false
            }
        }

        binding.toggleChatNotification.setOnCheckedChangeListener { compoundButton, isChecked ->
            viewModel.chatNotification.value = isChecked
        }


        binding.toggleNotificationSilently.setOnCheckedChangeListener { compoundButton, isChecked ->
            viewModel.silentNotification.value = isChecked
        }
    }


    override fun onClick(view: View) {
        when (view) {
            binding.header.imgBack -> {
                // show is called and finish runs right after it, without waiting for the ad to be
                // dismissed.
                if (mInterstitialAd != null) {
                    mInterstitialAd?.show(mActivity!!)
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }
                finish()
            }
            binding.tvBlockedUsers -> {
                // The same interstitial object is reused here, so the back and blocked-users paths
                // share one loaded ad.
                if (mInterstitialAd != null) {
                    mInterstitialAd?.show(mActivity!!)
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }
                startActivity(
                    Intent(
                        mActivity!!, BlockedUserActivity::class.java
                    )
                )

            }
            binding.ivAddLang -> {
                // This path never shows the interstitial. It opens the language screen directly
                // with an empty bundle.
                PrefredLangActivity.startActivity(mActivity!!, Bundle(), false)
            }
        }
    }

}
