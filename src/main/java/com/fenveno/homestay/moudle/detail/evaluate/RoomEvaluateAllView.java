package com.fenveno.homestay.moudle.detail.evaluate;

import com.fenveno.homestay.moudle.BaseView;

/**
 * 房东评价|所有评价列表 view 接口层
 */

public interface RoomEvaluateAllView extends BaseView {

}
