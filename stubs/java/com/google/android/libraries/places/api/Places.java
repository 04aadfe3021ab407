// Stand-in for the Google Places SDK's Places entry point (the served Places versions lack the
// classes the app calls, and the real one needs Google's Places API): makes a PlacesClient that
// answers from the stand-ins' place list.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private Places() {
    }

    /** The API key is kept; the stand-in asks no server with it. */
    private static String apiKey;

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static PlacesClient createClient(Context context) {
        // This works even when initialize was never called, unlike the Places SDK, which throws.
        return new PlacesClient(context.getApplicationContext());
    }
}
