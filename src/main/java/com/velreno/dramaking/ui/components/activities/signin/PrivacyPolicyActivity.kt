/*
 * Shows a fixed privacy-policy text under a titled header whose back image closes the screen.
 * setBinding inflates the layout into binding, and createActivityObject stores this screen in
 * mActivity. initializeObject then styles the header and puts the policy body into tvText, and
 * setListeners wires the back image to onClick. initializeObject reads both binding and mActivity,
 * so it only works after setBinding and createActivityObject have run; otherwise the lateinit
 * access throws or the non-null assertion fails. Other screens open it through the static
 * startActivity helper or with a plain explicit intent.
 */
package com.velreno.dramaking.ui.components.activities.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.ActivityPrivacyPolicyBinding
import com.velreno.dramaking.ui.base.BaseBindingActivity

/**
 * Keeps no state beyond the binding and the text string. Nothing is restored from
 * savedInstanceState, so the text is rebuilt every time initializeObject runs.
 */
class PrivacyPolicyActivity : BaseBindingActivity() {

    /**
     * Assigned only in setBinding; because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPrivacyPolicyBinding
    /**
     * Null until initializeObject fills it, and read only once, to fill tvText.
     */
    private var text: String? = null

    override fun setBinding() {
        // DataBindingUtil.setContentView both inflates the layout and attaches it to the window,
        // so no separate setContentView call is needed.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy)
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        // initializeObject dereferences mActivity with !!, so this assignment has to happen before
        // it.
        mActivity = this@PrivacyPolicyActivity
    }

    override fun initializeObject() {
        // The header title comes from a string resource, while the body below is a literal in the
        // code, so it does not change with resource qualifiers such as locale.
        binding.header.tvTitle.setText(resources.getString(R.string.privacy_policy2))
        // ContextCompat.getColor resolves the colour against the theme on every API level, which
        // the older Resources.getColor(int) does not.
        binding.header.tvTitle.setTextColor(ContextCompat.getColor(mActivity!!,R.color.red_light))
        // trimIndent removes the indentation shared by all non-blank lines and drops the blank
        // first and last lines, so the source indentation never reaches the screen. The empty
        // lines between sections stay and show as paragraph breaks.
        text = ("""
            Drama King: Privacy Policy
            
            1. Introduction
            
            Drama King ("We") respects your privacy and is committed to protecting it. Please read this Privacy Policy (the "Policy") carefully to understand the information relating to our practices. By installing, subscribing to, accessing, or using the Drama King platform, you agree to this policy.
            
            These policies only apply to the information we receive from us through the Drama King platform. This does not apply to information that we may obtain from sources other than the Drama King platform that provide your information based on their privacy policies and your interactions with those offers.
            
            This policy does not apply to websites or landing pages that you access through the Drama King platform or your direct interactions with third parties, including the advertiser, even if you engage in any specific advertising through the Drama King platform, nor does it apply to information you provide to a third party or collect it.
            
            We encourage you to review the terms, conditions, notices, etc. of any such third party before providing information to such third parties, including sites.
            
            2. Information We Collect And How We Collect It
            
            We collect information about and about our Drama King platform users, as described below:
            
            We ask for personal information such as name, phone number, age, gender, email address, and many more.
            Additional information such as content/ category preferences, location, areas of interest, language, etc. in order to customize the experience for you.
            Details about your access to and use of the Drama King Platform, including communication data, access and usage logs, and other performance data and resources you access and use on or through the Drama King Platform, stories/ videos/ content you read, watch, view, communicate.
            We may collect information about or about your devices, such as web device identifiers, ad identifiers, device brand, IP address, display features, operating system, browser type, or other non-personal data/ information.
            The Drama King platform collects information about the location of your smart device if you allow it. You can choose to allow the Drama King platform to collect location information for your device by turning off the location settings on your device. If you block the use of location information, some parts of the Drama King platform may be inaccessible or may not work properly. Drama King Platform can read your location at the city level from your mobile network to improve your experience and the content we provide you.
            In the context of advertising on the Drama King platform, affiliates, ad networks, advertisers, or other third parties ("Advertising Partners") may also disclose to us certain personal or non-personal information that they have collected about you so that we can provide our services effectively. We do not use the information they provide to us for any purpose other than to provide or improve our services.
            A cookie is a small file placed on your smart device. Cookies can be rejected/ accepted by activating the corresponding setting on the smart device. However, if you select this setting, you may not be able to access certain features of the Drama King platform.
            If you use the Drama King platform or its content, some third parties may use automated information collection technology to collect information about you or your device. These third parties may include advertising partners, ad servers, attribution partners and analytics companies, your device manufacturer and/ or network service provider, and so on.
            
            3. How Your Information is used
            
            We may use information that is collected about you or that you provide, to (collectively referred to as “Permitted Purposes”):
            
            Provide you with the Drama King Platform features and its contents, such as location-based events, featured stories, offers, and any other content.
            Provide advertisements, promotions and/or offerings that may be of interest to you by itself, Ad Partners or Affiliates.
            Notify you when any relevant Drama King Platform updates or upgrades are available and require notification.
            Estimate our audience size and usage patterns.
            Speed up your searches.
            Improve our customer services and account maintenance including to detect, deter, and prevent fraud, fraudulent traffic, or to protect the security of our systems.
            Analyze and provide our Ad Partners with reports on the effectiveness of advertisements and campaigns run on the Drama King Platform.
            Process your survey responses and share the response data with the brands who are our customers/marketers.
            
            4. Data Security
            
            We have put in place appropriate technical and organizational measures to protect your personal information in accordance with our legal and privacy requirements and contractual obligations. Unfortunately, the transmission of information via the Internet and mobile platforms is not completely secure.
            
            5. Data Retention Period
            
            Unless otherwise required by law or applicable agreement, Company may retain information collected about your device for up to 12 months.
            
            After the applicable retention period, Company may retain and use such data in an aggregated format, as necessary for internal analytical purposes, to comply with its legal obligations, resolve disputes (including billing) and enforce agreements.
            
            6. Changes to Our Privacy Policy
            
            We may update our privacy policy from time to time. Check our privacy policy regularly to make sure you've read the latest version.
            
            7. Contact Information
            
            For any query contact us:
            
            Mail id: support@app.example""".trimIndent())

        // Assigns plain text, so this call turns nothing in the body, including the contact line,
        // into a link.
        binding.tvText.text = text
    }

    override fun setListeners() {
        // Only the back image gets this screen as its listener, which is why onClick has a single
        // branch.
        binding.header.imgBack.setOnClickListener(this)
    }

    /**
     * Compares the view by identity with the bound instance rather than by id; a click from any
     * other view matches no branch and does nothing.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.header.imgBack -> {
                // finish removes this screen and returns to whatever screen started it.
                finish()
            }
        }
    }

    companion object {
        /**
         * JvmStatic exposes the helper as a real static method, so Java callers can call
         * PrivacyPolicyActivity.startActivity without going through Companion.
         */
        @JvmStatic
        fun startActivity(activity: Activity, bundle: Bundle?, isClear: Boolean) {
            val intent = Intent(activity, PrivacyPolicyActivity::class.java)
            if (bundle != null) {
                // A non-null bundle is nested as a single extra under the key bundle rather than
                // merged into the intent's own extras, so a receiver would read it with
                // getBundleExtra. This screen never reads it.
                intent.putExtra("bundle", bundle)
            }
            if (isClear) {
                // With isClear set, CLEAR_TOP finishes the activities above an existing instance
                // of this screen in its task, and NEW_TASK lets the launch start or join a task.
                // With isClear false, the default stacking applies.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Starts the screen through the caller activity; the caller itself is not finished
            // here.
            activity.startActivity(intent)
        }
    }
}
