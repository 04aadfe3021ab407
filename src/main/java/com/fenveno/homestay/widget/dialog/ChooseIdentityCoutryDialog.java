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
 * 底部弹框：选择认证国家，回调 1 中国 / 2 美国 / 3 日本；当前国家高亮
 */
public class ChooseIdentityCoutryDialog extends Dialog {

    private final int mCurrentType;
    private final ChooseIdentityCountryCallBack mCallBack;

    public ChooseIdentityCoutryDialog(@NonNull Activity activity, int currentType, ChooseIdentityCountryCallBack callBack) {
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
        root.addView(item(getContext().getString(R.string.identity_country_cn), 1));
        root.addView(item(getContext().getString(R.string.identity_country_us), 2));
        root.addView(item(getContext().getString(R.string.identity_country_jp), 3));
        TextView cancel = item("取消", 0);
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
     * countryType 为 0 的一项只关闭弹框
     */
    private TextView item(String text, final int countryType) {
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(countryType != 0 && countryType == mCurrentType ? Color.parseColor("#4A9865") : Color.parseColor("#282828"));
        tv.setPadding(0, padding, 0, padding);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (countryType != 0) {
                    mCallBack.chooseType(countryType);
                }
            }
        });
        return tv;
    }

    public interface ChooseIdentityCountryCallBack {
        void chooseType(int countryType);
    }
}
