/*
 * Presenter for the all-evaluations screen; it stores the view interface it is built with so it
 * can report back to RoomEvaluateAllAct.
 */
package com.fenveno.homestay.moudle.detail.evaluate;

import com.fenveno.homestay.moudle.LifePresenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 房东评价|所有评价列表列表 数据处理层
 */

public class RoomEvaluateAllPresenter extends LifePresenter {

    private CompositeDisposable mDisposable;
    private RoomEvaluateAllView mView;

    public RoomEvaluateAllPresenter(RoomEvaluateAllView view) {
        mView = view;
    }
}
