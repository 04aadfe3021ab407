// Stand-in for Stripe's GooglePayConfig (Stripe's SDK is not served here): the Google Pay
// tokenization specification that names Stripe as the payment gateway.
package com.stripe.android;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class GooglePayConfig {
    public GooglePayConfig(Context context) {
    }

    public JSONObject getTokenizationSpecification() throws JSONException {
        // Unlike Stripe's SDK, the parameters hold no publishable key or API version.
        return new JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", new JSONObject().put("gateway", "stripe"));
    }
}
