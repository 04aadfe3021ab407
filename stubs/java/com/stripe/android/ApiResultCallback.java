// Stand-in for Stripe's ApiResultCallback: the outcome of a Stripe API call.
package com.stripe.android;

public interface ApiResultCallback<T> {
    void onSuccess(T result);

    void onError(Exception e);
}
