// Stand-in for Razorpay Checkout's PaymentResultListener (com.razorpay; a billing service not rebuilt here), for
// runs and tests of this project: how Checkout reports a payment to the activity that opened it.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentID);

    void onPaymentError(int code, String response);
}
