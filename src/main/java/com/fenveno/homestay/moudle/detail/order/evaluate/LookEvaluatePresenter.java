/*
 * Fetches a stored evaluation for an order from TradeRepository and hands a successful result to
 * the bound LookEvaluateView. Only the success path reaches the view; the failure and subscription
 * callbacks do nothing.
 */
package com.fenveno.homestay.moudle.detail.order.evaluate;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.EvaluateOrder;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

/**
 * 描述: 查看评价界面
 */
public class LookEvaluatePresenter extends LifePresenter{

    /**
     * The screen that receives results; it is set once in the constructor and never replaced.
     */
    private LookEvaluateView mView;


    public LookEvaluatePresenter(@NonNull LookEvaluateView view) {
        mView = view;
    }



    /**
     * 房主评价查看
     *
     */
    public void obtainOwnerEvaluate(String order_id, int type) {
        // order_id and type go to the repository unchanged, and the response arrives through the
        // callback below.
        TradeRepository.obtainOwnerEvaluate(order_id, type, new RepositoryCallBack<EvaluateOrder>() {
            @Override
            public void onSuccess(@NonNull EvaluateOrder response) {
                mView.obtainEvaluateSuccess(response);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });

    }




}
