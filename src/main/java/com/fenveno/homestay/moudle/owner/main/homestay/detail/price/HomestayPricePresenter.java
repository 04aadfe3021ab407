/*
 * Sends a listing update through OwnerRepository and turns the result into view callbacks. On
 * success, modifyHomstaySuccess is called and the saved listing is then posted on the default
 * EventBus. On failure, modifyHomstayFailed is called first and the error then goes to the view's
 * shared handleError.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.price;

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
 * Saves the listing's prices and hands the saved listing to the view and to the screens that show it.
 */
public class HomestayPricePresenter extends LifePresenter {
    /**
     * The screen this presenter reports to, set once in the constructor.
     */
    private HomestayPriceView mView;

    public HomestayPricePresenter(HomestayPriceView view) {
        mView = view;
    }

    /**
     * 修改民宿价格
     *
     * @param homestayId  民宿ID
     * @param requestBody 价格信息（price、pre_price、extra_fee）
     */
    public void modifyHomestay(String homestayId, RequestBody requestBody) {
        OwnerRepository.modifyHomestayInfo(homestayId, requestBody, new RepositoryCallBack<HomestayInfo>() {
            @Override
            public void onSuccess(@NonNull HomestayInfo data) {
                // The view is told before the post, so the price screen finishes while subscribers
                // such as HomestaySourceAct rebuild from the same object.
                mView.modifyHomstaySuccess(data);
                // The detail and edit screens refresh from the posted listing.
                EventBus.getDefault().post(data);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                // The button is reset before handleError runs, so it is no longer loading whatever
                // the error handling shows.
                mView.modifyHomstayFailed();
                mView.handleError(e, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
