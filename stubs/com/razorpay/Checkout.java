// Stand-in for Razorpay's Checkout: the real one opens Razorpay's billing service, which can't run here.
// open() takes no payment: it answers the activity's onPaymentError (PAYMENT_CANCELED) on the main
// looper, unless a test's own call to payNextForTest set the next open() to pay.
package com.razorpay;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    /** Payment id for the next open() call, set only by payNextForTest. */
    private static String nextPaymentId;

    private int image;

    public Checkout() {
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void open(final Activity activity, final JSONObject options) {
        final String paymentId = nextPaymentId;
        nextPaymentId = null;
        if (!(activity instanceof PaymentResultListener)) {
            return;
        }
        final PaymentResultListener listener = (PaymentResultListener) activity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paymentId != null) {
                listener.onPaymentSuccess(paymentId);
            } else {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment not taken: no Razorpay checkout here");
            }
        });
    }

    /**
     * For tests only: makes the next open() call answer onPaymentSuccess(paymentId), once. Refused
     * outside Robolectric, so nothing in the app can set it.
     */
    public static void payNextForTest(String paymentId) {
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            throw new IllegalStateException("payNextForTest is for tests only");
        }
        nextPaymentId = paymentId;
    }
}
