/*
 * Asks for an emergency contact's name and phone in a centered, full-width dialog. showDialog
 * shows it and sets the prompt by type. The confirm button passes the trimmed inputs to the
 * registered OnContactAddListener and then dismisses, while close only dismisses.
 */
package com.fenveno.homestay.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class OBAddEmergencyCallDialog extends Dialog {
    Activity activity;

    public static final int TYPE_ADD = 1;
    public static final int TYPE_MODIFY = 2;

    public OBAddEmergencyCallDialog(@NonNull Activity context) {
        // A theme id of 0 makes Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public OBAddEmergencyCallDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        this.activity = context;
    }

    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.lbSure)
    LoadingButton lbSure;
    @BindView(R.id.tvTip)
    TextView tvTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ob_add_emergency);
        // Must follow setContentView so the ids are found in the window's views.
        ButterKnife.bind(this, this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        final Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        final WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
    }

    public void showDialog(int type) {
        // show() comes first so that the first call runs onCreate and binds tvTip. A type other
        // than TYPE_ADD or TYPE_MODIFY leaves the previous prompt.
        show();
        if (type == TYPE_ADD) {
            tvTip.setText("请添加紧急联系人");
        } else if (type == TYPE_MODIFY) {
            tvTip.setText("修改加紧急联系人");
        }
    }


    @OnClick({R.id.imgClose, R.id.lbSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                dismiss();
                break;
            case R.id.lbSure:
                // Inputs are trimmed, so text made only of spaces counts as empty. The fields are
                // not cleared here, so reopening the dialog shows the last entry.
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                    // On missing input, the dialog stays open for correction.
                    Toast.show("请把信息填写完整");
                    return;
                }
                if (mOnContactAddListener != null) {
                    mOnContactAddListener.onSure(name, phone);
                }


                // Dismisses after the listener call whether or not a listener is set.
                dismiss();
                break;
        }
    }

    private OnContactAddListener mOnContactAddListener;

    public interface OnContactAddListener {
        void onSure(String name, String phone);
    }

    /**
     * Replaces any earlier listener; with none set, confirm still dismisses.
     */
    public void setOnContactAddListener(OnContactAddListener onContactAddListener) {
        mOnContactAddListener = onContactAddListener;
    }
}
