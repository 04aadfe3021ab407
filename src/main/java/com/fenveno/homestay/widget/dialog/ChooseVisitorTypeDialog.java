package com.fenveno.homestay.widget.dialog;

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
 * 底部弹框：选择访客类型，回调所选类型的文字
 */
public class ChooseVisitorTypeDialog extends Dialog {

    private static final String[] TYPES = {"访客", "快递", "外卖", "其他"};

    private final ChooseTypeCallBack mCallBack;

    public ChooseVisitorTypeDialog(@NonNull Activity activity, ChooseTypeCallBack callBack) {
        super(activity);
        mCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        for (final String type : TYPES) {
            root.addView(item(type, v -> {
                mCallBack.onSelect(type, this);
                dismiss();
            }));
        }
        TextView cancel = item("取消", v -> {
            mCallBack.toCancel(this);
            dismiss();
        });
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

    private TextView item(String text, View.OnClickListener listener) {
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor("#282828"));
        tv.setPadding(0, padding, 0, padding);
        tv.setOnClickListener(listener);
        return tv;
    }

    public interface ChooseTypeCallBack {
        void onSelect(String type, Dialog dialog);

        void toCancel(Dialog dialog);
    }
}
