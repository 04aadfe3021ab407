/*
 * Fetches the check-in person list, carries chosen flags over from a given list, and hands the
 * result to the view; it also forwards add and delete requests to the repository. Only a
 * successful fetch and the outcomes of addCheckInPerson reach the view. A failed fetch and either
 * outcome of a delete are dropped silently. The chosen flags are set on the fetched objects
 * themselves, which then become the list the view shows.
 */
package com.fenveno.homestay.moudle.detail.order.checkin;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.requestbody.CheckInPersonAddBean;
import com.fenveno.homestay.bean.user.CheckInPerson;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CheckInPersonPresenter extends LifePresenter {
    private CheckInPersonView mView;

    public CheckInPersonPresenter(@NonNull CheckInPersonView view) {
        mView = view;
    }

    public void obtainCheckInPerson(List<CheckInPerson> list) {
        TradeRepository.obtainCheckInPerson(new RepositoryCallBack<List<CheckInPerson>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull List<CheckInPerson> checkInPersons) {
                // The list passed to obtainCheckInPerson is captured by reference, so its contents
                // are read when the response arrives, not when the request was made.
                convertData(checkInPersons,list);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }

    /**
     * Marks as chosen each fresh entry whose id matches a chosen entry in chosenList, and never
     * unmarks one. Example: fresh ids 1 and 2 with chosenList = [id 2 chosen] leaves only id 2
     * chosen. The loop is O(n*m).
     */
    private void convertData(List<CheckInPerson> serverList,List<CheckInPerson> chosenList){
        // With a null or empty chosen list nothing is marked, but the fetched list still goes to
        // the view, even when it is empty.
        if (serverList != null && serverList.size() > 0 && chosenList != null && chosenList.size() > 0){
            for (CheckInPerson person : serverList) {
                for (CheckInPerson checkInPerson : chosenList) {
                    if (person.getId() == checkInPerson.getId()){
                        if (checkInPerson.getChoose()){
                            person.setChoose(true);
                        }
                    }
                }
            }
        }
        mView.obtianCheckInPersonSuccess(serverList);
    }
    public void addCheckInPerson(CheckInPersonAddBean checkInPersonAddBean) {
        TradeRepository.addCheckInPerson(checkInPersonAddBean, new RepositoryCallBack<CheckInPerson>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull CheckInPerson person) {
                mView.addCheckInPersonSuccess();

            }

            @Override
            public void onFailed(@NonNull APIException e) {
                // Logs the exception as Gson JSON under the tag "devuser" before notifying the
                // view.
                Log.e("devuser","onFailed="+new Gson().toJson(e));
                mView.addCheckInPersonFailed();
                // The failure is reported first through the add-specific callback, then through
                // the base view's general error handling.
                mView.handleError(e, false);
            }
        });
    }
    /**
     * The callbacks are empty, so the caller learns nothing of the result.
     */
    public void deleteCheckInPerson(String id){
        TradeRepository.deleteCheckInPerson(id, new RepositoryCallBack<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Object o) {

            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }
}
