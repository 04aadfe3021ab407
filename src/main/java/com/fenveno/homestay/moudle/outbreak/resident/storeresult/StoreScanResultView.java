/*
 * Callbacks through which the store scan presenter returns a loaded store and a finished check-in
 * to the screen.
 */
package com.fenveno.homestay.moudle.outbreak.resident.storeresult;

import com.fenveno.homestay.bean.community.StoreMessage;
import com.fenveno.homestay.moudle.BaseView;

public interface StoreScanResultView extends BaseView {
    /**
     * 获取商铺信息
     * @param storeMessage
     */
    void obtainStoreMessageBack(StoreMessage storeMessage);

    /**
     * 提交签到数据
     */
    void storeCheckInBack();
}
