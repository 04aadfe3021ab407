// Stand-in for Stripe's ConfirmPaymentIntentParams: which payment intent (client secret) to confirm.
// The payment method id is taken but not kept, since the Stripe stand-in's answer does not depend on it.
package com.stripe.android.model;

public class ConfirmPaymentIntentParams {
    private final String clientSecret;

    private ConfirmPaymentIntentParams(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public static ConfirmPaymentIntentParams createWithPaymentMethodId(String paymentMethodId, String clientSecret) {
        return new ConfirmPaymentIntentParams(clientSecret);
    }

    public String getClientSecret() {
        return clientSecret;
    }
}
