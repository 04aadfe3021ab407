/*
 * Loads a person's evaluations through TradeRepository and passes them to the view. On success it
 * first calls showContent and then hands over the list, in that order. The failure and subscribe
 * callbacks make no call to the view, so only a successful load reaches the fragment.
 */
package com.fenveno.homestay.moudle.personal.evaluate;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.PersonalCenterEvaluate;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PersonalCenterEvaluatePresenter extends LifePresenter {

    private PersonalCenterEvaluateView mPersonalCenterEvaluateView;

    public PersonalCenterEvaluatePresenter(PersonalCenterEvaluateView view) {
        mPersonalCenterEvaluateView = view;
    }

    public void obtainOwnerEvaluateList(String personalId) {
        TradeRepository.obtainOwnerEvaluateList(personalId, new RepositoryCallBack<List<PersonalCenterEvaluate>>() {
            @Override
            public void onSuccess(@NonNull List<PersonalCenterEvaluate> personalCenterEvaluateList) {
                // The content state is shown before the list is handed over, so the rows fill a
                // view that is already visible.
                mPersonalCenterEvaluateView.showContent();
                mPersonalCenterEvaluateView.obtainUserEvaluateListSuccess(personalCenterEvaluateList);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
