/*
 * Turns owner actions on homestays and buildings into repository calls and reports the outcomes to
 * the one view passed in at construction. The two loads hand their lists to the view's success
 * methods. Each change (publishing or taking down a homestay, deleting a homestay, deleting a
 * building, publishing or shelving a building) ends, on success, by asking the view to refresh its
 * house list. convertHomestayList is the only method that works purely in memory, filtering a list
 * by status without calling the repository.
 */
package com.fenveno.homestay.moudle.owner.main.homestay;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.owner.OwnerHouse;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Each repository result is forwarded to the view on success; a failed list load goes to the
 * view's handleError, other failures and all subscriptions are ignored.
 */
public class OwnerHomestayPresenter extends LifePresenter {

    /**
     * Every callback below reports to this view.
     */
    private OwnerHomestayView mOwnerHomestayView;

    public OwnerHomestayPresenter(OwnerHomestayView mOwnerHomestayView) {
        this.mOwnerHomestayView = mOwnerHomestayView;
    }

    public void obtainHomestayList(){
        // The list is requested with the fixed first argument "-1", and the result is handed to
        // the view unchanged.
        OwnerRepository.obtainHomestayList("-1", new RepositoryCallBack<List<HomestayInfo>>() {
            @Override
            public void onSuccess(@NonNull List<HomestayInfo> homestayInfos) {
                mOwnerHomestayView.obtainHomestayListSuccess(homestayInfos);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mOwnerHomestayView.handleError(e, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }


    /**
     * Returns a new list holding only the items whose status equals type, in their original order,
     * and leaves the input untouched. Example: items with statuses [1, 0, 1] and type 1 give the
     * first and third items. An empty input gives an empty list, and a null list throws
     * NullPointerException at the loop.
     */
    public List<HomestayInfo> convertHomestayList(int type, List<HomestayInfo> list){
        List<HomestayInfo> houseList = new ArrayList<>();

        for (HomestayInfo item : list){

            if (type == item.getStatus()){
                houseList.add(item);
            }

        }

        return  houseList;
    }


    /**
     * Uses the repository's publish call for taking a homestay off. homestayId, type and mFlag are
     * passed through unchanged.
     */
    public void offHomestay(String homestayId, int type, String mFlag){

        OwnerRepository.publishHomestay(homestayId, type, mFlag, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {
                mOwnerHomestayView.refreshHouseList();
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });

    }

    public void deleteHomestay(String homestayId){

        OwnerRepository.deleteHomestay(homestayId, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {
                mOwnerHomestayView.refreshHouseList();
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
     * pageType is captured by the callback and returned with the result, so the view can tell
     * which page the buildings belong to.
     */
    public void obtainHouseList(int pageType ){
        OwnerRepository.obtainHouseList(pageType, new RepositoryCallBack<List<OwnerHouse>>() {
            @Override
            public void onSuccess(@NonNull List<OwnerHouse> ownerHouses) {
                mOwnerHomestayView.obtainHouseListSuccess(pageType,ownerHouses);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mOwnerHomestayView.handleError(e, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }

    /**
     * A successful building delete triggers the same view refresh as a homestay delete.
     */
    public void deleteBuildding(String housesId){
        OwnerRepository.deleteBuildding(housesId, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {
                mOwnerHomestayView.refreshHouseList();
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
     * value and status go to the repository unchanged, and only success triggers a view refresh.
     */
    public void publishOrShelveBuilding(String housesId, int value, int status){
        OwnerRepository.publishOrShelveBuilding(housesId, value,status, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {
                mOwnerHomestayView.refreshHouseList();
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
