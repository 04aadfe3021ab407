package com.fenveno.homestay.moudle.detail.order.evaluate;

import com.fenveno.homestay.bean.EvaluateOrder;
import com.fenveno.homestay.moudle.BaseView;

/**
 * 描述:  查看评价界面
 */

public interface LookEvaluateView extends BaseView {

    //查看评价成功
    void obtainEvaluateSuccess(EvaluateOrder response);



}
