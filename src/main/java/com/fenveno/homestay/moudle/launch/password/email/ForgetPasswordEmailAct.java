/*
 * Collects an email address and asks the server to send a verification code to it, then opens the
 * email code-entry screen once the request succeeds. A text watcher keeps mEmail and the button's
 * enabled state in step with the input. A click on the button shows its loading state and calls
 * the presenter, and every presenter callback (sendSuccess, phoneNoRegister, sendFailed) ends that
 * loading state. The title's right text opens registration and the close icon finishes this
 * screen.
 */
package com.fenveno.homestay.moudle.launch.password.email;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.launch.register.RegisterAct;
import com.fenveno.homestay.moudle.launch.vertifyCode.email.VertifyCodeEmailAct;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class ForgetPasswordEmailAct extends BaseActivity<FrogetPasswordEmailPresenter> implements ForgetPasswordEmailView{

    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;

    @BindView(R.id.edEmailInput)
    EditText edEmailInput;
    @BindView(R.id.btnObtainCode)
    LoadingButton btnObtainCode;
    @BindView(R.id.tvErrorTip)
    TextView tvErrorTip;
    private String mEmail;
    private String mValid;
    private int mFromCode;

    @Override
    protected LifePresenter initPresenter() {
        // Passes this activity as the view, so the presenter's results land on sendSuccess,
        // phoneNoRegister and sendFailed below.
        return new FrogetPasswordEmailPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_forget_password_email;
    }

    @Override
    public void request() {

    }

    @OnClick({R.id.tvQuestion,R.id.tvTitleRight,R.id.imgTitleClose,R.id.btnObtainCode})
    public void onViewOnClick(View view){
        switch (view.getId()){
            case R.id.tvTitleRight:
                startActivity(new Intent(ForgetPasswordEmailAct.this, RegisterAct.class));
                break;
            // Sends the trimmed address last stored by the text watcher, with "1" and "2" as the
            // valid and type arguments; the button stays in its loading state until a presenter
            // callback ends it.
            case R.id.btnObtainCode:
                btnObtainCode.showLoading();
                mPresenter.sendEmailVertifyCode(mEmail, "1","2");
                break;
            case R.id.imgTitleClose:
                finish();
                break;
        }
    }

    @Override
    public void initEvent() {
        edEmailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming first makes whitespace-only input count as empty and disables the
                // button; mEmail is only overwritten for non-empty text, so after the field is
                // cleared it still holds the previous address while the button is disabled.
                if(editable.toString().trim().length() > 0){
                    mEmail = editable.toString().trim();
                    btnObtainCode.setEnabled(true);
                }else {
                    btnObtainCode.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void bindData() {

    }

    @Override
    public void sendSuccess() {
        // Loading ends before navigating; the code screen receives the address under "emial", "1"
        // under "valid" and 12 under "form_code", and this screen stays on the back stack.
        btnObtainCode.loadingComplete();
        Intent intent = new Intent(ForgetPasswordEmailAct.this, VertifyCodeEmailAct.class);
        intent.putExtra("emial", mEmail);
        intent.putExtra("valid", "1");
        intent.putExtra("form_code", 12);
        startActivity(intent);
    }

    @Override
    public void phoneNoRegister() {
        // Reached on a 404 from the server; ends loading and reveals the error tip without any
        // message from handleError.
        btnObtainCode.loadingComplete();
        tvErrorTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void sendFailed() {
        // The failure message is shown by the presenter through handleError right after this call.
        btnObtainCode.loadingComplete();
    }
}
