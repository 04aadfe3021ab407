/*
 * Sends the typed search text and an address to AccountRepository for autocomplete, and hands the
 * resulting prediction list back to the SearchCommunityView it was built with. Only successful
 * results reach the view. The subscribe and failure callbacks have empty bodies, so after a failed
 * query the view keeps its previous list.
 */
package com.fenveno.homestay.moudle.outbreak.manager.search;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.user.SearchPrediction;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchCommunityPresenter extends LifePresenter {
    private SearchCommunityView mView;

    public SearchCommunityPresenter(@NonNull SearchCommunityView view) {
        this.mView = view;
    }


    /**
     * Each call starts its own repository request, and results reach the view in whatever order
     * the repository delivers them.
     */
    public void queryAutoComplete(String input, String address) {
        AccountRepository.queryAutoComplete(input, address, new RepositoryCallBack<List<SearchPrediction>>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull List<SearchPrediction> info) {
                mView.queryAutoCompleteBack(info);
            }

            @Override
            public void onFailed(@NonNull APIException error) {

            }
        });
    }
}
