// Stand-in for Stripe's CustomerSession (Stripe's API is not reachable): the Stripe customer named by
// an ephemeral key from the app's backend. Like the SDK it asks the provider for a key when it is
// made and runs getPaymentMethods once a key has come. The stand-in's Stripe account holds no saved
// cards, so a customer with a valid key has none. Answers are posted on the main looper.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethod;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class CustomerSession {
    static final String API_VERSION = "2019-12-03";

    private static CustomerSession instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PaymentMethodsRetrievalListener> pending = new ArrayList<>();
    private boolean keyAnswered;
    private String customerId;
    private int errorCode;
    private String errorMessage;

    public interface PaymentMethodsRetrievalListener {
        void onPaymentMethodsRetrieved(List<PaymentMethod> paymentMethods);

        void onError(int errorCode, String errorMessage, StripeError stripeError);
    }

    private CustomerSession(EphemeralKeyProvider keyProvider) {
        // The provider is asked once, and its answer, key or failure, holds for this session's
        // whole life. The Stripe SDK asks again when it has no usable key or the key nears expiry.
        // Here only secret's presence and the first associated object's id are checked.
        keyProvider.createEphemeralKey(API_VERSION, new EphemeralKeyUpdateListener() {
            @Override
            public void onKeyUpdate(String stripeResponseJson) {
                try {
                    JSONObject key = new JSONObject(stripeResponseJson);
                    key.getString("secret");
                    customerId = key.getJSONArray("associated_objects").getJSONObject(0).getString("id");
                } catch (JSONException e) {
                    errorCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
                    errorMessage = "Received an ephemeral key that could not be parsed. See https://stripe.com/docs/mobile/android/basic for more details.";
                }
                answerPending();
            }

            @Override
            public void onKeyUpdateFailure(int responseCode, String message) {
                errorCode = responseCode;
                errorMessage = message;
                answerPending();
            }
        });
    }

    public static void initCustomerSession(Context context, EphemeralKeyProvider keyProvider) {
        instance = new CustomerSession(keyProvider);
    }

    public static CustomerSession getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Attempted to get instance of CustomerSession without initialization.");
        }
        return instance;
    }

    /**
     * paymentMethodType is ignored in this stub, while the Stripe SDK lists only the customer's
     * payment methods of that type.
     */
    public void getPaymentMethods(PaymentMethod.Type paymentMethodType, PaymentMethodsRetrievalListener listener) {
        pending.add(listener);
        if (keyAnswered) {
            answerPending();
        }
    }

    private void answerPending() {
        keyAnswered = true;
        final List<PaymentMethodsRetrievalListener> listeners = new ArrayList<>(pending);
        pending.clear();
        final boolean failed = customerId == null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (PaymentMethodsRetrievalListener listener : listeners) {
                    if (failed) {
                        listener.onError(errorCode, errorMessage, null);
                    } else {
                        listener.onPaymentMethodsRetrieved(new ArrayList<PaymentMethod>());
                    }
                }
            }
        });
    }
}
