/*
 * Links the journey screen to the trade and account repositories, reporting each result back
 * through the UserJourneyView passed to the constructor. obtainUserOrders shows loading, fetches
 * orders of the given type, returns to the content state on either outcome, and passes the list on
 * only on success. obtainOwnerNeteaseAccount looks up a host's chat account and calls the view
 * only on success.
 */
package com.fenveno.homestay.moudle.main.order;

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

public class UserJourneyPresenter extends LifePresenter {

    private UserJourneyView mUserJourneyView;

    public UserJourneyPresenter(UserJourneyView userJourneyView) {
        this.mUserJourneyView = userJourneyView;
    }

    public void obtainUserOrders(Integer orderType) {
        // Every path through the callback below calls showContent, so the loading state set here
        // is always lifted.
        mUserJourneyView.showLoading();
        TradeRepository.obtainUserOrders(orderType, new RepositoryCallBack<List<UserOrder>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull List<UserOrder> userOrders) {
                mUserJourneyView.showContent();
                mUserJourneyView.obtainUserJourney(userOrders);
            }

            @Override
            public void onFailed(@NonNull APIException exception) {
                // On failure the list is left as it was and no empty state is shown.
                mUserJourneyView.showContent();
            }
        });
    }

    public void obtainOwnerNeteaseAccount(String hostId) {
        AccountRepository.obtainOwnerNeteaseAccount(hostId, new RepositoryCallBack<OwnerNeteaseAccount>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull OwnerNeteaseAccount ownerNeteaseAccount) {
                mUserJourneyView.obtainNeteaseAccountSuccess(ownerNeteaseAccount);
            }

            // A failed lookup is dropped, so the chat simply does not open.
            @Override
            public void onFailed(@NonNull APIException exception) {

            }
        });
    }

}
