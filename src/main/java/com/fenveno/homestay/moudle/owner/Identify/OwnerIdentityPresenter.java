/*
 * Drives the owner identity-verification screen. Each public method asks OwnerRepository for one
 * result and, on success, passes it to the matching OwnerIdentityView callback. The methods share
 * only the view reference set in the constructor, and the shown code imposes no call order on
 * them. Each call builds its own RepositoryCallBack, so results reach the view through the
 * callback, not as return values.
 */
package com.fenveno.homestay.moudle.owner.Identify;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.owner.OwnerIdentifyStatus;
import com.fenveno.homestay.bean.owner.OwnerIdentifyToken;
import com.fenveno.homestay.bean.owner.OwnerIdentityMessage;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

public class OwnerIdentityPresenter extends LifePresenter {
    /**
     * View that receives every successful result. It is assigned once in the constructor and never
     * replaced, so it must be non-null before any onSuccess runs, or that callback throws.
     */
    private OwnerIdentityView mView;

    public OwnerIdentityPresenter(OwnerIdentityView view) {
        this.mView = view;
    }

    /**
     * 获取认证信息
     */
    public void obtainIdentifyMessage() {
        // Fetches the stored identity details. The OwnerIdentityMessage given to onSuccess is
        // passed unchanged to obtainIdentifyMessageSuccess.
        OwnerRepository.obtainIdentifyMessage(new RepositoryCallBack<OwnerIdentityMessage>() {
            @Override
            public void onSuccess(@NonNull OwnerIdentityMessage result) {
                mView.obtainIdentifyMessageSuccess(result);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }

    /**
     * 获取身份识别 token
     */
    public void obtainIdentifyToken() {
        // Requests the token used for identity recognition and forwards the OwnerIdentifyToken to
        // obtainIdentifyTokenSuccess as received.
        OwnerRepository.obtainIdentifyToken(new RepositoryCallBack<OwnerIdentifyToken>() {
            @Override
            public void onSuccess(@NonNull OwnerIdentifyToken result) {
                mView.obtainIdentifyTokenSuccess(result);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }

    /**
     * 获取身份识别结果
     */
    public void obtainIdentifyResult() {
        // Asks for the recognition outcome. The view method here is named obtainIdentifyResult,
        // without a Success suffix, yet it is still reached only from onSuccess.
        OwnerRepository.obtainIdentifyResult(new RepositoryCallBack<OwnerIdentifyStatus>() {
            @Override
            public void onSuccess(@NonNull OwnerIdentifyStatus result) {
                mView.obtainIdentifyResult(result);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }

    /**
     * 成为民宿主人
     */
    public void beHomestayOwner() {
        // The reply is typed as Object and never read; the view learns only that the request
        // succeeded.
        OwnerRepository.beHomestayOwner(new RepositoryCallBack<Object>() {

            @Override
            public void onSuccess(@NonNull Object result) {
                mView.beHomestayOwnerSuccess();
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
