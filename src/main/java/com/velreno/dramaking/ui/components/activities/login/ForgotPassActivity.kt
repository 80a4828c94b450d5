/*
 * Runs a two-step password reset screen: an email panel first, then a panel with a code field and
 * two new-password fields. The email passed in the launching intent, if any, is copied into the
 * view model. Tapping the "click here" span in the change-email text returns the screen to the
 * email panel. Two text watchers keep one error label in line with whether the two password fields
 * match, and the visibility icon masks or reveals both fields together. The step and progress
 * methods only swap which panels and overlays are visible.
 */
package com.velreno.dramaking.ui.components.activities.login

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.ActivityForgotPassBinding
import com.velreno.dramaking.interfaces.TextClickListener
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.utils.Utility

class ForgotPassActivity : BaseBindingActivity(), TextClickListener {

    /**
     * Both binding and viewModel are lateinit and assigned in setBinding, so every other method
     * here depends on setBinding having run first.
     */
    lateinit var binding: ActivityForgotPassBinding
    private lateinit var viewModel: ForgotPassViewModel
    private var email: String? = null
    /**
     * False means both password fields are masked; onClick flips it on each tap of the visibility
     * icon.
     */
    private var isPassVisible = false

    override fun setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_pass)
        binding.lifecycleOwner = this
        viewModel =
                ForgotPassViewModel.Factory(this).create(ForgotPassViewModel::class.java)
        binding.viewModel = viewModel
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    override fun initializeObject() {
        email = intent.getStringExtra("email")
        // Only a non-null, non-empty extra overwrites the view model's email, and the write is
        // skipped if the email holder itself is null.
        if (email != null) {
            if (email!!.isNotEmpty()){
                viewModel.email?.value = email
            }
        }
        binding.run {
            // This activity is passed as the click listener, so a tap on a marked phrase comes
            // back through getClickedString.
            Utility.multiTextClicked(
                    tvChangeEmail,
                    resources.getString(R.string.change_email_click_here),
                    arrayOf(getString(R.string.click_here), ""),
                    arrayOf(getString(R.color.color_55D0D8), getString(R.color.color_55D0D8)),
                    floatArrayOf(1f, 1f),
                    booleanArrayOf(true, true),
                    booleanArrayOf(true, true),
                    this@ForgotPassActivity
            )
        }

        binding.edtCnfrmPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
                // The comparison is case-sensitive on the untrimmed text, while the emptiness test
                // trims it. With password "abc", confirm "ab" shows the error and "abc" hides it;
                // whitespace-only input hides it.
                if (s != null && s.trim().isNotEmpty()) {
                    if (s.toString()
                            .equals(viewModel.password?.value, false)
                    ) {
                        binding.tvError.visibility = View.GONE
                    } else {
                        binding.tvError.visibility = View.VISIBLE
                    }
                } else {
                    binding.tvError.visibility = View.GONE
                }
            }
        })
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
                if (s != null && s.trim().isNotEmpty()) {
                    // The mismatch error only appears once the confirm field has text, so typing
                    // the password first does not flag an error early.
                    if (viewModel.confrmPass?.value != null && viewModel.confrmPass?.value!!.isNotEmpty()) {
                        if (s.toString()
                                .equals(viewModel.confrmPass?.value, false)
                        ) {
                            binding.tvError.visibility = View.GONE
                        } else {
                            binding.tvError.visibility = View.VISIBLE
                        }
                    } else {
                        binding.tvError.visibility = View.GONE
                    }
                } else {
                    binding.tvError.visibility = View.GONE
                }
            }
        })

    }

    override fun setListeners() {
        binding.run {
            imgBack.setOnClickListener(this@ForgotPassActivity)
        }
    }

    override fun getClickedString(clickedString: String) {
        // The match ignores case; any other phrase reported by the span is ignored.
        if (clickedString.equals(resources.getString(R.string.click_here), true)) {
            step1()
        }
    }

    /**
     * Returns to the email panel and clears the code and both password fields. Clearing fires the
     * watchers with empty text, which hides the error label as well.
     */
    fun step1() {
        binding.run {
            relCnfrmPass.visibility = View.GONE
            relEmail.visibility = View.VISIBLE
            edtOtp.setText("")
            edtPassword.setText("")
            edtCnfrmPassword.setText("")
        }
    }

    fun step2() {
        binding.run {
            // Builds the sent-code message from whatever the view model's email holds at this
            // moment.
            tvSentmsg.text = getString(R.string.otp_set_to) + " ${this@ForgotPassActivity.viewModel.email?.value}, ${getString(R.string.check_yourr_mail_to_get_code)}"
            relCnfrmPass.visibility = View.VISIBLE
            relEmail.visibility = View.GONE
        }
    }

    /**
     * Shows the loading overlay and starts its progress bar; hideProgress reverses both.
     */
    fun showProgress() {
        binding.layoutProgress.run {
            relprogress.visibility = View.VISIBLE
            progressBar.show()
        }
    }

    fun hideProgress() {
        binding.layoutProgress.run {
            relprogress.visibility = View.GONE
            progressBar.hide()
        }
    }

    /**
     * Handles the back button, which closes the screen, and the password visibility icon.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgBack -> finish()
            R.id.img_viewPass -> {
                // Visible now, so mask: swap the icon and give both fields the text class plus the
                // password variation, which hides the characters.
                if (isPassVisible) {
                    isPassVisible = !isPassVisible
                    binding.imgViewPass.setImageDrawable(
                            ContextCompat.getDrawable(
                                    mActivity!!,
                                    R.drawable.ic_visible_pass
                            )
                    )
                    binding.edtPassword.inputType =
                            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    binding.edtCnfrmPassword.inputType =
                            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    // The text appearance is set again after the input type change on both fields.
                    binding.edtPassword.setTextAppearance(
                            mActivity!!,
                            R.style.etFontStylePassword
                    )
                    binding.edtCnfrmPassword.setTextAppearance(
                            mActivity!!,
                            R.style.etFontStylePassword
                    )
                    // Changing the input type can move the cursor, so it is put back at the
                    // trimmed length. For "abc " (4 chars) it lands at 3.
                    if (binding.edtCnfrmPassword.text.toString() != null && binding.edtCnfrmPassword.text.toString().trim().length > 0) {
                        binding.edtCnfrmPassword.setSelection(
                            binding.edtCnfrmPassword.text.toString().trim().length
                        )
                    }
                } else {
                    // Masked now, so reveal: plain TYPE_CLASS_TEXT with no password variation
                    // shows the characters in both fields.
                    isPassVisible = !isPassVisible
                    binding.imgViewPass.setImageDrawable(
                            ContextCompat.getDrawable(
                                    mActivity!!,
                                    R.drawable.ic_hide_pass
                            )
                    )
                    binding.edtPassword.inputType =
                            InputType.TYPE_CLASS_TEXT
                    binding.edtCnfrmPassword.inputType =
                            InputType.TYPE_CLASS_TEXT
                    binding.edtPassword.setTextAppearance(
                            mActivity!!,
                            R.style.etFontStylePassword
                    )
                    binding.edtCnfrmPassword.setTextAppearance(
                            mActivity!!,
                            R.style.etFontStylePassword
                    )
                    // Puts each non-blank field's cursor back at its trimmed text length after the
                    // type change.
                    if (binding.edtPassword.text.toString() != null && binding.edtPassword.text.toString().trim().length > 0) {
                        binding.edtPassword.setSelection(
                            binding.edtPassword.text.toString()
                                .trim().length)
                    }
                    if (binding.edtCnfrmPassword.text.toString() != null && binding.edtCnfrmPassword.text.toString().trim().length > 0) {
                        binding.edtCnfrmPassword.setSelection(
                            binding.edtCnfrmPassword.text.toString().trim().length
                        )
                    }
                }
            }

        }
    }
}
