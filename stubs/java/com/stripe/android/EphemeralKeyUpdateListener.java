// Stand-in for Stripe's EphemeralKeyUpdateListener: takes the ephemeral key JSON, or why there is none.
package com.stripe.android;

public interface EphemeralKeyUpdateListener {
    void onKeyUpdate(String stripeResponseJson);

    void onKeyUpdateFailure(int responseCode, String message);
}
