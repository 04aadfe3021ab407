/*
 * Lets the presenter deliver a created community and an upload result back to the registration
 * screen.
 */
package com.fenveno.homestay.moudle.outbreak.manager;

import com.fenveno.homestay.bean.UploadAvatarResult;
import com.fenveno.homestay.bean.community.ManagerCommunity;
import com.fenveno.homestay.moudle.BaseView;

public interface MangerRegisterView extends BaseView{

    void createOrModifyCommunityBack(ManagerCommunity communiy);

    void uploadIdentitySuccess(UploadAvatarResult result);
}
