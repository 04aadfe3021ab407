/*
 * Screen for binding a new phone number that follows the same path as the email screen but reuses
 * the registration presenter and its view contract. Typing keeps mPhone and the button's enabled
 * state in step with the field. Tapping the button shows loading and passes mPhone to
 * RegisterPresenter.obtainVertifyCode, and sendSuccess or sendFailed ends the loading. On success,
 * VertifyCodeAct opens for request 100, and a result of 101 from it closes this screen.
 */
package com.fenveno.homestay.moudle.main.mine.setting.phone;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.Protocol;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.launch.password.set.SetPasswordAct;
import com.fenveno.homestay.moudle.launch.register.RegisterPresenter;
import com.fenveno.homestay.moudle.launch.register.RegisterView;
import com.fenveno.homestay.moudle.launch.vertifyCode.VertifyCodeAct;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class BinddingPhoneAct extends BaseActivity<RegisterPresenter> implements RegisterView {


    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.tvCountryNum)
    TextView tvCountryNum;
    @BindView(R.id.edPhoneInput)
    EditText edPhoneInput;
    @BindView(R.id.btnObtainCode)
    LoadingButton btnObtainCode;
    @BindView(R.id.tvRegisterProtocol)
    TextView tvRegisterProtocol;

    /**
     * Last trimmed input of exactly 11 characters; it is the value sent in the code request and
     * passed to VertifyCodeAct.
     */
    private String mPhone;

    @Override
    public void bindData() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_bindding_phone;
    }

    @Override
    protected LifePresenter initPresenter() {
        // The presenter comes from the registration flow, so this activity implements
        // RegisterView, obtainProtocolBack included.
        return new RegisterPresenter(this);
    }

    @Override
    public void request() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText(ResourceUtil.getResourceString(R.string.new_phone_bind));
    }

    @OnClick({R.id.imgTitleClose, R.id.btnObtainCode})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.btnObtainCode:
                // Loading stays until sendSuccess or sendFailed.
                btnObtainCode.showLoading();
                mPresenter.obtainVertifyCode(mPhone);
                break;
        }
    }

    @Override
    public void initEvent() {
        edPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only when the trimmed text is exactly 11 characters: "
                // 12345678901 " enables it and stores "12345678901", while 10 or 12 characters
                // disable it. Inner spaces and non-digits are not rejected, and any other length
                // leaves mPhone unchanged.
                if (s.toString().trim().length() == 11) {
                    mPhone = s.toString().trim();
                    btnObtainCode.setEnabled(true);
                } else {
                    btnObtainCode.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void obtainProtocolBack(final Protocol protocol) {
    }

    @Override
    public void sendSuccess() {
        btnObtainCode.loadingComplete();
        // The number and a from_code of 13 go to the code screen; 100 is the request code checked
        // in onActivityResult.
        Intent intent = new Intent(this, VertifyCodeAct.class);
        intent.putExtra("phone_number", mPhone);
        intent.putExtra("from_code", 13);
        startActivityForResult(intent, 100);
    }

    @Override
    public void sendFailed() {
        btnObtainCode.loadingComplete();
    }

    @Override
    public void toSetPassword() {
        startActivity(new Intent(this, SetPasswordAct.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code, including a plain back press, leaves this screen open.
        if (requestCode == 100 && resultCode == 101) {
            finish();
        }
    }
}
