/*
 * Shows an emergency-contact card whose buttons change with the contact passed to showDialog. With
 * no contact, only the left button shows, labeled "Add"; with a contact, the left button reads
 * "Modify" and the right one "Call". The click handlers are set once in onCreate and read mContact
 * at click time, so the latest showDialog decides which callback fires. Every button dismisses
 * first and then notifies the listener, which receives this dialog.
 */
package com.fenveno.homestay.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.HouseHold;

/**
 * 居中弹框：紧急联系人。有联系人时显示姓名电话，可“修改”或“呼叫”；没有时可“添加”。
 * 点任一按钮都会回调并关闭弹框。
 */
public class OBCallEmergencyDialog extends CenterCardDialog {

    private TextView tvContent;
    private TextView tvLeft;
    private TextView tvRight;
    private HouseHold.Contact mContact;
    private OnCallEmergencyListener mOnCallEmergencyListener;

    public OBCallEmergencyDialog(@NonNull Activity activity) {
        super(activity, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCard.addView(text(R.id.tvTitle, 17, "#282828", "紧急联系人"));
        tvContent = text(R.id.tvContent, 15, "#979797", null);
        tvContent.setPadding(0, mPadding, 0, mPadding);
        mCard.addView(tvContent);

        tvLeft = text(R.id.tvLeft, 16, "#979797", null);
        tvRight = text(R.id.tvRight, 16, "#4A9865", null);
        addButtons(tvLeft, tvRight);

        // The left button routes by mContact: null leads to onAdd, otherwise onModify with the
        // stored contact. Without a listener it only closes the dialog.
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
            // Calls onCall only when both a contact and a listener are set; otherwise the tap only
            // closes the dialog.
            if (mContact != null && mOnCallEmergencyListener != null) {
                mOnCallEmergencyListener.onCall(mContact, this);
            }
        });
    }

    /**
     * 显示联系人；contact 为 null 时显示添加入口
     */
    public void showDialog(HouseHold.Contact contact) {
        // show() runs first so that onCreate has created the views the branches below update.
        show();
        mContact = contact;
        if (contact == null) {
            tvContent.setText("还没有紧急联系人");
            tvLeft.setText("添加");
            // With the right button GONE, the left button's weight takes the whole row.
            tvRight.setVisibility(View.GONE);
        } else {
            // Joins name and phone with two spaces; for example, name A and phone 123 give "A
            // 123".
            tvContent.setText(contact.getName() + "  " + contact.getPhone());
            tvLeft.setText("修改");
            tvRight.setText("呼叫");
            // Made visible again because the same dialog may have been shown earlier with no
            // contact, which hid this button.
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
