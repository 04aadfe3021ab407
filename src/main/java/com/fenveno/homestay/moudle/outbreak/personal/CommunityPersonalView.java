/*
 * Callbacks the personal presenter calls after a profile edit, avatar upload or logout.
 */
package com.fenveno.homestay.moudle.outbreak.personal;

import com.fenveno.homestay.bean.UploadAvatarResult;
import com.fenveno.homestay.moudle.BaseView;

public interface CommunityPersonalView extends BaseView {
    void modifySuccess();
    void uploadAvatarSuccess(UploadAvatarResult uploadAvatarResult);
    void loginOutSuccess();
}
