/*
 * Forwards UserOrderView requests to the trade and account repositories and reports results back
 * to the view it was built with. Order requests end the view's loading state on success and on
 * failure, and only a successful list reaches obtainUserOrders. Chat-account requests report
 * success only.
 */
package com.fenveno.homestay.moudle.main.mine.order;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.owner.OwnerNeteaseAccount;
import com.fenveno.homestay.bean.user.UserOrder;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class UserOrderPresenter extends LifePresenter {

    private UserOrderView mUserOrderView;

    public UserOrderPresenter(UserOrderView userOrderView) {
        this.mUserOrderView = userOrderView;
    }

    /**
     * The status from the fragment is boxed to Integer and passed unchanged to the repository.
     */
    public void obtainUserOrders(Integer orderStatus) {

        TradeRepository.obtainUserOrders(orderStatus, new RepositoryCallBack<List<UserOrder>>() {
            @Override
            public void onSuccess(@NonNull List<UserOrder> userOrderList) {

                // showContent comes first, so the loading view is gone before the list is
                // refilled.
                mUserOrderView.showContent();
                mUserOrderView.obtainUserOrders(userOrderList);
            }

            @Override
            public void onFailed(@NonNull APIException ex) {

                // The loading state ends but no list is delivered, so the orders already shown
                // stay on screen.
                mUserOrderView.showContent();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    public void obtainOwnerNeteaseAccount(String userId) {

        AccountRepository.obtainOwnerNeteaseAccount(userId, new RepositoryCallBack<OwnerNeteaseAccount>() {
            @Override
            public void onSuccess(@NonNull OwnerNeteaseAccount neteaseAccount) {

                mUserOrderView.obtainNeteaseAccountSuccess(neteaseAccount);
            }

            // Failures are not passed to the view, so the chat simply does not open.
            @Override
            public void onFailed(@NonNull APIException ex) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
