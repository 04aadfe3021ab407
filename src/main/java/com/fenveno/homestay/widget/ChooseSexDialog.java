/*
 * A bottom list for choosing sex, with labels from string resources and a cancel entry; each entry
 * passes this dialog to the callback and then closes it.
 */
package com.fenveno.homestay.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.dialog.BottomListDialog;

/**
 * 底部弹框：选择性别，回调值为 "Male" / "Female"
 */
public class ChooseSexDialog extends BottomListDialog {

    /**
     * Must not be null, since every entry calls it without a check.
     */
    private final ChooseSexCallBack mCallBack;

    public ChooseSexDialog(@NonNull Activity activity, ChooseSexCallBack callBack) {
        super(activity);
        mCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label comes from resources and may be translated, while the reported value stays
        // "Male" or "Female".
        addItem(getContext().getString(R.string.male), false, v -> {
            mCallBack.onSelect("Male", this);
            dismiss();
        });
        addItem(getContext().getString(R.string.female), false, v -> {
            mCallBack.onSelect("Female", this);
            dismiss();
        });
        addCancel(v -> {
            mCallBack.toCancel(this);
            dismiss();
        });
    }

    public interface ChooseSexCallBack {
        void onSelect(String sex, Dialog dialog);

        void toCancel(Dialog dialog);
    }
}
