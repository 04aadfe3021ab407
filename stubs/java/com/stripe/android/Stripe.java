// Stand-in for Stripe's Stripe client (billing; Stripe's API is not reachable). createPaymentMethod
// makes a payment method of an entered card. confirmPayment has Stripe's service (standin.StripeServer)
// confirm the payment intent: declined unless a test has approved the payment there. Like the SDK, the
// confirmation's outcome comes back through the activity's onActivityResult (request code
// PAYMENT_REQUEST_CODE) and is read with onPaymentResult. Everything is posted on the main looper.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.standin.StripeServer;

import java.lang.reflect.Method;
import java.util.UUID;

public class Stripe {
    static final int PAYMENT_REQUEST_CODE = 50000;
    private static final String EXTRA_CLIENT_SECRET = "client_secret";
    private static final String EXTRA_STATUS = "status";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, final ApiResultCallback<PaymentMethod> callback) {
        final PaymentMethod paymentMethod = new PaymentMethod();
        // Made locally with a random id and no request to Stripe's API, as the SDK would make, so
        // this never fails.
        paymentMethod.id = "pm_" + UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        paymentMethod.card = params.getCard();
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(paymentMethod);
            }
        });
    }

    public void confirmPayment(final Activity activity, ConfirmPaymentIntentParams params) {
        StripeIntent.Status status = StripeServer.confirm(params.getClientSecret());
        final Intent data = new Intent()
                .putExtra(EXTRA_CLIENT_SECRET, params.getClientSecret())
                .putExtra(EXTRA_STATUS, status.name());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Stripe's SDK delivers the result by starting a relay activity for result;
                    // here the activity's protected onActivityResult is called directly by
                    // reflection, on the main looper.
                    Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    onActivityResult.setAccessible(true);
                    onActivityResult.invoke(activity, PAYMENT_REQUEST_CODE, Activity.RESULT_OK, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    /** Returns whether the result was a payment confirmation's (and so is answered to the callback). */
    public boolean onPaymentResult(int requestCode, Intent data, final ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null || !data.hasExtra(EXTRA_STATUS)) {
            return false;
        }
        final PaymentIntentResult result = new PaymentIntentResult(new PaymentIntent(
                data.getStringExtra(EXTRA_CLIENT_SECRET), StripeIntent.Status.valueOf(data.getStringExtra(EXTRA_STATUS))));
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
        return true;
    }
}
