/*
 * Each public method issues one OwnerRepository call with an anonymous RepositoryCallBack and
 * relays the outcome to the view passed to the constructor. Loading a listing feeds
 * obtainHomestayInfoSuccess, loading properties feeds obtianHomestayPropertySucess, and publishing
 * feeds publishAndShelvedSuccess. A saved edit does not go to the view directly. It is posted on
 * EventBus as a HomestayInfo, which HomestayModifyAct's subscriber turns into a reload of that
 * listing.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.modify;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.HomestayInstallation;
import com.fenveno.homestay.bean.owner.HomestayInfoResult;
import com.fenveno.homestay.bean.owner.RoomAllProperty;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends the listing requests for HomestayModifyAct and hands results back through
 * HomestayModifyView; a failed save or publish shows the error, other failures are ignored.
 */
public class HomestayModifyPresenter extends LifePresenter{


    /**
     * The screen that receives results; set once in the constructor.
     */
    private HomestayModifyView mHomestayModifyView;

    /**
     * Filled by obtainHomestayInstallation on success, each result replacing the previous list.
     */
    private List<HomestayInstallation> homestayInstallationList;


    public HomestayModifyPresenter(HomestayModifyView homestayModifyAct) {

        this.mHomestayModifyView=homestayModifyAct;
    }


    public void obtainHomestayInstallation(HomestayInfo homestayInfo) {
        OwnerRepository.obtainHomestayInstallation(new RepositoryCallBack<List<HomestayInstallation>>() {
            @Override
            public void onSuccess( @NonNull List<HomestayInstallation> homestayInstallations) {
                homestayInstallationList=homestayInstallations;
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
     * id and body go to the repository unchanged. The saved HomestayInfo is broadcast on EventBus,
     * so every HomestayInfo subscriber, the editing screen included, sees it.
     */
    public void modifyHomestay(String id, RequestBody body) {
        OwnerRepository.modifyHomestayInfo(id, body, new RepositoryCallBack<HomestayInfo>() {
            @Override
            public void onSuccess( @NonNull HomestayInfo homestayInfoResult) {
                EventBus.getDefault().post(homestayInfoResult);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mHomestayModifyView.handleError(e, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }

    /**
     * A failed load calls nothing on the view, so the screen keeps what it already shows.
     */
    public void obtainSingleHomestayMessage(String id) {
        OwnerRepository.obtainSingleHomestayMessage(id, new RepositoryCallBack<HomestayInfoResult>() {
            @Override
            public void onSuccess( @NonNull HomestayInfoResult homestayInfoResult) {
                mHomestayModifyView.obtainHomestayInfoSuccess(homestayInfoResult);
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
     * Forwards the loaded properties; HomestayModifyAct's handler for them is empty.
     */
    public void obtainHomestayRentWay() {
        OwnerRepository.obtainProperties(new RepositoryCallBack<RoomAllProperty>() {
            @Override
            public void onSuccess( @NonNull RoomAllProperty property) {
                mHomestayModifyView.obtianHomestayPropertySucess(property);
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
     * status and link go to the repository unchanged; HomestayModifyAct calls this with 1 and "1".
     * The success payload itself is ignored and only triggers publishAndShelvedSuccess.
     */
    public void publishAndShelveHomestay(String id, int status, String link) {
        OwnerRepository.publishHomestay(id, status, link, new RepositoryCallBack<Object>() {

            @Override
            public void onSuccess( @NonNull Object homestaySubmitResult) {
                mHomestayModifyView.publishAndShelvedSuccess();
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                // Unlike the load calls, a failure here reaches the view through handleError.
                mHomestayModifyView.handleError(e, false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }
}
