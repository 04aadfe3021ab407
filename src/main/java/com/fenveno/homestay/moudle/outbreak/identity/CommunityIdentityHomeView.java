/*
 * Callbacks a CommunityIdentityHomePresenter uses to return results to its screen, one for each
 * kind of request. Each shown activity fills in only the callbacks for the requests it makes and
 * leaves the rest empty.
 */
package com.fenveno.homestay.moudle.outbreak.identity;

import com.fenveno.homestay.bean.community.ForeignIdentityStatus;
import com.fenveno.homestay.bean.owner.OwnerIdentifyStatus;
import com.fenveno.homestay.bean.owner.OwnerIdentifyToken;
import com.fenveno.homestay.moudle.BaseView;

public interface CommunityIdentityHomeView extends BaseView {

    void obtainIdentifyTokenSuccess(OwnerIdentifyToken ownerIdentifyToken);

    void obtainIdentifyResult(OwnerIdentifyStatus ownerIdentifyStatus);

    /**
     * Receives the national submission result, which uses the foreign status type.
     */
    void nationalIdentityBack(ForeignIdentityStatus foreignIdentityStatus);

    void foreignIdentityBack(ForeignIdentityStatus foreignIdentityStatus);
}
