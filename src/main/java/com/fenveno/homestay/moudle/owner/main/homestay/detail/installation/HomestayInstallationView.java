package com.fenveno.homestay.moudle.owner.main.homestay.detail.installation;

import com.fenveno.homestay.bean.convert.InstallationConvert;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

/**
 * Callbacks from the presenter: the rows to display, the saved listing returned by the server, and
 * a failed save.
 */
public interface HomestayInstallationView extends BaseView {
    void obtainInstallationSuccess(List<InstallationConvert> data);
    void modifyHomstaySuccess(HomestayInfo homestayInfo);
    void modifyHomstayFailed();
}
