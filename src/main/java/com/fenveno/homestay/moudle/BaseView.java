/*
 * Contract through which presenters drive their screen's loading, empty and content states,
 * progress dialog and toasts without touching views directly.
 */
package com.fenveno.homestay.moudle;

import com.fenveno.homestay.utils.http.APIException;

/**
 * What every view (BaseActivity, BaseFragment) offers its presenter: loading states, progress
 * dialog, toasts and error handling.
 */
public interface BaseView {

    /**
     * isRefresh tells whether the failed call was a refresh; the chat presenter always passes
     * false.
     */
    void handleError(APIException e, boolean isRefresh);

    void showProgress();

    void showProgress(String message);

    void dismissProgress();

    void dismissProgressWithResult(String message, int type);

    void showContent();

    void showLoading();

    void showEmpty(int iconRes);

    void toast(String message);

    void toastLong(String message);
}
