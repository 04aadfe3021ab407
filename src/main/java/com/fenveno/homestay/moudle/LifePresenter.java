/*
 * Adapter base for presenters: the three lifecycle hooks do nothing unless overridden, so
 * subclasses override only those they need.
 */
package com.fenveno.homestay.moudle;

/**
 * Base of every presenter. The hosts call these at their lifecycle points; a presenter that has
 * nothing to do there keeps the empty defaults.
 */
public abstract class LifePresenter implements BasePresenter {

    @Override
    public void attachView() {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void onProgressDismiss() {

    }
}
