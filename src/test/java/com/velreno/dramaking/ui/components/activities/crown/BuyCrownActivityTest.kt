/*
 * Tests buying and withdrawing crowns on BuyCrownActivity. open waits until the screen has three
 * plans and its view model holds a balance. selectPlan lays out the plan list and taps one row's
 * select image. button finds a Button by its visible text. Checkout fails unless
 * Checkout.succeedNextPayment was called first. Balances are read from the backend's wallet
 * endpoint, and the screen's myBalanceCrown must follow them. Withdrawals are seeded by posting a
 * transaction directly, then tried at 3000 and at 2999 crowns.
 */
package com.velreno.dramaking.ui.components.activities.crown

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.razorpay.Checkout
import com.velreno.dramaking.R
import com.velreno.dramaking.TestBackend
import com.velreno.dramaking.databinding.LayoutBuyCrownRowBinding
import com.velreno.dramaking.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BuyCrownActivityTest {
    @Before
    fun setUp() {
        TestBackend.server
    }

    /**
     * Takes the first integer balance in the wallet reply.
     */
    private fun wallet(token: String) = Regex("\"balance\":(\\d+)").find(TestBackend.call("GET", "wallet", token = token))!!.groupValues[1].toLong()

    /** The screen once its plans and balance have loaded. */
    private fun open(): BuyCrownActivity {
        val activity = Robolectric.buildActivity(BuyCrownActivity::class.java).setup().get()
        // Both the plans and the balance must have loaded before the screen is used.
        TestBackend.awaitMain { activity.dataList!!.size == 3 && activity.viewModel.myBalanceCrown.value != null }
        return activity
    }

    private fun button(activity: BuyCrownActivity, text: String): View =
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first { it is Button }

    private fun selectPlan(activity: BuyCrownActivity, position: Int) {
        val rv = activity.findViewById<RecyclerView>(R.id.rvCrownPlan)!!
        // measure(0, 0) passes an unspecified spec for both width and height, and the layout that
        // follows creates the rows' view holders.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        DataBindingUtil.getBinding<LayoutBuyCrownRowBinding>(rv.findViewHolderForAdapterPosition(position)!!.itemView)!!.imgSelect.performClick()
    }

    @Test
    fun paidPlanCreditsItsCrowns() {
        val token = TestBackend.signedIn("+918500000001")
        val activity = open()
        selectPlan(activity, 1)
        Checkout.succeedNextPayment("pay_8500000001")
        button(activity, "Buy").performClick()

        TestBackend.awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvmessage)?.text == "Crown added successfully" }
        assertEquals(500L, wallet(token))
        // The screen's balance must refresh to the new wallet value.
        TestBackend.awaitMain { activity.viewModel.myBalanceCrown.value == 500L }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()
        // OK on the success dialog closes the screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unpaidCheckoutCreditsNothing() {
        val token = TestBackend.signedIn("+918500000002")
        val activity = open()
        selectPlan(activity, 0)
        button(activity, "Buy").performClick()

        TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() == "Payment failed!! please try again." }
        assertEquals(0L, wallet(token))
    }

    @Test
    fun withdrawalSendsTheRequestAndEmptiesTheWallet() {
        val token = TestBackend.signedIn("+918500000003")
        // Seeds exactly 3000 crowns, the minimum for a withdrawal.
        TestBackend.call("POST", "transaction", "application/json", """{"transactionID":"pay_8500000003","crown":3000,"amount":240}""", token)
        val activity = open()
        button(activity, "Withdraw").performClick()

        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etpayinfo)!!.setText("UPI 8500000003@upi")
        dialog.findViewById<View>(R.id.tvSend)!!.performClick()
        TestBackend.awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvmessage)?.text == "Your withdrawal request has been submitted" }
        // The whole balance is withdrawn.
        assertEquals(0L, wallet(token))
        TestBackend.awaitMain { activity.viewModel.myBalanceCrown.value == 0L }
    }

    @Test
    fun withdrawalBelow3000IsRefused() {
        val token = TestBackend.signedIn("+918500000004")
        // 2999 is one crown below the minimum. The dialog refuses it, and the balance stays at
        // 2999.
        TestBackend.call("POST", "transaction", "application/json", """{"transactionID":"pay_8500000004","crown":2999,"amount":240}""", token)
        val activity = open()
        button(activity, "Withdraw").performClick()

        assertEquals("Minimum withdrawal limit is 3000 crown.", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvmessage)!!.text.toString())
        assertEquals(2999L, wallet(token))
    }
}
