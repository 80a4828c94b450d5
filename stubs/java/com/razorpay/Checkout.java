// Stand-in for Razorpay Checkout (com.razorpay; a billing service not rebuilt here), for runs and tests of this
// project. No payment can be made here: open() answers the opening activity (a PaymentResultListener) on the
// main thread with onPaymentError, as when the customer leaves the payment unpaid. Only a test's own call to
// succeedNextPayment makes the next open() report onPaymentSuccess with the payment id it gives.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    private static final int PAYMENT_CANCELED = 0;
    private static String nextPaymentId;

    /** Test hook: the next open() succeeds with this payment id. */
    public static synchronized void succeedNextPayment(String paymentId) {
        nextPaymentId = paymentId;
    }

    /** Nothing to preload: there is no checkout page here. */
    public static void preload(Context context) {
    }

    /** The key and the logo would identify the merchant to Razorpay, which is not reached here. */
    public void setKeyID(String keyId) {
    }

    public void setImage(int drawableRes) {
    }

    /**
     * Unlike Razorpay, no checkout screen opens; options except order_id are ignored.
     */
    public void open(Activity activity, JSONObject options) {
        final PaymentResultListener listener = (PaymentResultListener) activity;
        final String paymentId;
        synchronized (Checkout.class) {
            paymentId = nextPaymentId;
            nextPaymentId = null;
        }
        final String error = "{\"error\":{\"code\":\"BAD_REQUEST_ERROR\",\"description\":\"Payment not completed\",\"order_id\":"
                + JSONObject.quote(options.optString("order_id")) + "}}";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (paymentId != null) listener.onPaymentSuccess(paymentId);
                else listener.onPaymentError(PAYMENT_CANCELED, error);
            }
        });
    }
}
