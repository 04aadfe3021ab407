/*
 * Fragment for the recommend tab that inflates the shared fragment_multi_rooms layout with one
 * RecyclerView. It implements MultiRoomHomeEvaluateView and creates a
 * MultiRoomHomeEvaluatePresenter, both from the evaluate package. Its lifecycle overrides only
 * call the superclass.
 */
package com.fenveno.homestay.moudle.detail.multi.recommend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.detail.multi.evaluate.MultiRoomHomeEvaluatePresenter;
import com.fenveno.homestay.moudle.detail.multi.evaluate.MultiRoomHomeEvaluateView;

public class MultiRoomHomeRecommendFragment extends BaseFragment<MultiRoomHomeEvaluatePresenter> implements MultiRoomHomeEvaluateView {

    /**
     * Set by MultiRoomHomeRecommendFragment_ViewBinding and set back to null on unbind.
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
        // This compiles because the fragment implements MultiRoomHomeEvaluateView; the same
        // presenter class also backs the evaluate fragment.
        return new MultiRoomHomeEvaluatePresenter(this);
    }

    @Override
    public void request() {

    }

    /**
     * With no ids listed, ButterKnife binds no click listener to this method.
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
