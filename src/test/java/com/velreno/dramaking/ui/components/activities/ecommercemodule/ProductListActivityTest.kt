/*
 * Tests the shop flow from the home screen's shop icon through ProductListActivity and
 * AddressActivity to a placed order. orders reads the backend's productOrders field by reflection
 * and keeps the entries for one user, so tests can check stored orders directly. The first test
 * adds two T-shirts, checks the totals and fills the address form. It then shows that only a
 * succeeded payment creates an order, whose id appears in the confirmation dialog. The second test
 * shows that a pull-to-refresh drops a selection, so Buy is refused.
 */
package com.velreno.dramaking.ui.components.activities.ecommercemodule

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.razorpay.Checkout
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProductListActivityTest {
    @Before
    fun setUp() {
        TestBackend.server
    }

    /** The product orders the backend stand-in holds for [userId]. */
    private fun orders(userId: String) = (TestBackend.server.javaClass.getDeclaredField("productOrders").apply { isAccessible = true }
        .get(TestBackend.server) as List<*>).map { it as Map<*, *> }.filter { it["user"] == userId }

    @Test
    fun productsGoToTheAddressAndArePaidAndOrdered() {
        // user returns a token and id pair, signedInAs is applied to it, and .second keeps the id.
        val userId = TestBackend.user("+918500000071").also { TestBackend.signedInAs(it) }.second

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding!!.imgShop.performClick()
        val toShop = shadowOf(home).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name, toShop.component!!.className)
        val shop = Robolectric.buildActivity(ProductListActivity::class.java, toShop).setup().get()
        val rv = shop.findViewById<RecyclerView>(R.id.rvProduct)!!
        TestBackend.awaitMain { rv.adapter?.itemCount == 3 }
        rv.measure(0, 0)
        // The 5000-pixel height lets all three rows get view holders.
        rv.layout(0, 0, 1080, 5000)
        val tshirt = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("DramaKing T-shirt", tshirt.findViewById<TextView>(R.id.productname)!!.text.toString())
        // Two taps give a quantity of two. The totals below are 598 price and 798 MRP, and the
        // saving is 798 - 598 = 200.
        tshirt.findViewById<View>(R.id.tvadd)!!.performClick()
        tshirt.findViewById<View>(R.id.tvadd)!!.performClick()
        assertEquals(listOf("598", "798", "200"), listOf(R.id.totalprice, R.id.totalMRP, R.id.totalsaved).map { shop.findViewById<TextView>(it)!!.text.toString() })
        shop.findViewById<View>(R.id.btnBuy)!!.performClick()

        val address = Robolectric.buildActivity(AddressActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
        // Fills every field of the address form before checkout.
        mapOf(R.id.etname to "Asha Verma", R.id.etmobile to "8500000071", R.id.etmail to "asha@example.in", R.id.etpincode to "302001",
            R.id.deliveryaddress to "12 MI Road", R.id.etlocality to "C Scheme").forEach { (id, text) -> address.findViewById<EditText>(id)!!.setText(text) }

        // the customer leaves the checkout unpaid: no order
        address.findViewById<View>(R.id.btnBuy)!!.performClick()
        TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() == "Payment failed!! please try again." }
        assertEquals(0, orders(userId).size)

        Checkout.succeedNextPayment("pay_8500000071")
        address.findViewById<View>(R.id.btnBuy)!!.performClick()
        TestBackend.awaitMain { orders(userId).isNotEmpty() && ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvorderid) != null }
        val order = orders(userId).single()
        assertEquals("OrderId: " + order["id"], ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvorderid)!!.text.toString())
        val item = (order["products"] as List<*>).single() as Map<*, *>
        // The stored quantity and price are compared as Doubles. The price 598.0 equals the price
        // total shown on the shop screen.
        assertEquals(listOf(2.0, 598.0), listOf(item["quantity"], item["price"]))
        // The order total is stored as the string "598".
        assertEquals("598", order["total"])

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvClaim)!!.performClick()
        // Claim on the confirmation dialog returns to HomeActivity.
        assertEquals(HomeActivity::class.java.name, shadowOf(address).nextStartedActivity.component!!.className)
    }

    @Test
    fun buyWithNothingChosenStaysOnTheProducts() {
        TestBackend.signedInAs(TestBackend.user("+918500000072"))
        val shop = Robolectric.buildActivity(ProductListActivity::class.java).setup().get()
        val rv = shop.findViewById<RecyclerView>(R.id.rvProduct)!!
        TestBackend.awaitMain { rv.adapter?.itemCount == 3 }
        // a product chosen, then the list pulled fresh: the choice and its totals are gone
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 5000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvadd)!!.performClick()
        // The current adapter is remembered, and the refresh counts as done once a new adapter
        // replaces it.
        val chosen = rv.adapter
        TestBackend.pullToRefresh(shop.findViewById(R.id.pulltorefresh)!!)
        TestBackend.awaitMain { rv.adapter !== chosen }
        shop.findViewById<View>(R.id.btnBuy)!!.performClick()
        assertEquals("Please select at least one product to proceed", ShadowToast.getTextOfLatestToast())
        // A null intent means the address screen was never started.
        assertNull(shadowOf(shop).nextStartedActivity)
    }
}
