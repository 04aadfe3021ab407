package com.fenveno.homestay.widget;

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

/**
 * 底部弹框：选择头像来源（拍照 / 相册 / 取消）
 */
public class ChoosePhotoDialog extends Dialog {

    private final ChoosePhotoCallBack mCallBack;

    public ChoosePhotoDialog(@NonNull Activity activity, ChoosePhotoCallBack callBack) {
        super(activity);
        mCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Each choice is handed to the callback with this dialog, then the dialog closes.
        root.addView(item("拍照", 0, v -> {
            mCallBack.toCamera(this);
            dismiss();
        }));
        root.addView(item("从相册选择", 0, v -> {
            mCallBack.toAlbum(this);
            dismiss();
        }));
        root.addView(item("取消", R.id.tvCancel, v -> {
            mCallBack.toCancel(this);
            dismiss();
        }));
        setContentView(root);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private TextView item(String text, int id, View.OnClickListener listener) {
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        TextView tv = new TextView(getContext());
        if (id != 0) {
            tv.setId(id);
        }
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor("#282828"));
        tv.setPadding(0, padding, 0, padding);
        tv.setOnClickListener(listener);
        return tv;
    }

    public interface ChoosePhotoCallBack {
        void toCamera(Dialog dialog);

        void toAlbum(Dialog dialog);

        void toCancel(Dialog dialog);
    }
}
