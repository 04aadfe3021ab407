/*
 * Fragment that inflates fragment_multi_rooms, whose one RecyclerView is bound by
 * MultiRoomHomeDetailFragment_ViewBinding. It supplies no presenter, and its lifecycle overrides
 * only call the superclass.
 */
package com.fenveno.homestay.moudle.detail.multi.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;

public class MultiRoomHomeDetailFragment extends BaseFragment{

    /**
     * Set from R.id.recyclerView by the binding class and set back to null when that binding is
     * unbound.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @Override
    public int layoutId() {
        return R.layout.fragment_multi_rooms;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void bindData() {

    }

    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public void request() {

    }

    /**
     * The id list is empty, so ButterKnife attaches this handler to no view and the switch has no
     * cases to match.
     */
    @OnClick({
    })
    public void onViewOnClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
