/*
 * Callbacks that HomestaySourcePresenter invokes after a homestay save, an address load or add, or
 * a building save, alongside the showContent and handleError calls inherited from BaseView.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

import com.fenveno.homestay.bean.owner.Buildding;
import com.fenveno.homestay.bean.owner.HomestayAddress;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface HomestaySourceView extends BaseView {
    void modifyHomstaySuccess(int page,HomestayInfo response);
    void obtainHomestayAddress(List<HomestayAddress> addresses);
    void addAddressToListSuccess();
    void modifyBuilddingSuccess(Buildding buildding);

}
