// Stand-in for Stripe's StripeIntent: an intent's status. A declined card leaves a payment intent
// needing a payment method again.
package com.stripe.android.model;

public interface StripeIntent {
    Status getStatus();

    /**
     * Only two of the SDK's statuses; others, such as RequiresAction, are missing.
     */
    enum Status {
        RequiresPaymentMethod,
        Succeeded
    }
}
