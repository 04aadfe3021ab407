/*
 * Fetches one level of places through AccountRepository and passes a successful list, tagged with
 * the level that was asked for, to the view. Failures and the subscription handle are ignored, so
 * a failed request leaves the page unchanged.
 */
package com.fenveno.homestay.moudle.outbreak.district;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.community.District;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DistrictSelectPresenter extends LifePresenter {

    private DistrictSelectView mView;

    public DistrictSelectPresenter(DistrictSelectView mView) {
        this.mView = mView;
    }


    /**
     * The level is sent as a decimal string, so 3 becomes "3". parentCode is null only for the
     * province request.
     */
    public void obtainDistrict(int level, String parentCode) {
        AccountRepository.obtainDistrict("" + level, parentCode, new RepositoryCallBack<List<District>>() {
            @Override
            public void onSuccess(@NonNull List<District> result) {
                mView.obtainDistrictBack(level, result);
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
