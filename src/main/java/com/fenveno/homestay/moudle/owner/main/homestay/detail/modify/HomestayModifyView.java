/*
 * Callbacks HomestayModifyPresenter uses to hand a loaded listing, loaded properties and publish
 * success back to the editing screen.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.modify;

import com.fenveno.homestay.bean.owner.HomestayInfoResult;
import com.fenveno.homestay.bean.owner.RoomAllProperty;
import com.fenveno.homestay.moudle.BaseView;

public interface HomestayModifyView extends BaseView {

    void obtainHomestayInfoSuccess(HomestayInfoResult homestayInfoResult);

    void obtianHomestayPropertySucess(RoomAllProperty roomAllProperty);

    void publishAndShelvedSuccess();
}
