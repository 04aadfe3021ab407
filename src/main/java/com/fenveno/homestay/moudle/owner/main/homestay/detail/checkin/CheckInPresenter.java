/*
 * One presenter serves the single CheckInView passed in at construction. Each modifyHomestay call
 * is a separate request whose callback reaches that view.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.checkin;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends homestay changes to the repository and reports the result, success or failure, to the view.
 */
public class CheckInPresenter extends LifePresenter {
    private CheckInView mCheckInView;

    public CheckInPresenter(CheckInView checkInView) {
        mCheckInView = checkInView;
    }

    /**
     * 修改民宿信息
     *
     * @param homestayId  民宿ID
     * @param requestBody 修改的民宿信息（根据修改的信息模块，传入对应的数据key-value）
     */
    public void modifyHomestay(String homestayId, RequestBody requestBody) {
        OwnerRepository.modifyHomestayInfo(homestayId, requestBody, new RepositoryCallBack<HomestayInfo>() {
            @Override
            public void onSuccess(@NonNull HomestayInfo data) {
                // The calling view is told first. Then the updated listing is posted on the
                // default EventBus, so any registered HomestayInfo subscriber, such as CheckInAct,
                // can refresh.
                mCheckInView.modifyHomstaySuccess(data);
                EventBus.getDefault().post(data);
            }

            @Override
            public void onFailed(@NonNull APIException apiExceptionModifyHomstayFailed) {
                // The view's own failure hook runs before the shared error handling, which gets
                // the exception with false as its second argument.
                mCheckInView.modifyHomstayFailed();
                mCheckInView.handleError(apiExceptionModifyHomstayFailed, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
