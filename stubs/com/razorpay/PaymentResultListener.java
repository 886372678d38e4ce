// Stand-in for Razorpay's PaymentResultListener: the real one comes with the Razorpay checkout SDK,
// which takes payments through Razorpay's billing service and can't run here.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentID);

    void onPaymentError(int code, String response);
}
