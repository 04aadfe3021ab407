/*
 * Callbacks through which OwnerIdentityPresenter delivers results, one per presenter request, each
 * reached from a successful reply; beHomestayOwnerSuccess carries no data.
 */
package com.fenveno.homestay.moudle.owner.Identify;

import com.fenveno.homestay.bean.owner.OwnerIdentifyStatus;
import com.fenveno.homestay.bean.owner.OwnerIdentifyToken;
import com.fenveno.homestay.bean.owner.OwnerIdentityMessage;
import com.fenveno.homestay.moudle.BaseView;

public interface OwnerIdentityView extends BaseView {


    void obtainIdentifyMessageSuccess(OwnerIdentityMessage result);

    void obtainIdentifyTokenSuccess(OwnerIdentifyToken result);

    void obtainIdentifyResult(OwnerIdentifyStatus result);

    void beHomestayOwnerSuccess();
}
