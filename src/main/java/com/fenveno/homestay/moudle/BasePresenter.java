/*
 * Lifecycle contract for presenters: attach, detach, and react to a cancelled progress dialog.
 */
package com.fenveno.homestay.moudle;

public interface BasePresenter  {

    void attachView();

    void detachView();

    void onProgressDismiss();

}
