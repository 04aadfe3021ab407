/*
 * Defines the two success callbacks that EditUserinfoPresenter uses to report back to the edit
 * screen.
 */
package com.fenveno.homestay.moudle.main.mine.userinfo;

import com.fenveno.homestay.bean.UploadAvatarResult;
import com.fenveno.homestay.moudle.BaseView;

public interface EditUSerinfoView extends BaseView {
    void modifySuccess();

    void uploadAvatarSuccess(UploadAvatarResult result);
}
