/*
 * Screen where the user types a new password, submits it through SetPasswordPresenter, and then
 * moves on to another screen. initEvent watches the input field, keeps the trimmed text in
 * mPassword, and enables btnNext only when that text has at least six characters. A btnNext tap
 * hands mPassword to the presenter, which calls setPasswordSuccess back once the repository
 * succeeds. The from_code intent extra, read once in initData, decides both the screen's wording
 * and where setPasswordSuccess goes: 12 leads to MainActivity, and any other value leads to
 * UploadPhotoAct.
 */
package com.fenveno.homestay.moudle.launch.password.set;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.launch.photo.UploadPhotoAct;
import com.fenveno.homestay.moudle.main.MainActivity;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.EditTextView;

public class SetPasswordAct extends BaseActivity<SetPasswordPresenter> implements SetPasswordView {


    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.etInputPassword)
    EditTextView etInputPassword;
    @BindView(R.id.imgEye)
    ImageView imgEye;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.tvTip1)
    TextView tvTip1;
    @BindView(R.id.tvTip2)
    TextView tvTip2;

    /**
     * Trimmed text of the password field, refreshed after every edit; it is null until the first
     * edit.
     */
    private String mPassword;
    /**
     * The from_code extra from the launching intent, or 0 when it is absent; only the value 12
     * changes behaviour here.
     */
    private int mFromCode;


    @Override
    protected LifePresenter initPresenter() {
        return new SetPasswordPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mFromCode = getIntent().getIntExtra("from_code",0);
        Log.i("debugtag","fromcode="+mFromCode);

        // With from_code 12 the screen drops the secondary tip and relabels the button as a
        // combined submit-and-log-in step.
        if (mFromCode == 12){
            tvTip1.setText(ResourceUtil.getResourceString(R.string.set_password));
            tvTip2.setVisibility(View.GONE);
            btnNext.setText("提交，并登录");
        }

    }

    @OnClick({R.id.imgTitleClose,R.id.btnNext,R.id.imgEye})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.btnNext:
                // afterTextChanged enables btnNext only while mPassword has six or more
                // characters.
                mPresenter.setPassword(mPassword);
                break;
            case R.id.imgEye:

                break;
            default:
        }
    }

    @Override
    public void initEvent() {


        etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "  abc12  " trims to 5 characters and disables the button, while
                // "abc123" has 6 and enables it.
                if (s.toString().trim().length() >= 6){
                    btnNext.setEnabled(true);
                }else {
                    btnNext.setEnabled(false);
                }
                mPassword = s.toString().trim();
            }
        });

    }

    @Override
    public void request() {

    }

    @Override
    public void bindData() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    public void setPasswordSuccess() {
        // Both branches close this screen and open the next one; they differ only in whether
        // finish runs before or after startActivity.
        if (mFromCode == 12){
            startActivity(new Intent(SetPasswordAct.this,MainActivity.class));
            finish();
        }else {
            finish();
            startActivity(new Intent(SetPasswordAct.this,UploadPhotoAct.class));
        }


    }

}
