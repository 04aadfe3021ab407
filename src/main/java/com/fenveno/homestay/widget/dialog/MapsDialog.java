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
import com.fenveno.homestay.bean.MapPackageInfo;
import com.fenveno.homestay.utils.MapUtils;

import java.util.List;

/**
 * 底部弹框：列出已安装的地图应用，点选后交给该应用导航到目的地
 */
public class MapsDialog extends Dialog {

    private final Activity mActivity;
    private final List<MapPackageInfo> mMapPackageInfos;

    public MapsDialog(@NonNull Activity activity, List<MapPackageInfo> mapPackageInfos) {
        super(activity);
        mActivity = activity;
        mMapPackageInfos = mapPackageInfos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        for (final MapPackageInfo info : mMapPackageInfos) {
            root.addView(item(info.getAppName(), v -> {
                dismiss();
                new MapUtils(mActivity).navigate(info);
            }));
        }
        TextView cancel = item("取消", v -> dismiss());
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
}
