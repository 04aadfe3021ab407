package com.fenveno.homestay.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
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

/**
 * 底部弹框：选择入住人证件类型，回调 "idcard"（身份证）或 "passport"（护照）；当前类型高亮
 */
public class ChooseCheckInDialog extends Dialog {

    private final String mCurrentType;
    private final ChooseCheckInCallBack mCallBack;

    public ChooseCheckInDialog(@NonNull Activity activity, String currentType, ChooseCheckInCallBack callBack) {
        super(activity);
        mCurrentType = currentType;
        mCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(item("身份证", "idcard"));
        root.addView(item("护照", "passport"));
        TextView cancel = item("取消", null);
        cancel.setId(R.id.tvCancel);
        root.addView(cancel);
        setContentView(root);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * type 为 null 的一项只关闭弹框
     */
    private TextView item(String text, final String type) {
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(type != null && type.equals(mCurrentType) ? Color.parseColor("#4A9865") : Color.parseColor("#282828"));
        tv.setPadding(0, padding, 0, padding);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (type != null) {
                    mCallBack.chooseType(type);
                }
            }
        });
        return tv;
    }

    public interface ChooseCheckInCallBack {
        void chooseType(String type);
    }
}
