/*
 * A static page: it sets its own title, hides the right-hand action of the title bar and finishes
 * when the close icon is tapped. It has no presenter and loads nothing.
 */
package com.fenveno.homestay.moudle.evaluate;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

/**
 * 评价成功：房客提交评价后的结果页，只有关闭。
 */
public class EvaluateResultAct extends BaseActivity {

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;

    @Override
    public int layoutId() {
        return R.layout.activity_evaluate_result;
    }

    @Override
    protected LifePresenter initPresenter() {
        // The page makes no server calls, so no presenter is created.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("评价成功");
        // The right-hand title action of the shared title bar has no use here, so it is hidden.
        tvTitleRight.setVisibility(View.GONE);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void request() {

    }

    @OnClick(R.id.imgTitleClose)
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                // finish() closes the page directly and sends no result back to the screen that
                // opened it.
                finish();
                break;
        }
    }
}
