/*
 * Screen for binding a new email address: the user types an address, taps the button to have
 * AccountRepository send a verification code, and on success moves on to the code-entry screen.
 * The text watcher keeps mEmail and the button's enabled state in step with the field. The click
 * handler shows loading and hands mEmail to BinddingEmailPresenter, which answers through
 * sendSuccess or sendFailed; both end the loading. When the code screen returns result 101 for
 * request 100, this screen closes as well.
 */
package com.fenveno.homestay.moudle.main.mine.setting.email;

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
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.launch.password.set.SetPasswordAct;
import com.fenveno.homestay.moudle.launch.vertifyCode.email.VertifyCodeEmailAct;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class BinddingEmailAct extends BaseActivity<BinddingEmailPresenter> implements BinddingEmailView {


    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.edEmailInput)
    EditText edEmailInput;
    @BindView(R.id.btnObtainCode)
    LoadingButton btnObtainCode;
    @BindView(R.id.tvRegisterProtocol)
    TextView tvRegisterProtocol;

    /**
     * Last non-empty trimmed address typed; it is sent with the code request and then passed on to
     * the code screen.
     */
    private String mEmail;

    @Override
    public void bindData() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_register_email;
    }

    @Override
    protected LifePresenter initPresenter() {
        // The presenter keeps this view and calls sendSuccess or sendFailed on it when the code
        // request ends.
        return new BinddingEmailPresenter(this);
    }

    @Override
    public void request() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText(ResourceUtil.getResourceString(R.string.new_email_bind));
        tvTitleCenter.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.imgTitleClose, R.id.btnObtainCode})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.btnObtainCode:
                // Loading stays on until sendSuccess or sendFailed.
                btnObtainCode.showLoading();
                mPresenter.sendEmailVertifyCode(mEmail,"0","2");
                break;
        }
    }

    @Override
    public void initEvent() {
        edEmailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    mEmail = s.toString().trim();
                    btnObtainCode.setEnabled(true);
                } else {
                    btnObtainCode.setEnabled(false);
                }
            }
        });
    }


    @Override
    public void sendSuccess() {
        btnObtainCode.loadingComplete();
        // The extras carry the address and the same "0" that was sent as valid in the request;
        // request code 100 is the one matched in onActivityResult.
        Intent intent = new Intent(this, VertifyCodeEmailAct.class);
        intent.putExtra("emial",mEmail);
        intent.putExtra("valid","0");
        intent.putExtra("form_code", 13);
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
