/*
 * Shows an invitation card: onCreate builds a title, a message line and two buttons.
 * showOBInvitedDialog shows the card and stores the invitation whose message it displays. "Accept"
 * closes the card and passes that stored invitation to the listener, while "Not now" only closes.
 */
package com.fenveno.homestay.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.CommunityInvited;

/**
 * 居中弹框：显示一条社区邀请，“同意加入”回调 onAcceptInvited，“暂不加入”只关闭
 */
public class OBInvitedDialog extends CenterCardDialog {

    private TextView tvContent;
    private CommunityInvited mInvited;
    private OnInvitedListener mOnInvitedListener;

    public OBInvitedDialog(@NonNull Activity activity) {
        super(activity, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the base class's touch-outside cancel, so the invitation has to be answered
        // with a button.
        setCanceledOnTouchOutside(false);
        mCard.addView(text(R.id.tvTitle, 17, "#282828", "邀请"));
        tvContent = text(R.id.tvContent, 15, "#979797", null);
        tvContent.setPadding(0, mPadding, 0, mPadding);
        mCard.addView(tvContent);

        TextView tvCancel = text(R.id.tvCancel, 16, "#979797", "暂不加入");
        TextView tvSure = text(R.id.tvSure, 16, "#4A9865", "同意加入");
        addButtons(tvCancel, tvSure);

        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            dismiss();
            if (mOnInvitedListener != null) {
                // Passes whatever was last given to showOBInvitedDialog; if the card was shown
                // without that call, this is null.
                mOnInvitedListener.onAcceptInvited(mInvited);
            }
        });
    }

    /**
     * 显示邀请内容
     */
    public void showOBInvitedDialog(CommunityInvited invited) {
        // show() runs first because onCreate, which the first show triggers, creates tvContent.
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
