/*
 * Shows an update prompt built on the card dialog. onCreate lays out a title, a left-aligned
 * description and two buttons, and showOBInvitedDialog shows the dialog and fills in the given
 * version. "Update now" closes the dialog and opens the version's URL with an ACTION_VIEW intent;
 * "Later" only closes.
 */
package com.fenveno.homestay.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.AppLatestVersion;

/**
 * 居中弹框：新版本提示，显示版本号和更新内容；“立即更新”用浏览器打开下载地址
 */
public class OBAppUpdateDialog extends CenterCardDialog {

    private final Activity mActivity;
    private TextView tvTitle;
    private TextView tvContent;
    private AppLatestVersion mLatestVersion;

    public OBAppUpdateDialog(@NonNull Activity activity) {
        super(activity, 0);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the base class's touch-outside cancel, so the prompt closes only through a
        // button or the back key.
        setCanceledOnTouchOutside(false);
        tvTitle = text(R.id.tvTitle, 17, "#282828", null);
        mCard.addView(tvTitle);
        tvContent = text(R.id.tvContent, 15, "#979797", null);
        // text() centers everything, so the description is switched to start alignment to suit
        // multi-line notes.
        tvContent.setGravity(Gravity.START);
        tvContent.setPadding(0, mPadding, 0, mPadding);
        mCard.addView(tvContent);

        TextView tvCancel = text(R.id.tvCancel, 16, "#979797", "以后再说");
        TextView tvSure = text(R.id.tvSure, 16, "#4A9865", "立即更新");
        addButtons(tvCancel, tvSure);

        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            dismiss();
            // Nothing is started when no version has been set or its URL is empty; the button then
            // just closes the dialog.
            if (mLatestVersion != null && !TextUtils.isEmpty(mLatestVersion.getUrl())) {
                mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mLatestVersion.getUrl())));
            }
        });
    }

    /**
     * 显示新版本信息
     */
    public void showOBInvitedDialog(AppLatestVersion latestVersion) {
        // show() comes first because the first show runs onCreate, which creates tvTitle and
        // tvContent. Setting the text before that would hit null fields.
        show();
        mLatestVersion = latestVersion;
        tvTitle.setText("发现新版本 " + latestVersion.getVersion_name());
        tvContent.setText(latestVersion.getDescription());
    }
}
