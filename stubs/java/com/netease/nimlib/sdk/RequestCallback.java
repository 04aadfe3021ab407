// Stand-in for the NetEase IM SDK request callback (com.netease.nimlib.sdk.RequestCallback).
package com.netease.nimlib.sdk;

/**
 * Unlike the SDK's RequestCallback, this stub declares no onException(Throwable), so every failure
 * reaches the caller as a code.
 */
public interface RequestCallback<T> {

    void onSuccess(T result);

    /** code: 302 wrong account/token, 1000 not logged in. */
    void onFailed(int code);
}
