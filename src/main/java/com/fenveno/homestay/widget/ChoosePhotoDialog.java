/*
 * A bottom list with three entries (camera, album, cancel), each reporting to its own callback
 * method along with this dialog.
 */
package com.fenveno.homestay.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fenveno.homestay.widget.dialog.BottomListDialog;

/**
 * 底部弹框：选择头像来源（拍照 / 相册 / 取消）
 */
public class ChoosePhotoDialog extends BottomListDialog {

    /**
     * Must not be null, since every entry calls it without a check.
     */
    private final ChoosePhotoCallBack mCallBack;

    public ChoosePhotoDialog(@NonNull Activity activity, ChoosePhotoCallBack callBack) {
        super(activity);
        mCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each choice is handed to the callback with this dialog, then the dialog closes.
        addItem("拍照", false, v -> {
            mCallBack.toCamera(this);
            dismiss();
        });
        addItem("从相册选择", false, v -> {
            mCallBack.toAlbum(this);
            dismiss();
        });
        // Cancel also goes through the callback, so the caller is told about it as well.
        addCancel(v -> {
            mCallBack.toCancel(this);
            dismiss();
        });
    }

    public interface ChoosePhotoCallBack {
        void toCamera(Dialog dialog);

        void toAlbum(Dialog dialog);

        void toCancel(Dialog dialog);
    }
}
