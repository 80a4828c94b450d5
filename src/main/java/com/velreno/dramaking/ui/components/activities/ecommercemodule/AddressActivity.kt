/*
 * Collects a delivery address for the products passed in through the intent, then runs a chained
 * checkout. The entered details and products go into the shared JSON object main, a server order
 * id is requested, and the payment sheet is opened with that id. When payment succeeds, the
 * transaction is recorded and the finished order is posted. Each step starts the next from inside
 * its network callback, so the order is fixed: submit, callApigetOrderId, startPayment,
 * onPaymentSuccess, ContestPayment, product_order, showDialog. Results are acted on directly in
 * those callbacks rather than through the LiveData each network method returns.
 */
package com.velreno.dramaking.ui.components.activities.ecommercemodule

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.model.responseModel.OrderIdResponse
import com.velreno.dramaking.network.response.PaymentResponseModel
import com.velreno.dramaking.network.response.ProductListModel
import com.velreno.dramaking.network.response.ProductOrderModel
import com.velreno.dramaking.network.response.ProductResponseMOdel
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Utility
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements PaymentResultListener so the checkout started in startPayment reports back through
 * onPaymentSuccess or onPaymentError on this activity.
 */
class AddressActivity : AppCompatActivity(), PaymentResultListener {
    var etname: EditText? = null
    var etmobile: EditText? = null
    var imgBack: ImageView? = null
    var tvtitle: TextView? = null
    var etpincode: EditText? = null
    var deliveryaddress: EditText? = null
    var etlocality: EditText? = null
    var etmail: EditText? = null
    /**
     * Filled from the "product" extra in onCreate and read by submit to build the products array.
     */
    var mlist1: ArrayList<ProductListModel.Data.Product>? = null
    /**
     * Calling toString on a missing "totalprice" extra gives the text "null", which later fails
     * the integer conversion in submit.
     */
    var totalpricevalue: String = ""
    private var mToken: String? = null
    private var appPreferences: AppPreferences? = null


    /**
     * Order body built up across the whole flow: products, shipping and total are set in submit,
     * and payment is added in ContestPayment. Because it is a field, pressing buy again replaces
     * the same keys rather than starting a new object.
     */
    val main: JSONObject = JSONObject()
    /**
     * Holds the Gson form of main that product_order sends.
     */
    var gsonObject: JsonObject = JsonObject()

    private var repositry: Repositry? = null

    var productOrderModel: ProductOrderModel? = ProductOrderModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address)
        setTheme(R.style.AppTheme_Cursor);

        repositry = Repositry(this)
        appPreferences = AppPreferences.getPrefs(this)

        mToken = ServiceGenerator.getAppPreferences()?.getStringValue(AppPreferences.AUTH_TOKEN);

        etname = findViewById(R.id.etname)
        tvtitle = findViewById(R.id.tvtitle)
        etmobile = findViewById(R.id.etmobile)
        imgBack = findViewById(R.id.imgBack)
        etmail = findViewById(R.id.etmail)
        etpincode = findViewById(R.id.etpincode)
        deliveryaddress = findViewById(R.id.deliveryaddress)
        etlocality = findViewById(R.id.etlocality)


        imgBack!!.setOnClickListener {
            finish()
        }
        val args = intent.extras
        mlist1 = args?.getParcelableArrayList("product")
        totalpricevalue = args?.getString("totalprice").toString()
        // Both log calls dereference mlist1 with !!, so the activity needs the "product" extra to
        // be present or it stops here.
        Log.d("qwerty", mlist1!!.size.toString())
        Log.d("qwerty", mlist1!!.toString())
        Log.d("qwerty", totalpricevalue.toString())


        findViewById<Button>(R.id.btnBuy)!!.setOnClickListener {
            submit()
        }
    }

    /**
     * Checks the six fields in screen order and stops at the first empty one with a toast; only
     * emptiness is checked, not format. When all are filled, it fills main and asks the server for
     * an order id.
     */
    private fun submit() {
        var name = etname!!.text.toString()
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "Enter Your Name", Toast.LENGTH_SHORT).show()
            return
        }
        var mobile = etmobile!!.text.toString()
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this, "Enter Your Number", Toast.LENGTH_SHORT).show()
            return
        }
        var email = etmail!!.text.toString()
        if (TextUtils.isEmpty(email)) {
            Toast.makeText(this, "Enter Your Email", Toast.LENGTH_SHORT).show()
            return
        }
        var pincode = etpincode!!.text.toString()
        if (TextUtils.isEmpty(pincode)) {
            Toast.makeText(this, "Enter Your Pincode", Toast.LENGTH_SHORT).show()
            return
        }
        var address = deliveryaddress!!.text.toString()
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(this, "Enter Your Delivery address", Toast.LENGTH_SHORT).show()
            return
        }
        var locality = etlocality!!.text.toString()
        if (TextUtils.isEmpty(locality)) {
            Toast.makeText(this, "Enter Your Locality", Toast.LENGTH_SHORT).show()
            return
        }



        try {
            val products = JSONArray()

            for (item in mlist1!!) {
                // products with a price of zero are left out of the order
                if (item.userprice != null && item.userprice == 0) {
                } else {
                    val jsonProd1 = JSONObject()
                    jsonProd1.put("productId", item.id!!)
                    jsonProd1.put("quantity", item.userquantity!!)
                    jsonProd1.put("price", item.userprice!!)
                    products.put(jsonProd1)
                }
                // The same array is put again on each pass, so after the loop the key holds every
                // kept product; an empty list never sets the key in this call.
                main.put("products", products)
            }
            // City, state and country are fixed values; only customer, address, region, email and
            // mobile come from the form.
            val ship = JSONObject()
            ship.put("customer", name)
            ship.put("address", address)
            ship.put("city", "jaipur")
            ship.put("region", locality)
            ship.put("email", email)
            ship.put("mobile", mobile)
            ship.put("state", "rajasthan")
            ship.put("country", "india")
            main.put("shipping", ship)
            // The total is stored as the same string received in the intent, not the converted
            // amount.
            main.put("total", totalpricevalue)


            val hashMap: HashMap<String, String> = HashMap()
            // The amount is sent in hundredths of the rupee: "499" becomes 49900. A value such as
            // "499.50" makes toInt throw, which the catch below absorbs, so no order id is
            // requested.
            hashMap["amount"] = (totalpricevalue.toInt() * 100).toString()
            hashMap["currency"] = "INR"
            callApigetOrderId(totalpricevalue, hashMap)
            Log.d("qwertyu", main.toString())


        } catch (e: Exception) {
            // Any JSON or number error ends submit with only a stack trace and no message to the
            // user.
            e.printStackTrace()
        }


    }

    /**
     * Posts the amount map. Only an HTTP success with a non-null body and status 200 moves on to
     * startPayment with the returned order id. An empty body or HTTP error shows a dialog, while a
     * non-200 status just sets the LiveData to null with no message.
     */
    fun callApigetOrderId(
        amount: String, hashMap: HashMap<String, String>
    ): MutableLiveData<OrderIdResponse> {
        val userResponse: MutableLiveData<OrderIdResponse> = MutableLiveData()
        val call = ServiceGenerator.getInstance(this).clientService
        val request = call.getOrderId(hashMap)
        request.enqueue(object : Callback<OrderIdResponse> {
            override fun onResponse(
                call: Call<OrderIdResponse>, response: Response<OrderIdResponse>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status != null && response.body()!!.status == 200) {
                            userResponse.value = response.body()

                            // The rupee string is passed on, not the converted amount, so
                            // startPayment multiplies by 100 itself.
                            startPayment(
                                amount,
                                userResponse.value!!.data!!.order!!.orderID.toString()
                            )
                        } else {
                            userResponse.value = null
                        }

                    } else {
                        Utility.showErrorDialog(this@AddressActivity, "Error", "Something went wrong.")
                        userResponse.value = null
                    }
                } else {
                    Utility.showErrorResponse(this@AddressActivity, response.errorBody(), response.raw())
                    userResponse.value = null
                }

            }

            override fun onFailure(call: Call<OrderIdResponse>, t: Throwable) {
                userResponse.value = null
                Utility.showErrorDialog(this@AddressActivity, "Error", "Request failed!! try again.")
            }

        })

        return userResponse
    }

    /**
     * Opens the Razorpay checkout for the server order id. The outcome arrives later through the
     * PaymentResultListener callbacks, not through a return value.
     */
    private fun startPayment(amount: String, id: String) {
        Log.d("qwerty", "" + amount)
        val activity: Activity = this
        val co = Checkout()
        co.setKeyID("YOUR_RAZORPAY_KEY_ID")
        co.setImage(R.drawable.razor_pay_logo)
        try {

            val options = JSONObject()
            options.put("name", getString(R.string.app_name))
            options.put("description", "Product purchase")
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png")
            // Links this payment to the order created by callApigetOrderId.
            options.put("order_id", id)

            options.put("theme.color", "#FF174E")
            options.put("currency", "INR")
            // Uses the same conversion as submit, so "499" becomes "49900", and a non-integer
            // amount throws into the catch below.
            options.put("amount", (amount.toInt() * 100).toString())
            // The prefilled email and phone come from stored preferences, not from the form
            // fields; when a value is missing or empty, an empty string is sent instead.
            if (appPreferences!!.getStringValue(AppPreferences.EMAIL) != null && appPreferences!!.getStringValue(
                    AppPreferences.EMAIL
                ).toString() != ""
            ) options.put(
                "prefill.email",
                appPreferences!!.getStringValue(AppPreferences.EMAIL).toString()
            )
            else options.put("prefill.email", "")
            if (appPreferences!!.getStringValue(AppPreferences.PHONE) != null && appPreferences!!.getStringValue(
                    AppPreferences.PHONE
                ).toString() != ""
            ) options.put(
                "prefill.contact",
                appPreferences!!.getStringValue(AppPreferences.PHONE).toString()
            )
            else options.put("prefill.contact", "")
            // Lets the checkout allow up to 4 retries before it reports a failure.
            val retryObj = JSONObject()
            retryObj.put("enabled", true)
            retryObj.put("max_count", 4)
            options.put("retry", retryObj)
            co.open(activity, options)
        } catch (e: java.lang.Exception) {
            // Any error while building options or opening checkout is shown as a toast, and the
            // flow stops here.
            Utility.showToast(this, "Error in payment: " + e.message)
            e.printStackTrace()
        }
    }


    /**
     * Sends the payment id from checkout together with the original total string to the
     * transaction endpoint; only ContestPayment carries the flow further.
     */
    override fun onPaymentSuccess(transactionID: String?) {
        var p = HashMap<String, String>()
        p["transactionID"] = transactionID.toString()
        p["amount"] = totalpricevalue
        try {
            ContestPayment(p)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only a toast is shown here; main keeps its products and shipping, and pressing buy again
     * rebuilds them and restarts from the order id request.
     */
    override fun onPaymentError(p0: Int, transactionID: String?) {
        Utility.showToast(this@AddressActivity, "Payment failed!! please try again.")
    }

    /**
     * Records the payment. On status 200, it adds a payment entry to main holding the transaction
     * id returned by this server, not the checkout id, and then posts the order. Other responses
     * and failures end silently.
     */
    fun ContestPayment(
        hashMap: HashMap<String, String>
    ): MutableLiveData<PaymentResponseModel> {
        val userResponse: MutableLiveData<PaymentResponseModel> = MutableLiveData()
        val call = ServiceGenerator.getInstance(this).clientService
        val request = call.transaction_product(hashMap)
        request.enqueue(object : Callback<PaymentResponseModel> {
            override fun onResponse(
                call: Call<PaymentResponseModel>, response: Response<PaymentResponseModel>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status != null && response.body()!!.status == 200) {
                            //get trans id
                            Log.d("qwerty", response.body()!!.data!!.transaction!!.id.toString())
                            var obj = JSONObject()
                            obj.put("method", "online")
                            obj.put(
                                "transactionID",
                                response.body()!!.data!!.transaction!!.id.toString()
                            )
                            main.put("payment", obj)

                            // Rebuilds a JSONObject from main's serialized text, and that copy is
                            // what product_order converts and sends.
                            var s: String = main.toString()
                            val s1: String = s.replace("\n", "")
                            val json = JSONObject(s1)
                            Log.d("qwerty", json.toString())
                            product_order(json)

                        }

                    }
                }

            }

            override fun onFailure(call: Call<PaymentResponseModel>, t: Throwable) {
            }

        })

        return userResponse
    }

    fun product_order(json: JSONObject): MutableLiveData<ProductResponseMOdel> {
        // The order endpoint takes a Gson JsonObject, so the org.json object is reparsed through
        // its string form.
        gsonObject = JsonParser().parse(json.toString()) as JsonObject
        Log.d("sdfsdf", gsonObject.toString())
        val userResponse: MutableLiveData<ProductResponseMOdel> = MutableLiveData()
        val call = ServiceGenerator.getInstance(this).clientService
        val request = call.product_order(gsonObject)
        request.enqueue(object : Callback<ProductResponseMOdel> {
            override fun onResponse(
                call: Call<ProductResponseMOdel>, response: Response<ProductResponseMOdel>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // This response reports success through statusCode rather than status as
                        // the other two calls do.
                        if (response.body()!!.statusCode != null && response.body()!!.statusCode == 200) {
                            // The id shown to the user as the order id is taken from
                            // data.product.id in this response.
                            showDialog(response.body()!!.data!!.product!!.id.toString())


                        }

                    }
                }

            }

            override fun onFailure(call: Call<ProductResponseMOdel>, t: Throwable) {
            }

        })

        return userResponse
    }


    /**
     * Shows the order confirmation. The dialog cannot be cancelled by back or an outside touch, so
     * the tvClaim button is the only way out of it.
     */
    private fun showDialog(orderid: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_ordersuccess)
        val tvcliamReward = dialog.findViewById<TextView>(R.id.tvClaim)!!
        var tvorderid = dialog.findViewById<TextView>(R.id.tvorderid)!!
        tvorderid.setText("OrderId: " + orderid)
        tvcliamReward.setOnClickListener {
            dialog.dismiss()
            // Returns to HomeActivity with CLEAR_TOP and CLEAR_TASK set, so the address screen is
            // not meant to be reached again with back.
            startActivity(
                Intent(this, HomeActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )

        }

        dialog.setCanceledOnTouchOutside(false)
        // A transparent window background lets only the dialog layout's own drawing show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }


}
