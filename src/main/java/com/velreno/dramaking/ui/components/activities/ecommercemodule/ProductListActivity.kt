/*
 * Shows a product catalogue fetched from the server and lets the user pick quantities before
 * moving on to checkout. getProducts sends the stored auth token, keeps the returned product list
 * in mlist and hands it to ProductListAdapter. The adapter changes the quantity and per-item
 * price, MRP and saved fields on those product objects. It then writes the summed values into the
 * activity's three total TextViews. The Buy button reads the displayed total and passes mlist with
 * that total to AddressActivity, so checkout sees the quantities the adapter set.
 */
package com.velreno.dramaking.ui.components.activities.ecommercemodule

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.app.baazigar.network.Apis
import com.bumptech.glide.Glide
import com.velreno.dramaking.R
import com.velreno.dramaking.data.ServiceGenerator
import com.velreno.dramaking.network.response.ProductListModel
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductListActivity : AppCompatActivity() {
    private var appPreferences: AppPreferences? = null
    /**
     * Read in onCreate from ServiceGenerator's preferences and sent by getProducts as a "Bearer"
     * authorization header.
     */
    private var mToken: String? = null
    var rvProduct: RecyclerView? = null
    var totalprice: TextView? = null
    var totalMRP: TextView? = null
    var totalsaved: TextView? = null
    var imgBack: ImageView? = null
    /**
     * Passed to the adapter as an Int value. The adapter's updates go to its own property, so this
     * field keeps its initial 0.
     */
    var totalpricevalue = 0
    /**
     * Filled only by a successful getProducts response. It stays null until then, and the Buy
     * button forwards it as the "product" extra.
     */
    var mlist:ArrayList<ProductListModel.Data.Product>?=null

    var pulltorefresh:SwipeRefreshLayout?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_list)
        appPreferences = AppPreferences.getPrefs(this)
        val serviceAppPreferences = ServiceGenerator.appPreferences
        mToken = serviceAppPreferences?.getStringValue(AppPreferences.AUTH_TOKEN)
        rvProduct = findViewById(R.id.rvProduct)
        totalprice = findViewById(R.id.totalprice)
        totalMRP = findViewById(R.id.totalMRP)
        pulltorefresh = findViewById(R.id.pulltorefresh)
        totalsaved = findViewById(R.id.totalsaved)
        imgBack = findViewById(R.id.imgBack)

        rvProduct!!.setHasFixedSize(true)
        rvProduct!!.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        )

        imgBack!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

        // A refresh replaces the adapter with a fresh list from the server and resets all three
        // totals to "0".
        pulltorefresh!!.setOnRefreshListener(object:SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {


                getProducts()
                // getProducts only enqueues the request, so the swipe indicator is hidden at once.
                // The modal dialog shows progress instead.
                pulltorefresh!!.isRefreshing = false

            }
        })

        getProducts()

        var btnBuy=findViewById<Button>(R.id.btnBuy)!!

        btnBuy.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {

                // The trimmed total is only logged. The check below compares the untrimmed text
                // exactly with "0".
                var mprice=totalprice!!.text.trim()
                Log.d("qwerty",mprice.toString())
                // Totals are set to "0" on every load and go back to "0" when all quantities
                // return to zero. In either case checkout is blocked with a toast.
                if (totalprice!!.text.toString()=="0"){
                    Toast.makeText(this@ProductListActivity,"Please select at least one product to proceed",Toast.LENGTH_SHORT).show()
                }else{
                    startActivity(Intent(this@ProductListActivity,AddressActivity::class.java)
                        .putParcelableArrayListExtra("product",mlist)
                        .putExtra("totalprice", totalprice!!.text.toString()))


                }





            }
        })
    }


    fun getProducts() {
        // A non-cancelable dialog blocks the screen during the request. Each Retrofit callback
        // dismisses it, so it never outlives the call.
        val dialog = Dialog(this@ProductListActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_login)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()

        val call = Apis.aPIService.productList("Bearer $mToken")
        call!!.enqueue(object : Callback<ProductListModel?> {
            override fun onResponse(
                call: Call<ProductListModel?>,
                response: Response<ProductListModel?>
            ) {
                dialog.dismiss()
                var list = response.body()

                // A null body or any status other than "200" leaves the current list, adapter and
                // totals unchanged.
                if (list != null && list.status.equals("200")) {
                    // The same product data is stored here and given to the adapter, so quantities
                    // edited in the list are what the Buy button sends.
                    mlist=list.data!!.product!!
                    totalprice!!.text = "0"
                    totalMRP!!.text = "0"
                    totalsaved!!.text = "0"

                    var adapter = ProductListAdapter(
                        this@ProductListActivity,
                        totalprice!!,
                        totalMRP!!,
                        totalsaved!!,
                        totalpricevalue,
                        list.data!!.product!!
                    )
                    rvProduct!!.adapter = adapter

                }

            }

            override fun onFailure(call: Call<ProductListModel?>, t: Throwable) {
                dialog.dismiss()
                Log.d("response", "gh" + t.message.toString())
            }
        })


    }


    /**
     * Renders each product and recalculates the basket totals on every add or remove tap. The
     * totals are written directly into the TextViews it receives.
     */
    class ProductListAdapter
        (
        val context: Context,
        val totalprice: TextView,
        val totalMRP: TextView,
        val totalsaved: TextView,
        var totalpricevalue: Int,
        val mlist: List<ProductListModel.Data.Product>
    ) : RecyclerView.Adapter<ProductListAdapter.MyViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.item_product_row,
                    parent, false
                )
            )
        }

        // The strike-through flag is OR-ed in, so repeated binds leave it set. Per-product saving
        // is price minus offerPrice, e.g. 100 and 80 give 20, and it is stored in savedamount for
        // the add and remove handlers.
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

            holder.tvMP.setPaintFlags(holder.tvMP.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            holder.tvMP.setText("Rs " + mlist[position].price)
            holder.tvofferprice.setText("Rs " + mlist[position].offerPrice)
            var compare = mlist[position].price!!.toInt() - mlist[position].offerPrice!!.toInt()
            mlist[position].savedamount = compare
            holder.tvsaved.setText("Your have saved Rs" + compare)
            holder.productdis.setText(mlist[position].description)
            holder.productname.setText(mlist[position].name)
            Glide.with(context).load(mlist[position].image).placeholder(
                Utility.showImageLoader(context)
            ).into(holder.productimage)
            holder.tvcounter.setText(mlist[position].userquantity.toString())
            // Example: price 100, offerPrice 80, quantity 0→1 gives userprice 80, usermrp 100 and
            // usersaved 20.
            holder.tvadd.setOnClickListener(View.OnClickListener {
                val counter = mlist[position].userquantity!! + 1
                mlist[position].userquantity = counter
                var compare = (mlist[position].offerPrice!!.toBigDecimal().multiply(
                    mlist[position].userquantity!!.toBigDecimal()
                )).toInt()
                mlist[position].userprice = compare
                var compareMRP = (mlist[position].price!!.toBigDecimal().multiply(
                    mlist[position].userquantity!!.toBigDecimal()
                )).toInt()
                mlist[position].usermrp = compareMRP
                var compareUS = (mlist[position].savedamount!!.toBigDecimal().multiply(
                    mlist[position].userquantity!!.toBigDecimal()
                )).toInt()
                mlist[position].usersaved = compareUS
                var sum = 0
                var sumMRP = 0
                var sumUS = 0
                // The totals are summed over all products, so every product needs non-null
                // userprice, usermrp and usersaved. The TextViews are rewritten on each pass and
                // end with the full sums.
                for (i in mlist) {
                    sum += i.userprice!!
                    sumMRP += i.usermrp!!
                    sumUS += i.usersaved!!
                    totalprice.text = sum.toString()
                    totalMRP.text = sumMRP.toString()
                    totalsaved.text = sumUS.toString()
                    totalpricevalue = sum
                }


                // Rebinding every row refreshes the counters and re-creates the listeners, which
                // capture the position at bind time.
                notifyDataSetChanged()
            })
            // Removing only lowers a quantity above zero; at zero the quantity stays 0.
            holder.tvremove.setOnClickListener(View.OnClickListener {
                val counter = mlist[position].userquantity!!
                if (counter > 0) {
                    mlist[position].userquantity = counter - 1
                    mlist[position].userprice =
                        mlist[position].offerPrice!!.toInt() * mlist[position].userquantity!!
                    // usermrp and usersaved are first set from the old quantity, then overwritten
                    // below from the new quantity. Their final values match the add handler's
                    // formula.
                    mlist[position].usermrp = mlist[position].mrp!!.toInt() * counter
                    mlist[position].usersaved = mlist[position].savedamount!! * counter

                    // Example: price 100, offerPrice 80, quantity 2→1 ends with userprice 80,
                    // usermrp 100 and usersaved 20.
                    var compare = (mlist[position].price!!.toBigDecimal().multiply(
                        mlist[position].userquantity!!.toBigDecimal()
                    )).toInt()
                    var compareMRP =
                        (mlist[position].savedamount!!.toBigDecimal().multiply(mlist[position].userquantity!!.toBigDecimal())).toInt()

                    mlist[position].usermrp = compare
                    mlist[position].usersaved = compareMRP

                    var sum = 0
                    var sumMRP = 0
                    var sumUS = 0
                    // Same full recomputation as in the add handler. A sum of 0 puts "0" back in
                    // totalprice, which the Buy check treats as an empty basket.
                    for (i in mlist) {
                        sum += i.userprice!!
                        Log.d("qwerty",i.userprice.toString()+"____")
                        Log.d("qwerty",sum.toString()+"+++")
                        sumMRP += i.usermrp!!
                        sumUS += i.usersaved!!

                        totalprice.text = sum.toString()
                        totalMRP.text = sumMRP.toString()
                        totalsaved.text = sumUS.toString()

                    }


                } else {
                    mlist[position].userquantity = 0
                    mlist[position].userprice?.toInt()
                }
                notifyDataSetChanged()


            })
        }

        override fun getItemCount(): Int {
            return mlist.size
        }

        // Each view lookup is force-unwrapped, so item_product_row must contain all nine ids.
        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var tvMP: TextView = view.findViewById(R.id.tvMP)!!
            var tvofferprice: TextView = view.findViewById(R.id.tvofferprice)!!
            var tvcounter: TextView = view.findViewById(R.id.tvcounter)!!
            var tvremove: TextView = view.findViewById(R.id.tvremove)!!
            var tvadd: TextView = view.findViewById(R.id.tvadd)!!
            var productdis: TextView = view.findViewById(R.id.productdis)!!
            var productname: TextView = view.findViewById(R.id.productname)!!
            var productimage: ImageView = view.findViewById(R.id.productimage)!!
            var tvsaved: TextView = view.findViewById(R.id.tvsaved)!!
        }

    }
}
