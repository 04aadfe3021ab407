// Stand-in for Stripe's PaymentIntent model: a payment intent (its client secret) and its status.
package com.stripe.android.model;

public class PaymentIntent implements StripeIntent {
    private final String clientSecret;
    private final Status status;

    /** Stand-in plumbing: made by the stand-in Stripe from a confirmation's outcome. */
    public PaymentIntent(String clientSecret, Status status) {
        this.clientSecret = clientSecret;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
