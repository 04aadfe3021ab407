/*
 * Lets the user pick how many guests will check in. It reads an OptionsSearch from the
 * "options_search" extra and shows a list preselected with the current guest count. When a number
 * is chosen, it writes that number into the object and returns it with result code 102. Closing
 * through the title button finishes without a result.
 */
package com.fenveno.homestay.moudle.main.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.CheckinNumAdapter;
import com.fenveno.homestay.bean.user.OptionsSearch;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

public class CheckinNumberAct extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static final int CODE_RESULT_CHECKIN_NUM = 102;
    private OptionsSearch mOptionsSearch;
    private int mCheckinNum = 0;
    private CheckinNumAdapter mCheckinNumAdapter;
    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_checkin_number;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mOptionsSearch = (OptionsSearch)getIntent().getSerializableExtra("options_search");
        if( mOptionsSearch != null){
            // A missing extra or an unset count leaves the default of 0. For example, an incoming
            // count of 3 preselects 3 in the adapter.
            mCheckinNum = mOptionsSearch.getCheckinPersonNum() == null ? mCheckinNum : mOptionsSearch.getCheckinPersonNum();
        }else{
            mOptionsSearch = new OptionsSearch();
        }
        mCheckinNumAdapter = new CheckinNumAdapter(this, mCheckinNum);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mCheckinNumAdapter);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void request() {
        // Depends on initData having created the adapter first; if request ran earlier, this call
        // would hit a null adapter.
        mCheckinNumAdapter.setOnSelectNumListener(new CheckinNumAdapter.OnSelectNumListener() {
            @Override
            public void selectNum(int num) {
                Intent intent = new Intent();
                mOptionsSearch.setCheckinPersonNum(num);
                intent.putExtra("options_search", mOptionsSearch);
                // Callers must match this resultCode, 102, rather than RESULT_OK. Fields other
                // than the guest count come back with the values that came in.
                setResult(CODE_RESULT_CHECKIN_NUM, intent);
                finish();
            }
        });
    }

    @Override
    public void bindData() {

    }


    @OnClick({ R.id.imgTitleClose})
    public void onViewOnClick(View view) {

        switch(view.getId()) {
            // Finishing without setResult gives the caller Android's default canceled result with
            // no data.
            case R.id.imgTitleClose :
                finish();
                break;
        }
    }

}
