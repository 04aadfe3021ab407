package com.fenveno.homestay.moudle.outbreak.manager.scan;

import com.fenveno.homestay.bean.community.ResidentHouse;
import com.fenveno.homestay.moudle.BaseView;

/**
 * Callbacks from the resident scan presenter to its screen.
 */
public interface ManageScanResultView extends BaseView {
    /**
     * 扫到的房户属于本社区，返回房户信息
     */
    void obtainCommunityUserMsgBack(ResidentHouse residentHouse);

    /**
     * 扫到的房户不属于本社区或查询失败
     */
    void obtainCommunityUserMsgFailed();
}
