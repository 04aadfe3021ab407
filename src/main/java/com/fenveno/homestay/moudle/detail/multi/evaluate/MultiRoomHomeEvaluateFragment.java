/*
 * Fragment for the evaluate tab that inflates the shared fragment_multi_rooms layout with one
 * RecyclerView. It creates a MultiRoomHomeEvaluatePresenter with itself as the view. Its init,
 * bind and request hooks have no body.
 */
package com.fenveno.homestay.moudle.detail.multi.evaluate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;

public class MultiRoomHomeEvaluateFragment extends BaseFragment<MultiRoomHomeEvaluatePresenter> implements MultiRoomHomeEvaluateView{

    /**
     * Filled by MultiRoomHomeEvaluateFragment_ViewBinding and set back to null on unbind.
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
        // Passing this compiles because the fragment implements MultiRoomHomeEvaluateView, the
        // type the presenter constructor takes.
        return new MultiRoomHomeEvaluatePresenter(this);
    }

    @Override
    public void request() {

    }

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
