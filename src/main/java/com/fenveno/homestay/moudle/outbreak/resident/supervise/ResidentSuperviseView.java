/*
 * Callbacks the supervise presenter uses to report a posted form and to return the uploaded
 * image's result.
 */
package com.fenveno.homestay.moudle.outbreak.resident.supervise;

import com.fenveno.homestay.bean.UploadAvatarResult;
import com.fenveno.homestay.moudle.BaseView;

public interface ResidentSuperviseView extends BaseView {
    /**
     * 提交信息
     */
    void residentSuperviseBack();

    /**
     * 上传图片成功
     * @param uploadAvatarResult
     */
    void uploadIdentitySuccess(UploadAvatarResult uploadAvatarResult);


}
