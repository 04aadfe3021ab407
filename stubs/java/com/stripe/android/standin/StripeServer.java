// Part of the Stripe stand-in (not an SDK class): Stripe's service, in this process. It keeps the payment
// intents the backend creates (client secret -> status) and confirms them for the Stripe client: a confirmation
// is declined (the intent needs a payment method again) unless a test has called approveNextPayment(), which
// lets exactly the next confirmation succeed. The backend retrieves an intent's status from it.
package com.stripe.android.standin;

import com.stripe.android.model.StripeIntent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class StripeServer {
    private static final Map<String, StripeIntent.Status> intents = new HashMap<>();
    private static boolean nextPaymentApproved;

    /** Test hook: the next confirmation succeeds instead of being declined. */
    public static synchronized void approveNextPayment() {
        nextPaymentApproved = true;
    }

    /** A new payment intent (the backend's call); its client secret. */
    public static synchronized String createIntent(String id) {
        String secret = id + "_secret_" + UUID.randomUUID().toString().replace("-", "");
        intents.put(secret, StripeIntent.Status.RequiresPaymentMethod);
        return secret;
    }

    public static synchronized StripeIntent.Status confirm(String clientSecret) {
        StripeIntent.Status status = nextPaymentApproved ? StripeIntent.Status.Succeeded : StripeIntent.Status.RequiresPaymentMethod;
        nextPaymentApproved = false;
        // Any client secret is accepted and recorded, even one createIntent never issued, while
        // Stripe's API rejects an unknown payment intent.
        intents.put(clientSecret, status);
        return status;
    }

    public static synchronized StripeIntent.Status status(String clientSecret) {
        return intents.get(clientSecret);
    }
}
