/*
 * Connects both profile screens to the repositories. Each method starts one request and passes the
 * result to the PersonalCenterView callbacks. obtainUserMessage turns on loading first and calls
 * showContent only when it fails. obtainUserEvaluateList calls showContent on both outcomes,
 * before handing over the list. The Disposable given to onSubscribe is not kept.
 */
package com.fenveno.homestay.moudle.personal;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.PersonalCenterEvaluate;
import com.fenveno.homestay.bean.user.PersonalUserMsg;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PersonalCenterPresenter extends LifePresenter {
    private PersonalCenterView mView;

    public PersonalCenterPresenter(PersonalCenterView mView) {
        this.mView = mView;
    }

    /**
     * 获取个人信息
     * @param userId
     * @param state 1： 房客  / 2：房东
     */
    public void obtainUserMessage(String userId, String state) {
        // Loading starts before the request, so the view shows it even if the callback arrives
        // immediately.
        mView.showLoading();
        AccountRepository.obtainUserMessage(userId, state,new RepositoryCallBack<PersonalUserMsg>() {
            @Override
            public void onSuccess(@NonNull PersonalUserMsg personalUserMsg) {
                mView.obtainUserMessageSuccess(personalUserMsg);
            }

            @Override
            public void onFailed(@NonNull APIException apiException) {
                // A failure ends loading and leaves the view's fields as they were; the exception
                // is not passed on.
                mView.showContent();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });

    }

    /**
     * 获取个人中心评价列表
     *
     * @param userId 用户ID
     */
    public void obtainUserEvaluateList(String userId) {
        TradeRepository.obtainUserEvaluateList(userId, new RepositoryCallBack<List<PersonalCenterEvaluate>>() {
            @Override
            public void onSuccess(@NonNull List<PersonalCenterEvaluate> datas) {
                // Loading ends before the list is passed on, so the view is already out of its
                // loading state when it fills the list.
                mView.showContent();
                mView.obtainUserEvaluateListSuccess(datas);
            }

            @Override
            public void onFailed(@NonNull APIException apiException) {
                mView.showContent();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }


}
