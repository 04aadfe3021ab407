/*
 * Holds the registration view but defines no requests or callbacks of its own.
 */
package com.fenveno.homestay.moudle.outbreak.resident;

import com.fenveno.homestay.moudle.LifePresenter;

public class ResidentRegisterPresenter extends LifePresenter {

    private ResidentRegisterView mView;

    public ResidentRegisterPresenter(ResidentRegisterView residentRegisterView){
        this.mView = residentRegisterView;
    }
}
