/*
 * Runs a crown purchase and withdrawal screen: it loads the user's crown balance into LiveData,
 * turns the selected package into a server order ID, opens Razorpay Checkout with that order, and
 * credits crowns through callApiBuyCrown. Every repository call returns LiveData that is observed
 * with the context as its LifecycleOwner, and several methods cast the context to
 * BuyCrownActivity, so the ViewModel works only when Factory builds it with that activity. A
 * purchase runs buyCrown, then getOrderId, then startPayment, while a withdrawal runs
 * WithdrawalAmount, then showDialog, then postwihtdrawlprocess, then getMyBalance and
 * SuccessDialog. callApiBuyCrown is public and is not called anywhere in this class.
 */
package com.velreno.dramaking.ui.components.activities.crown

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velreno.dramaking.R
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.LayoutCommonDialogBinding
import com.velreno.dramaking.model.responseModel.BuyCrownResponseModel
import com.velreno.dramaking.model.responseModel.MyBalanceResponseModel
import com.velreno.dramaking.model.responseModel.OrderIdResponse
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Utility
import com.razorpay.Checkout
import org.json.JSONObject
import java.util.HashMap

class BuyCrownViewModel(val context: Context): ViewModel() {
    private var repositry: Repositry? = Repositry(context);
    private var appPreferences: AppPreferences? = AppPreferences.getPrefs(context)

    /**
     * Written only by getMyBalance, and unset until the first response that carries a balance;
     * WithdrawalAmount reads it with !!, so it needs a value by then.
     */
    var myBalanceCrown: MutableLiveData<Long> = MutableLiveData()
    /**
     * Crowns in the chosen package, copied in buyCrown from the activity's dataList at the
     * selected adapter position.
     */
    var crowncount: MutableLiveData<Int> = MutableLiveData()
    /**
     * Package price in whole currency units; getOrderId and startPayment each multiply it by 100.
     */
    var amount: MutableLiveData<Int> = MutableLiveData()
    /**
     * Set to "0" at construction and not written again in this class.
     */
    var strAmount: MutableLiveData<String> = MutableLiveData()

    /**
     * The balance fetch starts during construction, so the context must already be a
     * LifecycleOwner when Factory creates this.
     */
    init {
        strAmount.value="0"
        getMyBalance()
    }

    /**
     * Each call adds another observer to the LiveData that myBalance returns. The value changes
     * only when the response, its data and its balance are all non-null; otherwise the last known
     * balance stays.
     */
    fun getMyBalance() {
        repositry?.myBalance()?.observe(context as LifecycleOwner, object : Observer<MyBalanceResponseModel?>
        {
            override fun onChanged(response: MyBalanceResponseModel?) {
                if (response != null)
                {
                    if (response.data!=null)
                    {
                        if (response.data?.balance!=null)
                            myBalanceCrown.value=response.data?.balance
                    }
                }
            }

        })
    }

    /**
     * A negative lastSelctedposition means no package is chosen. Otherwise the package at that
     * index supplies crowns and amount, the progress is shown, and getOrderId hides it again in
     * both of its branches.
     */
    fun buyCrown(view: View) {
        if ((context as BuyCrownActivity).buyCrownAdapter?.lastSelctedposition!!.toInt()>=0) {
            if (crowncount!=null)
                crowncount.value=context.dataList!![context.buyCrownAdapter?.lastSelctedposition!!].crown
            if (amount!=null)
                amount.value=context.dataList!![context.buyCrownAdapter?.lastSelctedposition!!].amount

            context.showProgress()

            getOrderId(amount!!.value.toString())
        } else {
            Utility.showErrorDialog(context, "Error", "Please select crown package to buy")
        }
    }

    /**
     * The limit includes 3000: a balance of 3000 opens the form, while 2999 shows the error.
     */
    fun WithdrawalAmount(view: View) {
        if (myBalanceCrown.value!!.toLong() >= 3000) {
            showDialog()
        }
        else
        {
            Utility.showErrorDialog(context, "Error", "Minimum withdrawal limit is 3000 crown.")
        }
    }


    /**
     * The amount string must parse as an Int. The order is requested in subunits, so "99" becomes
     * "9900". The unmultiplied string then goes to startPayment, which does its own conversion.
     */
    fun getOrderId(amount:String) {
        var hashMap = HashMap<String, String>()
        hashMap["amount"] = (amount.toInt() * 100).toString()
        hashMap["currency"] = "INR"
        repositry?.callApigetOrderId(hashMap)?.observe(context as LifecycleOwner, object : Observer<OrderIdResponse?> {
            override fun onChanged(response: OrderIdResponse?) {
                // If any level of the response is null, only the progress is hidden and no message
                // is shown.
                if (response != null && response.data != null && response.data?.order != null && response.data?.order?.orderID != null) {
                    var id = response.data!!.order!!.orderID.toString()
                    startPayment(amount,id)
                    (context as BuyCrownActivity).hideProgress()
                } else {
                                        (context as BuyCrownActivity).hideProgress()

                }
            }
        })
    }

    /**
     * Builds a form the user cannot cancel, so it closes only through ivclose or tvSend. tvSend
     * dismisses the form first, then posts the user ID and the typed payment details, which are
     * not checked here.
     */
    private fun showDialog() {
        val matchDialog = Dialog(context)
        matchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        matchDialog.setCancelable(false)
        matchDialog.setContentView(R.layout.dialog_withdrawl_crown)
        val ivclose = matchDialog.findViewById<View>(R.id.ivclose) as ImageView
        val tvSend = matchDialog.findViewById<View>(R.id.tvSend) as TextView
        val etpayinfo = matchDialog.findViewById<View>(R.id.etpayinfo) as EditText
        ivclose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                matchDialog.dismiss()
            }
        })
        tvSend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                matchDialog.dismiss()
                var hashMap = HashMap<String, String>()
                hashMap["userID"] = appPreferences?.getStringValue(AppPreferences.USER_ID).toString()
                hashMap["description"] = etpayinfo.text.toString()
                postwihtdrawlprocess(hashMap)
            }

        })
        matchDialog.setCanceledOnTouchOutside(false)
        matchDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        matchDialog.show()
    }

    /**
     * Shows the server's withdrawal message. Its button only dismisses the dialog, unlike
     * showSuccessDialog, which also finishes the activity.
     */
    private fun SuccessDialog(message: String) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_complete_pay)
        val tvSend = dialog.findViewById<View>(R.id.tvSend) as TextView
        val tvmessage = dialog.findViewById<View>(R.id.tvmessage) as TextView;
        tvmessage.text=message
        tvSend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dialog.dismiss()
            }

        })
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Acts only on a response that carries data.message. It refreshes the balance and shows that
     * message, so any other response gives the user no feedback.
     */
    fun postwihtdrawlprocess(hashMap: HashMap<String, String>) {
        repositry?.withdrawl(hashMap)?.observe(context as LifecycleOwner, object : Observer<MyBalanceResponseModel?> {
            override fun onChanged(response: MyBalanceResponseModel?) {
                if (response != null && response.data != null && response.data?.message != null) {
                    getMyBalance()
                    SuccessDialog(response.data?.message.toString())
                }
            }

        })
    }

    /**
     * Sets up Checkout for the order that getOrderId created. The amount is converted the same
     * way, so "99" becomes "9900" and matches the order.
     */
    private fun startPayment(amount:String,orderIdPayment:String) {
        val co = Checkout()
        co.setKeyID("YOUR_RAZORPAY_KEY_ID")
        co.setImage(R.drawable.razor_pay_logo)
        try {
            val options = JSONObject()
            options.put("name", context.getString(R.string.app_name))
            options.put("description", "Crown purchase")
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png")
            options.put("order_id", orderIdPayment)
            options.put("theme.color", "#FF174E")
            options.put("currency", "INR")
            options.put("amount", (amount.toInt() * 100).toString()) //pass amount in currency subunits
            // A missing email or phone preference becomes an empty prefill value rather than
            // leaving the key out.
            if (appPreferences?.getStringValue(AppPreferences.EMAIL) != null) {
                options.put("prefill.email", appPreferences?.getStringValue(AppPreferences.EMAIL).toString())
            } else {
                options.put("prefill.email", "")
            }
            if (appPreferences?.getStringValue(AppPreferences.PHONE) != null) {
                options.put("prefill.contact", appPreferences?.getStringValue(AppPreferences.PHONE).toString())
            } else {
                options.put("prefill.contact", "")
            }

            // The retry block lets the checkout allow up to 4 attempts for one order.
            val retryObj = JSONObject()
            retryObj.put("enabled", true)
            retryObj.put("max_count", 4)
            options.put("retry", retryObj)
            // The checkout needs an Activity to open on. Checkout sends the payment outcome to
            // that activity, not to this ViewModel.
            co.open((context as BuyCrownActivity) as Activity, options)
        } catch (e: Exception) {
            Utility.showToast(context, "Error in payment: " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Any non-null response is treated as success without reading its content. It then refreshes
     * the balance and shows a dialog that closes the screen.
     */
    fun callApiBuyCrown(data:HashMap<String,String>)
    {
        repositry?.buycrown(data)?.observe(context as LifecycleOwner, object : Observer<BuyCrownResponseModel?>
        {
            override fun onChanged(response: BuyCrownResponseModel?) {
                if (response != null)
                {

                    getMyBalance()
                    showSuccessDialog(context,"success","Crown added successfully")
                }
            }

        })
    }

    /**
     * Inflates the shared dialog layout through data binding and shows only the OK button, hiding
     * the yes/no row. OK dismisses the dialog and finishes the activity, so the context passed in
     * must be a BuyCrownActivity.
     */
    public fun showSuccessDialog(context : Context, status : String, msg : String){
        val dialog = android.app.Dialog(context)
        val layoutInflater = LayoutInflater.from(context)

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val dialogLayoutBinding : LayoutCommonDialogBinding =DataBindingUtil.inflate(layoutInflater, R.layout.layout_common_dialog,null,false)
        dialog.setContentView(dialogLayoutBinding.root)
        dialog.setCancelable(false)
        dialogLayoutBinding.tvtitle.text = status
        dialogLayoutBinding.tvmessage.text = msg
        dialogLayoutBinding.tvOk.visibility = View.VISIBLE
        dialogLayoutBinding.linearYesNo.visibility = View.GONE
        dialogLayoutBinding.tvOk.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            (context as BuyCrownActivity).finish()
        })
        dialog.show()
    }

    /**
     * create ignores modelClass and always returns a BuyCrownViewModel, so this factory suits only
     * that class.
     */
    @Suppress("UNCHECKED_CAST")
    class Factory(val context: Context) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BuyCrownViewModel(context) as T
        }
    }
}
