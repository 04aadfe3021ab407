package com.fenveno.homestay.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenveno.homestay.R;
import com.fenveno.homestay.utils.Toast;

/**
 * 居中弹框：填写要邀请的成员姓名和手机号（与紧急联系人弹框共用布局），确定后回调并关闭
 */
public class OBAddResidentDialog extends Dialog {

    private OnResidentAddListener mOnResidentAddListener;

    public OBAddResidentDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ob_add_emergency);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        final EditText etName = findViewById(R.id.etName);
        final EditText etPhone = findViewById(R.id.etPhone);
        ((TextView) findViewById(R.id.tvTip)).setText("请填写成员的姓名和手机号");
        findViewById(R.id.imgClose).setOnClickListener(v -> dismiss());
        findViewById(R.id.lbSure).setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                Toast.show("请把信息填写完整");
                return;
            }
            if (mOnResidentAddListener != null) {
                mOnResidentAddListener.onAdd(name, phone);
            }
            dismiss();
        });
    }

    public void setOnResidentAddListener(OnResidentAddListener listener) {
        mOnResidentAddListener = listener;
    }

    public interface OnResidentAddListener {
        void onAdd(String name, String phone);
    }
}
