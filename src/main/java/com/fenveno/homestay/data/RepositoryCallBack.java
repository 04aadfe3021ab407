/*
 * Asynchronous result contract between a repository and its caller. onSubscribe comes first and
 * hands over the Disposable, then exactly one of onSuccess or onFailed follows.
 */
package com.fenveno.homestay.data;

import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

/**
 * What a repository hands back to its caller: the subscription, then either the result or the
 * failure as an APIException.
 */
public interface RepositoryCallBack<T> {

    /**
     * The caller may keep d to cancel the request, or ignore it.
     */
    void onSubscribe(Disposable d);

    void onSuccess(T t);

    void onFailed(APIException e);
}
