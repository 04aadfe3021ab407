// Stand-in for the NetEase IM SDK call result (com.netease.nimlib.sdk.InvocationFuture). The in-process
// server answers at once, so the callback is called inside setCallback.
package com.netease.nimlib.sdk;

public class InvocationFuture<T> {

    private final T result;
    private final int code;

    public InvocationFuture(T result, int code) {
        this.result = result;
        this.code = code;
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (code == 200) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }
}
