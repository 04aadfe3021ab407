/*
 * Shows a bottom sheet with one row per entry in TYPES. Choosing a row passes its text and this
 * dialog to onSelect, and cancel calls toCancel; in both cases the callback comes before the
 * dialog is dismissed.
 */
package com.fenveno.homestay.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * 底部弹框：选择访客类型，回调所选类型的文字
 */
public class ChooseVisitorTypeDialog extends BottomListDialog {

    private static final String[] TYPES = {"访客", "快递", "外卖", "其他"};

    private final ChooseTypeCallBack mCallBack;

    public ChooseVisitorTypeDialog(@NonNull Activity activity, ChooseTypeCallBack callBack) {
        super(activity);
        mCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (final String type : TYPES) {
            // No row is highlighted here. The callback runs before dismiss, so it receives the
            // dialog while it is still showing.
            addItem(type, false, v -> {
                mCallBack.onSelect(type, this);
                dismiss();
            });
        }
        addCancel(v -> {
            mCallBack.toCancel(this);
            dismiss();
        });
    }

    public interface ChooseTypeCallBack {
        void onSelect(String type, Dialog dialog);

        void toCancel(Dialog dialog);
    }
}
