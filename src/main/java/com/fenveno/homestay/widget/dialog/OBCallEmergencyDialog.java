package com.fenveno.homestay.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.HouseHold;

/**
 * 居中弹框：紧急联系人。有联系人时显示姓名电话，可“修改”或“呼叫”；没有时可“添加”。
 * 点任一按钮都会回调并关闭弹框。
 */
public class OBCallEmergencyDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvLeft;
    private TextView tvRight;
    private HouseHold.Contact mContact;
    private OnCallEmergencyListener mOnCallEmergencyListener;

    public OBCallEmergencyDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getContext().getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        tvTitle = text(R.id.tvTitle, 17, "#282828");
        tvTitle.setText("紧急联系人");
        root.addView(tvTitle);
        tvContent = text(R.id.tvContent, 15, "#979797");
        tvContent.setPadding(0, padding, 0, padding);
        root.addView(tvContent);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        tvLeft = text(R.id.tvLeft, 16, "#979797");
        tvRight = text(R.id.tvRight, 16, "#4A9865");
        buttons.addView(tvLeft, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        buttons.addView(tvRight, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        root.addView(buttons);

        tvLeft.setOnClickListener(v -> {
            dismiss();
            if (mOnCallEmergencyListener != null) {
                if (mContact == null) {
                    mOnCallEmergencyListener.onAdd(this);
                } else {
                    mOnCallEmergencyListener.onModify(mContact, this);
                }
            }
        });
        tvRight.setOnClickListener(v -> {
            dismiss();
            if (mContact != null && mOnCallEmergencyListener != null) {
                mOnCallEmergencyListener.onCall(mContact, this);
            }
        });

        setContentView(root);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private TextView text(int id, int sp, String color) {
        TextView tv = new TextView(getContext());
        tv.setId(id);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.parseColor(color));
        return tv;
    }

    /**
     * 显示联系人；contact 为 null 时显示添加入口
     */
    public void showDialog(HouseHold.Contact contact) {
        show();
        mContact = contact;
        if (contact == null) {
            tvContent.setText("还没有紧急联系人");
            tvLeft.setText("添加");
            tvRight.setVisibility(View.GONE);
        } else {
            tvContent.setText(contact.getName() + "  " + contact.getPhone());
            tvLeft.setText("修改");
            tvRight.setText("呼叫");
            tvRight.setVisibility(View.VISIBLE);
        }
    }

    public void setOnCallEmergencyListener(OnCallEmergencyListener listener) {
        mOnCallEmergencyListener = listener;
    }

    public interface OnCallEmergencyListener {
        void onCall(HouseHold.Contact contact, Dialog dialog);

        void onAdd(Dialog dialog);

        void onModify(HouseHold.Contact contact, Dialog dialog);
    }
}
