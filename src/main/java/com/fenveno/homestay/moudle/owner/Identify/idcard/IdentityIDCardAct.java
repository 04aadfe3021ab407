/*
 * Screen titled 修改身份信息 that shows a name field, an ID-type label and a number field. ButterKnife
 * injects its views through IdentityIDCardAct_ViewBinding. Clicks on the close icon, the confirm
 * button and the identify-type row all reach onViewOnClick.
 */
package com.fenveno.homestay.moudle.owner.Identify.idcard;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity;

public class IdentityIDCardAct extends BaseActivity<IdentityIDCardPresenter> implements IdentityIDCardView {


    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.etVertifyName)
    EditText etVertifyName;
    @BindView(R.id.tvVertifyIDCard)
    TextView tvVertifyIDCard;
    @BindView(R.id.etVertifyNum)
    EditText etVertifyNum;
    @BindView(R.id.tvSure)
    TextView tvSure;
    private String mOwnerPhone;

    @Override
    protected IdentityIDCardPresenter initPresenter() {
        return new IdentityIDCardPresenter(this);
    }

    @Override
    public int layoutId() {
        // Every id bound in IdentityIDCardAct_ViewBinding must exist in this layout, because each
        // lookup there is required and throws when the view is absent.
        return R.layout.activity_identify_idcard;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The centre title is made visible before its text is set, so it appears regardless of how
        // the layout starts it.
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText("修改身份信息");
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

    @OnClick({R.id.imgTitleClose, R.id.tvSure, R.id.rlSelectIdentifyType})
    public void onViewOnClick(View view) {
        // Only the close icon is handled, and it finishes the activity; the confirm button and the
        // identify-type row reach this switch but match no case.
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
        }

    }

}
