package com.fenveno.homestay.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.CommunityInvited;

/**
 * 居中弹框：显示一条社区邀请，“同意加入”回调 onAcceptInvited，“暂不加入”只关闭
 */
public class OBInvitedDialog extends Dialog {

    private TextView tvContent;
    private CommunityInvited mInvited;
    private OnInvitedListener mOnInvitedListener;

    public OBInvitedDialog(@NonNull Activity activity) {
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

        TextView tvTitle = text(R.id.tvTitle, 17, "#282828", "邀请");
        root.addView(tvTitle);
        tvContent = text(R.id.tvContent, 15, "#979797", null);
        tvContent.setPadding(0, padding, 0, padding);
        root.addView(tvContent);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvCancel = text(R.id.tvCancel, 16, "#979797", "暂不加入");
        TextView tvSure = text(R.id.tvSure, 16, "#4A9865", "同意加入");
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        buttons.addView(tvSure, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        root.addView(buttons);

        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            dismiss();
            if (mOnInvitedListener != null) {
                mOnInvitedListener.onAcceptInvited(mInvited);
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
     * 显示邀请内容
     */
    public void showOBInvitedDialog(CommunityInvited invited) {
        show();
        mInvited = invited;
        tvContent.setText(invited.getMessage());
    }

    public void setOnInvitedListener(OnInvitedListener listener) {
        mOnInvitedListener = listener;
    }

    public interface OnInvitedListener {
        void onAcceptInvited(CommunityInvited invited);
    }
}
