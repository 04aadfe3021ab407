/*
 * A bottom list offering two document types. The entry matching the current type is highlighted,
 * and a tap closes the dialog and then reports that entry's fixed value.
 */
package com.fenveno.homestay.widget;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fenveno.homestay.widget.dialog.BottomListDialog;

/**
 * 底部弹框：选择入住人证件类型，回调 "idcard"（身份证）或 "passport"（护照）；当前类型高亮
 */
public class ChooseCheckInDialog extends BottomListDialog {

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
        addType("身份证", "idcard");
        addType("护照", "passport");
        addCancel(v -> dismiss());
    }

    private void addType(String text, final String type) {
        // type.equals(mCurrentType) is false when the current type is null, so then no entry is
        // highlighted.
        addItem(text, type.equals(mCurrentType), v -> {
            // The dialog closes before the callback, which must not be null because it is called
            // without a check.
            dismiss();
            mCallBack.chooseType(type);
        });
    }

    public interface ChooseCheckInCallBack {
        void chooseType(String type);
    }
}
