/*
 * Shows an order's existing evaluation read-only. On start it reads the order id from the
 * launching intent and asks LookEvaluatePresenter for the owner evaluation with type 1. The
 * presenter then calls obtainEvaluateSuccess, which fills the star bar, comment text, photo grid
 * and label list. Only the close icon is wired, and it just finishes the screen.
 */
package com.fenveno.homestay.moudle.detail.order.evaluate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.EvaluateLookPhotoAdapter;
import com.fenveno.homestay.adapter.EvaluateLookRatingStarAdapter;
import com.fenveno.homestay.bean.EvaluateOrder;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.RoomRatingBar;

/**
 * 描述: 查看评价界面
 */


public class LookEvaluateAct extends BaseActivity<LookEvaluatePresenter> implements LookEvaluateView {


    /**
     * Intent extra key for the order id, read with getStringExtra, so the caller must store it as
     * a String or the id comes back null.
     */
    public static final String KEY_ORDER_ID = "order_id";

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvBrief)
    TextView tvBrief;
    @BindView(R.id.roomRatingBarAll)
    RoomRatingBar roomRatingBarAll;
    @BindView(R.id.recycleViewPhoto)
    RecyclerView recycleViewPhoto;
    @BindView(R.id.recycleViewLabel)
    RecyclerView recycleViewLabel;

    private String mOrderId;

    @Override
    protected LifePresenter initPresenter() {
        return new LookEvaluatePresenter(this);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // A missing extra leaves mOrderId null, and it is still passed on to the presenter.
        mOrderId = getIntent().getStringExtra(KEY_ORDER_ID);
        // The type value 1 is handed unchanged through the presenter to the repository call.
        mPresenter.obtainOwnerEvaluate(mOrderId, 1);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_evaluate_look;
    }

    @Override
    public void request() {

    }

    @OnClick({R.id.imgTitleClose})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void obtainEvaluateSuccess(EvaluateOrder order) {
        // A null response leaves every view in its layout default state.
        if (order != null) {
            //评价星级
            if(order.getRating() != null && order.getRating() > 0){
                // The stored rating is divided by ten before display, so a rating of 40 passes 4
                // to setStar; a null or non-positive rating skips this and keeps the bar's
                // default.
                roomRatingBarAll.setStar(order.getRating() / 10);
            }
            //评价内容
            if(!TextUtils.isEmpty(order.getComment())){
                // The comment view is only ever made visible here, so an empty comment keeps
                // whatever visibility the layout gives it.
                tvBrief.setVisibility(View.VISIBLE);
                tvBrief.setText(order.getComment());
            }

            //评价照片
            if(order.getPhotos() != null && order.getPhotos().size() > 0){
                recycleViewPhoto.setVisibility(View.VISIBLE);
                final EvaluateLookPhotoAdapter adapterPhoto = new EvaluateLookPhotoAdapter(this,order.getPhotos());

                // Photos sit five per row, so seven photos fill one full row and two cells of a
                // second.
                recycleViewPhoto.setLayoutManager(new GridLayoutManager(this, 5));
                recycleViewPhoto.setAdapter(adapterPhoto);
            } else {
                // With no photos the grid takes no space at all.
                recycleViewPhoto.setVisibility(View.GONE);
            }


            //评价标签
            final EvaluateLookRatingStarAdapter adapterLabel = new EvaluateLookRatingStarAdapter(this,order.getLabels());

            // The label list is built even when getLabels returns null or empty; what then shows
            // depends on the adapter.
            recycleViewLabel.setLayoutManager(new LinearLayoutManager(this));
            recycleViewLabel.setAdapter(adapterLabel);
        }
    }
}
