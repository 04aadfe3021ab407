package com.fenveno.homestay.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.AppLatestVersion;

/**
 * 居中弹框：新版本提示，显示版本号和更新内容；“立即更新”用浏览器打开下载地址
 */
public class OBAppUpdateDialog extends Dialog {

    private final Activity mActivity;
    private TextView tvTitle;
    private TextView tvContent;
    private AppLatestVersion mLatestVersion;

    public OBAppUpdateDialog(@NonNull Activity activity) {
        super(activity);
        mActivity = activity;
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

        tvTitle = text(R.id.tvTitle, 17, "#282828", null);
        root.addView(tvTitle);
        tvContent = text(R.id.tvContent, 15, "#979797", null);
        tvContent.setGravity(Gravity.START);
        tvContent.setPadding(0, padding, 0, padding);
        root.addView(tvContent);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvCancel = text(R.id.tvCancel, 16, "#979797", "以后再说");
        TextView tvSure = text(R.id.tvSure, 16, "#4A9865", "立即更新");
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        buttons.addView(tvSure, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        root.addView(buttons);

        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            dismiss();
            if (mLatestVersion != null && !TextUtils.isEmpty(mLatestVersion.getUrl())) {
                mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mLatestVersion.getUrl())));
            }
        });

        setContentView(root);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private TextView text(int id, int sp, String color, String text) {
        TextView tv = new TextView(getContext());
        tv.setId(id);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.parseColor(color));
        return tv;
    }

    /**
     * 显示新版本信息
     */
    public void showOBInvitedDialog(AppLatestVersion latestVersion) {
        show();
        mLatestVersion = latestVersion;
        tvTitle.setText("发现新版本 " + latestVersion.getVersion_name());
        tvContent.setText(latestVersion.getDescription());
    }
}
