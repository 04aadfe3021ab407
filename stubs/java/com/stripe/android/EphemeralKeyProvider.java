// Stand-in for Stripe's EphemeralKeyProvider: the app fetches an ephemeral key for the customer
// from its own backend and hands it to the listener.
package com.stripe.android;

public interface EphemeralKeyProvider {
    void createEphemeralKey(String apiVersion, EphemeralKeyUpdateListener keyUpdateListener);
}
