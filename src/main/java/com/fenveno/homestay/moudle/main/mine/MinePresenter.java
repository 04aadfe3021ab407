/*
 * Refreshes the logged-in user's info through AccountRepository, saves the returned UserInfo, and
 * then notifies the MineView; nothing is requested when no user is logged in.
 */
package com.fenveno.homestay.moudle.main.mine;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.UserManager;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

public class MinePresenter extends LifePresenter {
    private MineView mMineView;

    public MinePresenter(MineView mineView) {
        this.mMineView = mineView;
    }

    /**
     * 刷新用户信息
     */
    public void refreshUserinfo() {
        // Without a logged-in user there is nothing to refresh, so the view is never notified.
        if (!UserManager.isLogin()) {
            return;
        }
        AccountRepository.refreshUserinfo(new RepositoryCallBack<UserInfo>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull UserInfo result) {
                // The result is saved before the view is told, so the saved copy is already
                // updated when refreshUserinfoSuccess runs.
                result.save();
                mMineView.refreshUserinfoSuccess();
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }
}
