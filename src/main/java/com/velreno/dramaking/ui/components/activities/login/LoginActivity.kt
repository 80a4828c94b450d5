/*
 * Email-and-password sign-in screen. A login tap closes the keyboard, validates both fields
 * locally, checks connectivity, shows the progress overlay and passes the trimmed credentials to
 * LoginViewModel. Nothing in this class hides that overlay again. The other taps go back, open
 * password recovery with the typed email, or open sign-up.
 */
package com.velreno.dramaking.ui.components.activities.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.databinding.DataBindingUtil
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.ActivityLogInBinding
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.activities.signup.SignupActivity
import com.velreno.dramaking.utils.Utility

class LoginActivity : BaseBindingActivity() {

    companion object {
        fun startActivity(activity: Activity, bundle: Bundle? = null, isFinish: Boolean = false) {
            val intent = Intent(activity, LoginActivity::class.java)
            bundle?.let { intent.putExtra("bundle", it) }
            if (isFinish) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityLogInBinding
    private lateinit var viewModel: LoginViewModel

    override fun setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_log_in)
        binding.lifecycleOwner = this
        viewModel = LoginViewModel.Factory(this).create(LoginViewModel::class.java)
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    override fun initializeObject() {
    }

    override fun setListeners() {
        binding.imgBack.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.tvForgotPass.setOnClickListener(this)
        binding.tvSignup.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgBack -> finish()
            R.id.btnLogin -> {
                Utility.closeKeyboard(mActivity!!)
                // Validation runs before the connectivity check, so invalid input shows its
                // snackbar even when offline.
                if (isValidate() && Utility.isOnline(mActivity!!)) {
                    showProgress()
                    val hashMap = HashMap<String, String>()
                    hashMap["email"] = binding.edtEmail.text.toString().trim()
                    // The password is trimmed as well, so leading or trailing spaces are never
                    // sent.
                    hashMap["password"] = binding.edtPassword.text.toString().trim()
                    viewModel.signInwithEmail(hashMap)
                }
            }
            R.id.tvForgotPass -> {
                val intent = Intent(this, ForgotPassActivity::class.java)
                // The email is passed as typed, even when empty or invalid.
                intent.putExtra("email", binding.edtEmail.text.toString().trim())
                startActivity(intent)
            }
            R.id.tvSignup -> SignupActivity.startActivity(this, null, false)
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one snackbar appears. The email
     * must match Patterns.EMAIL_ADDRESS and the trimmed password needs at least 4 characters, e.g.
     * "abc" fails and "abcd" passes.
     */
    private fun isValidate(): Boolean {
        if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.text.toString().trim()).matches()) {
            Utility.showSnackBar(binding.root, getString(R.string.enter_valid_email))
            return false
        }
        if (binding.edtPassword.text.toString().trim().length < 4) {
            Utility.showSnackBar(binding.root, "Please enter valid password")
            return false
        }
        return true
    }

    fun showProgress() {
        binding.layoutProgress.relprogress.visibility = View.VISIBLE
        binding.layoutProgress.progressBar.show()
    }

    fun hideProgress() {
        binding.layoutProgress.relprogress.visibility = View.GONE
        binding.layoutProgress.progressBar.hide()
    }
}
