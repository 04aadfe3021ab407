/*
 * Runs owner order requests through TradeRepository and the guest chat-account lookup through
 * AccountRepository, and reports each result to the OwnerOrderView it was built with. Both
 * callbacks ignore the disposable they are given.
 */
package com.fenveno.homestay.moudle.owner.main.order;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.owner.OwnerOrder;
import com.fenveno.homestay.bean.user.UserNeteaseAccount;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class OwnerOrderPresenter extends LifePresenter  {

  private OwnerOrderView mOwnerOrderView;

  public OwnerOrderPresenter(OwnerOrderView ownerHomeView) {
    this.mOwnerOrderView = ownerHomeView;
  }


    public void obtainOwnerOrders(Integer status) {
      // The status is passed on unchanged, so each list page receives only the orders for its own
      // code.
      TradeRepository.obtainOwnerOrders(status,new RepositoryCallBack<List<OwnerOrder>>() {
        @Override
        public void onSubscribe(@NonNull Disposable disposable) {

        }

        @Override
        public void onSuccess(@NonNull List<OwnerOrder> orderList) {
          // Every successful result is turned into JSON and written to the log.
          Log.e("devuser", "onFailed=" + new Gson().toJson(orderList));
          // The content view replaces the loading view before the list is handed over.
          mOwnerOrderView.showContent();
          mOwnerOrderView.obtianOwnerOrders(orderList);
        }

        @Override
        public void onFailed(@NonNull APIException exception) {
          Log.e("devuser", "onFailed=" + new Gson().toJson(exception));
          // isRefresh is always false here; OwnerOrderListFragment widens it to true while its
          // refresh layout is refreshing.
          mOwnerOrderView.handleError(exception, false);
        }

      });
    }

  public void obtainUserNeteaseAccount(String userId) {
    AccountRepository.obtainUserNeteaseAccount(userId,new RepositoryCallBack<UserNeteaseAccount>() {

      @Override
      public void onSubscribe(@NonNull Disposable disposable) {

      }

      @Override
      public void onSuccess(@NonNull UserNeteaseAccount neteaseAccount) {
        // Only a successful lookup reaches the view, and that is what opens the chat.
        mOwnerOrderView.obtainNeteaseAccountSuccess(neteaseAccount);

      }

      @Override
      public void onFailed(@NonNull APIException exception) {

      }

    });
  }
}
