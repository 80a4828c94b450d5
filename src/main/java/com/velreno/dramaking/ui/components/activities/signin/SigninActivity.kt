/*
 * Runs the sign-in screen, which offers Facebook and Google social login and links to sign-up,
 * login and the privacy policy. Facebook results flow from the SDK's login manager through
 * callbackManager into a Graph "me" request. Google results come back through onActivityResult.
 * Both paths build the same map of mobile, email and name, show progress, then call
 * viewModel.socialLogin. A static instance is set during setup and cleared on back press or
 * destroy.
 */
package com.velreno.dramaking.ui.components.activities.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.invento.wasfat.ui.components.activities.signup.SigninViewModel
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.ActivitySignInBinding
import com.velreno.dramaking.interfaces.TextClickListener
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.ui.components.activities.login.LoginActivity
import com.velreno.dramaking.ui.components.activities.signupmobile.SignUpMobileActivity
import com.velreno.dramaking.utils.Utility
import java.util.HashMap

class SigninActivity : BaseBindingActivity(), TextClickListener {
    companion object {
        /**
         * Set in both setBinding and createActivityObject and cleared in onBackPressed and
         * onDestroy, so getInstance returns null before setup and after the screen is left.
         */
        private var instance: SigninActivity? = null
        @JvmStatic
        fun startActivity(activity: Activity, bundle: Bundle?, isClear: Boolean) {
            val intent = Intent(activity, SigninActivity::class.java)
            if (bundle != null) {
                intent.putExtra("bundle", bundle)
            }
            if (isClear) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)

        }

        private fun setInstance(activity: SigninActivity) {
            instance = activity
        }

        fun getInstance(): SigninActivity? {
            return instance
        }
    }
    private lateinit var binding: ActivitySignInBinding
    private lateinit var viewModel: SigninViewModel
    /**
     * Stays null until initializeObject runs; onActivityResult forwards results through a safe
     * call, so a result arriving earlier reaches no Facebook callback.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Created in initializeObject and dereferenced with !! in GoogleSignIn(), so a Google sign-in
     * started before initialization throws.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null

    override fun setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)
        binding?.lifecycleOwner = this
        viewModel = SigninViewModel.Factory(this).create(SigninViewModel::class.java)
        setInstance(this)
    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this@SigninActivity
        setInstance(this)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun initializeObject() {
        // requestEmail makes the account's email available when handleGoogleSignInResult reads it.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        binding.loginButton.setPermissions(listOf("email", "public_profile"))
        // Must be created before setFbLoginManager, because that method registers this exact
        // manager with LoginManager.
        callbackManager = CallbackManager.Factory.create()
        setFbLoginManager()
        // Passing this as the listener routes taps on the styled phrase to getClickedString. Each
        // array holds two entries, and the second phrase is an empty string.
        Utility.multiTextClicked(binding.tvPrivacyPolicy, getString(R.string.login_means_you), arrayOf(getString(R.string.privacy_policy), ""), arrayOf(getString(R.color.color_FF0066), getString(R.color.color_FF0066)), floatArrayOf(1.0f, 1.0f), booleanArrayOf(true, true), booleanArrayOf(true, true), this)
        Utility.multiTextClicked(binding.tvLogin, getString(R.string.already_have_an_account), arrayOf(getString(R.string.login), ""), arrayOf(getString(R.color.color_FF0066), getString(R.color.color_FF0066)), floatArrayOf(1.0f, 1.0f), booleanArrayOf(true, true), booleanArrayOf(true, true), this)

    }

    override fun setListeners() {
        binding.btnSignUp.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        binding.imgFacebook.setOnClickListener(this)
    }

    fun showProgress(){
        binding.layoutProgress.relprogress.visibility= View.VISIBLE
        binding.layoutProgress.progressBar.show()
    }

    fun hideProgress(){
        binding.layoutProgress.relprogress.visibility= View.GONE
        binding.layoutProgress.progressBar.hide()
    }

    /**
     * Matches the tapped text case-insensitively against the same resources given to
     * multiTextClicked. The two checks are independent, and text matching neither does nothing.
     */
    override fun getClickedString(clickedString: String) {
        if (clickedString.equals(getString(R.string.privacy_policy), ignoreCase = true))
            startActivity(Intent(this@SigninActivity, PrivacyPolicyActivity::class.java))
        if (clickedString.equals(getString(R.string.login), ignoreCase = true))
            LoginActivity.startActivity(this@SigninActivity, null, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Pass the activity result to the Facebook SDK

        callbackManager?.onActivityResult(requestCode, resultCode, data);

        // 9001 is the same request code GoogleSignIn() launches with, so only that intent's result
        // is parsed as a Google account.
        if (requestCode == 9001) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }

    }

    private fun setFbLoginManager() {

        LoginManager.getInstance().registerCallback(callbackManager,
                object : FacebookCallback<LoginResult?> {
                    // The token is passed on even when null; the log records only whether it was
                    // present.
                    override fun onSuccess(loginResult: LoginResult?) {
                        Log.d("accesstoken", (loginResult?.accessToken != null).toString())
                        getFbUserProfile(loginResult?.accessToken)
                    }

                    // Cancel and error are only logged, and the screen shows no message.
                    override fun onCancel() {
                        Log.d("fb_login_cancelled", "canceled")
                    }

                    override fun onError(exception: FacebookException) {
                        Log.d("fb_login_failed", "" + exception.toString())
                    }
                })
    }

    private fun getFbUserProfile(accessToken: AccessToken?) {
        val request = GraphRequest.newMeRequest(
                accessToken
        ) { obj, response ->
            if (Utility.isOnline(mActivity!!)) {
                showProgress()
                val params = HashMap<String, String>()
                if (obj != null && obj.has("name") && obj.has("email")) {
                    params["mobile"] = ""
                    params["email"] = obj.getString("email")
                    params["name"] = obj.getString("name").toString()
                    viewModel.socialLogin(params)
                } else Utility.showErrorDialog(mActivity!!, "", "name or email is not valid")
            }
        }
        val parameters = Bundle()
        // Limits the Graph response to the two fields the callback reads.
        parameters.putString("fields", "name,email")
        request.parameters = parameters
        request.executeAsync()

    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed, and the catch block only logs its
            // status code. On success, a missing email or display name becomes an empty string and
            // is still sent, unlike the Facebook path, which stops on missing fields.
            val account = completedTask.getResult(ApiException::class.java)!!
            showProgress()
            val params = HashMap<String, String>()
            params["mobile"] = ""
            params["email"] = account.email ?: ""
            params["name"] = account.displayName ?: ""
            viewModel.socialLogin(params)

        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Log.w("GoogleSignInFailed", "signInResult:failed code=" + e.statusCode)
        }
    }

    private fun GoogleSignIn() {
        val signInIntent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, 9001)
    }

    /**
     * Views are dispatched by id. imgFacebook requests the same permissions as loginButton, and
     * its outcome returns via onActivityResult to the registered Facebook callback.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Opened without clearing, so this screen stays on the back stack.
            R.id.btnSignUp -> SignUpMobileActivity.startActivity(this@SigninActivity, null, false)

            R.id.imgBack -> finish()
            R.id.imgFacebook -> {

                LoginManager.getInstance()
                        .logInWithReadPermissions(this@SigninActivity, listOf("email", "public_profile"));
            }
            R.id.imgGoogle -> {
                GoogleSignIn()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Clears the static reference so getInstance no longer returns this finishing activity.
        instance = null
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }
}
