/*
 * Callbacks for the detail screen: loaded homestay info, and the success or failure of a publish
 * request.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail;

import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseView;

public interface HomestayDetailView extends BaseView {

    void obtianHomestaySuccess(HomestayInfo homestayInfo);

    void publishHomestaySuccess();

    void publishHomestayFailed();

}
