/*
 * Fetches a house's people and posts resident invitations through the community repository,
 * reporting both results back to the view. obtianHousePersons passes the repository's list
 * straight to obtainEmployeesBack. addInvitations serialises the request with Gson into a JSON
 * body and calls invivateBack when the call succeeds.
 */
package com.fenveno.homestay.moudle.outbreak.resident.person;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.community.HousePerson;
import com.fenveno.homestay.bean.requestbody.CommunityInvivationRequest;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonManagePresenter extends LifePresenter {

    /**
     * The screen that receives results; it is set once in the constructor.
     */
    private PersonManageView mView;

    public PersonManagePresenter(PersonManageView mView) {
        this.mView = mView;
    }

    public void obtianHousePersons(String houseId) {
        CommunityRepository.obtianHousePersons(houseId, new RepositoryCallBack<List<HousePerson>>() {
            @Override
            public void onSuccess(@NonNull List<HousePerson> housePersons) {
                // The list is passed on unchanged; the view decides whether it counts as empty.
                mView.obtainEmployeesBack(housePersons);
            }

            @Override
            public void onFailed(@NonNull APIException result) {
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    public void addInvitations(CommunityInvivationRequest request) {
        // Gson writes the request fields as a JSON object, and the server reads biz_type, role,
        // biz_id, name and phone from it.
        String json = new Gson().toJson(request);

        // The body is sent as UTF-8 JSON; invivateBack runs only from onSuccess, whatever data
        // comes back.
        CommunityRepository.addInvitations(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object data) {
                mView.invivateBack();
            }

            @Override
            public void onFailed(@NonNull APIException result) {
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
