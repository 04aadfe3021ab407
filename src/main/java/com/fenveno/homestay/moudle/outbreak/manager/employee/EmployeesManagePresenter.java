package com.fenveno.homestay.moudle.outbreak.manager.employee;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.community.Employee;
import com.fenveno.homestay.bean.requestbody.CommunityInvivationRequest;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Wraps two CommunityRepository calls for the staff screen: loading the staff of a community id,
 * and posting an invitation serialised to JSON. Each success is passed on to EmployeesManageView.
 * The failure and subscribe callbacks are empty, so the view is called only when a call succeeds.
 */
public class EmployeesManagePresenter extends LifePresenter {

    private EmployeesManageView mView;

    public EmployeesManagePresenter(EmployeesManageView view) {
        mView = view;
    }

    /**
     * bizId is the community id as text, and the list reaches the view as received. Null and empty
     * results are both handled by obtainEmployeesBack.
     */
    public void obtianEmployees(String bizId) {
        CommunityRepository.obtianEmployees(bizId, new RepositoryCallBack<List<Employee>>() {
            @Override
            public void onSuccess(@NonNull List<Employee> list) {
                mView.obtainEmployeesBack(list);

            }

            @Override
            public void onFailed(@NonNull APIException exception) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    /**
     * The request is turned into JSON with Gson and sent as the body with a UTF-8 JSON content
     * type.
     */
    public void addInvitations(CommunityInvivationRequest request) {
        String json = new Gson().toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        CommunityRepository.addInvitations(body, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object obj) {
                // The response object is not used; success alone triggers the toast and the reload
                // in the activity.
                mView.invivateBack();
            }

            @Override
            public void onFailed(@NonNull APIException exception) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }
}
