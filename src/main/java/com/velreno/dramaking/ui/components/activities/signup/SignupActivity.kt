/*
 * Hosts the signup screen: a companion launcher starts it, the layout is bound to a
 * SignUpViewModel, and onClick either closes the screen or switches the password field between
 * masked and plain text. The isPassVisible flag records the current mode, so each tap flips it.
 * showSnackBar, showProgress and hideProgress are public, so code holding this activity can report
 * messages and busy state on its views.
 */
package com.velreno.dramaking.ui.components.activities.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.ActivitySignupBinding
import com.velreno.dramaking.ui.base.BaseBindingActivity
import com.velreno.dramaking.utils.Utility

class SignupActivity : BaseBindingActivity() {

    companion object{
        /**
         * Launches this screen. An optional bundle is sent as the extra keyed "bundle". With
         * isClear true, the existing task is cleared and a new one started, so Back cannot return
         * to earlier screens.
         */
        fun startActivity(activity: Activity,
                          mBundle : Bundle? = null , isClear: Boolean) {
            val intent = Intent(
                activity,
                SignupActivity::class.java
            )

            if(mBundle!=null)
                intent.putExtra("bundle",mBundle)

            if (isClear) {
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }

            activity.startActivity(intent)
        }

    }
    /**
     * True while the password shows as plain text; it starts false, matching a masked field.
     */
    private var isPassVisible : Boolean = false
    private lateinit var viewModel: SignUpViewModel
    lateinit var binding : ActivitySignupBinding

    override fun setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup)
        binding.lifecycleOwner = this
        // The view model is built through its Factory with this activity and then handed to the
        // layout, so it must exist before binding.viewModel is set.
        viewModel = SignUpViewModel.Factory(this).create(SignUpViewModel::class.java)
        binding.viewModel = viewModel
    }

    override fun initializeObject() {

    }

    override fun createActivityObject(savedInstanceState: Bundle?) {
        mActivity = this
    }

    override fun setListeners() {
        binding.imgBack.setOnClickListener(this)
    }

    fun showSnackBar(message : String?){
        // message must not be null, because the !! throws on null.
        Utility.showSnackBar(binding.relParent, message!!)
    }


    /**
     * Shows the overlay container and starts the progress bar; hideProgress reverses both steps,
     * so the two calls are used as a pair.
     */
    fun showProgress() {
        binding.layoutProgress.relprogress.visibility = View.VISIBLE
        binding.layoutProgress.progressBar.show()
    }

    fun hideProgress() {
        binding.layoutProgress.relprogress.visibility = View.GONE
        binding.layoutProgress.progressBar.hide()
    }


    override fun onClick(view: View) {
        if(view==binding.imgBack){
            finish()
        }else if(view==binding.imgViewPass){
            // Plain text is showing, so this branch masks the field again and sets the flag back
            // to false.
            if(isPassVisible){
                isPassVisible = !isPassVisible
                binding.imgViewPass.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.ic_visible_pass))
                binding.edtPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                // Both branches set the same text appearance after changing inputType.
                binding.edtPassword.setTextAppearance(mActivity!!, R.style.etFontStylePassword)
                if (binding.edtPassword.text.toString() != null){
                    if (binding.edtPassword.text.toString().trim().isNotEmpty()){
                        // Puts the cursor at the trimmed text length: for "abc  " (length 5) it
                        // lands at 3.
                        binding.edtPassword.setSelection(binding.edtPassword.text.toString().trim().length)
                    }
                }
            } else{
                // The field is masked, so this branch switches it to plain text input and sets the
                // flag to true.
                isPassVisible = !isPassVisible
                binding.imgViewPass.setImageDrawable(ContextCompat.getDrawable(mActivity!!, R.drawable.ic_hide_pass))
                binding.edtPassword.inputType = InputType.TYPE_CLASS_TEXT
                binding.edtPassword.setTextAppearance(mActivity!!, R.style.etFontStylePassword)
                if (binding.edtPassword.text.toString() != null){
                    if (binding.edtPassword.text.toString().trim().isNotEmpty()){
                        binding.edtPassword.setSelection(binding.edtPassword.text.toString().trim().length)
                    }
                }
            }
        }
    }


}
