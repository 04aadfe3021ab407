/*
 * Presenter for the resident home screen that only stores its view and adds nothing to
 * LifePresenter.
 */
package com.fenveno.homestay.moudle.outbreak.resident.home;

import com.fenveno.homestay.moudle.LifePresenter;

public class ResidentHomePresenter extends LifePresenter {

    private ResidentHomeView mView;

    public ResidentHomePresenter(ResidentHomeView view) {
        this.mView = view;
    }

}
