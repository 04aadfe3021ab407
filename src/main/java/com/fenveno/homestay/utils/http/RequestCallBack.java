/*
 * RxJava observer that forwards each item to onSuccess and maps any error through ExceptionHelper
 * into an APIException for onFailed.
 */
package com.fenveno.homestay.utils.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenveno.homestay.utils.http.helper.ExceptionHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RequestCallBack<T> implements Observer<T> {

	@Override
	public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(@Nullable T data) {
        onSuccess(data);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // 取根异常的上一层异常
        Throwable throwable = e;
        // Walks the cause chain and keeps the link just above the root: for A caused by B caused
        // by C, B is handled; an exception with no cause is handled itself.
        while (throwable.getCause() != null) {
            e = throwable;
            throwable = throwable.getCause();
        }
        onFailed(ExceptionHelper.handle(e));
    }

    @Override
    public void onComplete() {

    }

    protected abstract void onSuccess(@NonNull T result);

    protected abstract void onFailed(@NonNull APIException apiException);
}
