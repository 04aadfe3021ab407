/*
 * Screen titled 选择收款银行 that shows a name field, a bank-name label and a bank-number field.
 * ButterKnife injects its views through IdentityBankAct_ViewBinding. Clicks on the close icon, the
 * confirm button and the bank-selection row all arrive at onViewOnClick.
 */
package com.fenveno.homestay.moudle.owner.Identify.bank;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity;

public class IdentityBankAct extends BaseActivity<IdentityBankPresenter> implements IdentityBankView {


    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.etVertifyName)
    EditText etVertifyName;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.etBankNum)
    EditText etBankNum;
    @BindView(R.id.tvSure)
    TextView tvSure;
    private String mOwnerPhone;

    @Override
    public int layoutId() {
        // Every id bound in IdentityBankAct_ViewBinding must exist in this layout, because each
        // lookup there is a required one and fails when the view is absent.
        return R.layout.activity_identify_bank;
    }

    @Override
    protected IdentityBankPresenter initPresenter() {
        return new IdentityBankPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Visibility is set before the text, so the centre title shows whatever its starting state
        // in the layout.
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText("选择收款银行");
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

    @OnClick({R.id.imgTitleClose, R.id.tvSure, R.id.rlSelectBank})
    public void onViewOnClick(View view) {
        // Only the close icon has a case, and it finishes the activity; clicks from the other two
        // bound ids pass through the switch with no effect.
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
        }
    }

}
