/*
 * Shows a success page with a fixed title, two tip texts and an operate area, and closes when the
 * close button is tapped.
 */
package com.fenveno.homestay.moudle.outbreak;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

/**
 * Description :物业注册成功
 */
public class RegisterSuccessAct extends BaseActivity{
   public static final String KEY_FROM_CODE = "from_code";
   public static final int CODE_MANAGER_REGISTE = 0;
   public static final int CODE_STORE_REGISTE = 1;

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTip1)
    TextView tvTip1;
    @BindView(R.id.tvTip2)
    TextView tvTip2;
    @BindView(R.id.llOperate)
    LinearLayout llOperate;

    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title text is set in code here, not taken from a string resource.
        tvTitleCenter.setText("物业注册");
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_register_success;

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

    /**
     * Only the close button is handled, and finish returns to whichever screen started this one.
     */
    @OnClick({R.id.imgTitleClose})
    public void onViewOnClick(View view){
        switch (view.getId()){
            case R.id.imgTitleClose:
                finish();
                break;
            default:
                break;
        }
    }
}
