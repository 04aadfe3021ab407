/*
 * Callbacks the profile presenter uses to report a saved profile and a finished avatar upload,
 * passing along the server's upload result.
 */
package com.fenveno.homestay.moudle.launch.photo;

import com.fenveno.homestay.bean.UploadAvatarResult;
import com.fenveno.homestay.moudle.BaseView;

public interface UploadPhotoView extends BaseView {
    void modifySuccess();
    void uploadAvatarSuccess(UploadAvatarResult uploadAvatarResult);
}
