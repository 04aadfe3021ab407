/*
 * Callbacks the presenter uses to hand back the uploaded photo result and the created or modified
 * store.
 */
package com.fenveno.homestay.moudle.outbreak.store;

import com.fenveno.homestay.bean.UploadAvatarResult;
import com.fenveno.homestay.bean.community.Store;
import com.fenveno.homestay.moudle.BaseView;

public interface StoreRegisterView extends BaseView {

    public void uploadIdentitySuccess(UploadAvatarResult uploadAvatarResult);

    void createOrModifyStore(Store store);

}
