/*
 * Shows a bottom-sheet sign-in screen that offers Google and Facebook login. Either way, it sends
 * the user's name and email, plus an empty mobile value, to the view model's socialLogin.
 * onCreateView inflates the binding. Next, onActivityCreated builds the view model and calls
 * initView, which sets up the clickable text, the Google client and the Facebook callback manager.
 * Both providers report back through onActivityResult: every result goes to the Facebook manager,
 * and request code 9001 goes to the Google handler. Dismissal is passed on to an optional
 * OnDismissListener.
 */
package com.velreno.dramaking.ui.components.fragments.signinn

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.FragmentSigninBinding
import com.velreno.dramaking.interfaces.TextClickListener
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.utils.Utility
import java.util.HashMap

class SigninFragment : BottomSheetDialogFragment(), TextClickListener {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSigninBinding
    var viewModel: SigninnViewModel? = null
    /**
     * Stays null until initView runs, so onActivityResult's safe call skips Facebook handling
     * before that.
     */
    private var callbackManager: CallbackManager? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Set by the host; onDismiss calls it only when it is non-null.
     */
    var onDismissListener: OnDismissListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheet: BottomSheetDialog = it as BottomSheetDialog
        }
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With no attached activity this branch is skipped, so viewModel stays null and every
        // later viewModel?. call does nothing.
        when (activity) {
            is Activity -> {
                val signinnViewModel =
                    SigninnViewModel.Factory(
                        requireActivity(),
                        this
                    )
                viewModel =
                    signinnViewModel.create(SigninnViewModel::class.java)
                binding.viewModel = viewModel
                // Lets LiveData bound in the layout update against this fragment's lifecycle.
                binding.lifecycleOwner = this

                initView()
            }
        }
    }

    private fun initView() {

        // Asks for the same two permissions that fbLogin requests.
        binding.loginButton.permissions=listOf("email","public_profile")

        // The arrays are parallel, one entry per clickable phrase, and the second phrase is an
        // empty string. Clicks come back to getClickedString through this fragment as the
        // TextClickListener.
        Utility.multiTextClicked(
            binding.tvPrivacyPolicy,
            getString(R.string.login_means_you),
            arrayOf(getString(R.string.privacy_policy), ""),
            arrayOf(
                getString(R.color.color_FF0066),
                getString(R.color.color_FF0066)
            ),
            floatArrayOf(1f, 1f), booleanArrayOf(true, true), booleanArrayOf(true, true), this
        )

        Utility.multiTextClicked(
            binding.tvLogin,
            getString(R.string.already_have_an_account),
            arrayOf(getString(R.string.login), ""),
            arrayOf(
                getString(R.color.color_FF0066),
                getString(R.color.color_FF0066)
            ),
            floatArrayOf(1f, 1f), booleanArrayOf(true, true), booleanArrayOf(true, true), this
        )

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        // Built from HomeActivity's static instance rather than this fragment's activity; the !!
        // throws if that instance is null.
        mGoogleSignInClient = GoogleSignIn.getClient(HomeActivity.getInstance()!!, gso)


        //fb signup init
        callbackManager = CallbackManager.Factory.create()

        // Must follow the callbackManager creation above, because the callback is registered on
        // that manager.
        setFbLoginManager()
    }


    //handle failure and success callback for fb
    private fun setFbLoginManager() {
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult?> {
                override fun onSuccess(loginResult: LoginResult?) {
                    Log.d("accesstoken", "${loginResult?.accessToken}")
                    // A null loginResult passes a null token on unchanged.
                    getFbUserProfile(loginResult?.accessToken)
                }

                override fun onCancel() {
                    Log.d("fb_login_cancelled", "canceled")
                }

                override fun onError(exception: FacebookException) {
                    Log.d("fb_login_failed", "${exception}")
                }
            })
    }

    //get fb user profile
    private fun getFbUserProfile(accessToken: AccessToken?) {
        val request = GraphRequest.newMeRequest(
            accessToken
        ) { `object`, response ->
            //do fb signup
            activity?.let {
                // When offline, nothing happens: no progress and no error dialog.
                if (Utility.isOnline(it)) {
                    showProgress()

                    // Both fields are required, so a user who withheld email gets the error dialog
                    // instead of a login.
                    if (`object` !=null && `object`.has("name") && `object`.has("email")) {
                        var map: HashMap<String, String> = HashMap<String, String>()
                        // Social logins from both providers send mobile as an empty string.
                        map.put("mobile", "")
                        map.put("email", `object`.getString("email"))
                        map.put("name", `object`.getString("name").toString())

                        //create api request for social login
                        viewModel?.socialLogin(map)
                    }else{
                        Utility.showErrorDialog(it,"","name or email is not valid")
                    }
                }


            }
        }
        // The fields parameter limits the Graph response to name and email, the two keys checked
        // in the callback.
        val bundle = Bundle()
        bundle.putString("fields", "name,email")
        request.parameters = bundle
        // Runs asynchronously; the lambda above runs when the response arrives.
        request.executeAsync()
    }

    //google success failure call back
    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount?>) {

        try {
            // getResult throws ApiException when sign-in failed or was cancelled, which lands in
            // the catch below. A null account throws a NullPointerException through the !!, which
            // this catch does not handle.
            val account: GoogleSignInAccount = completedTask.getResult(ApiException::class.java)!!
            showProgress()
            var map: HashMap<String, String> = HashMap<String, String>()
            map.put("mobile", "")
            map.put("email", account.email)
            map.put("name", account.displayName)

            //create api request for social login
            viewModel?.socialLogin(map)

        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Log.w("GoogleSignInFailed", "signInResult:failed code=" + e.statusCode)
        }
    }


    //onclick listener for google login
    fun GoogleSignIn() {
        val signInIntent: Intent = mGoogleSignInClient!!.signInIntent
        // 9001 is the request code that onActivityResult matches to route the result to
        // handleGoogleSignInResult.
        startActivityForResult(signInIntent, 9001)
    }


    //onclick listener for fb login
    fun fbLogin() {
        // The outcome comes back through onActivityResult into callbackManager, which fires the
        // callback registered in setFbLoginManager.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signin, container, false)
        return binding.root
    }


    /**
     * Shows the overlay container and the bar together so both stay in step; hideProgress undoes
     * both.
     */
    fun showProgress() {
        binding.includeProgress.relprogress.visibility = View.VISIBLE
        binding.includeProgress.progressBar.show()
    }


    fun hideProgress() {
        binding.includeProgress.relprogress.visibility = View.GONE
        binding.includeProgress.progressBar.hide()
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismissed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's timer when the fragment is destroyed; it is skipped if no view
        // model was created.
        viewModel?.timer?.cancel()
    }

    override fun getClickedString(clickedString: String) {
        // Compares, ignoring case, against the same string resources used to build the spans in
        // initView. Each match notifies the view model, then closes the sheet.
        if (clickedString.equals(getString(R.string.privacy_policy), ignoreCase = true)) {
            viewModel?.onPrivacyClick()
            dismiss()
        }
        if (clickedString.equals(getString(R.string.login), ignoreCase = true)) {
            viewModel?.onLoginClick()
            dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the Facebook manager first, whatever the request code; only code
        // 9001 is also treated as a Google result.
        callbackManager?.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 9001) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }
    }

    /**
     * Lets the host react after the sheet closes, whichever way it was dismissed.
     */
    interface OnDismissListener {
        fun onDismissed()
    }
}
