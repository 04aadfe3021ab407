/*
 * Base for dialogs that show a full-width white column of text options at the bottom of the
 * screen, closed by a touch outside. onCreate builds the empty column and sets up the window, and
 * the subclass's onCreate then fills it. addItem and addCancel can therefore only be used after
 * super.onCreate has run, because mRoot is null before that.
 */
package com.fenveno.homestay.widget.dialog;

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
 * 底部弹框：白底、铺满宽度的一列文字选项，点外部可关闭。子类在 onCreate 里先调 super，再用 addItem 依次加选项，
 * 最后用 addCancel 加“取消”。
 */
public abstract class BottomListDialog extends Dialog {

    private LinearLayout mRoot;

    public BottomListDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, so the no-title request
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRoot = new LinearLayout(getContext());
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setBackgroundColor(Color.WHITE);
        setContentView(mRoot);
        setCanceledOnTouchOutside(true);
        // The window attributes make the dialog span the screen width at the bottom and stay only
        // as tall as its items.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * 加一项选项；highlight 为 true 时用绿色显示（当前选中的一项）
     */
    protected TextView addItem(String text, boolean highlight, View.OnClickListener listener) {
        // 14dp of padding above and below each option.
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor(highlight ? "#4A9865" : "#282828"));
        tv.setPadding(0, padding, 0, padding);
        tv.setOnClickListener(listener);
        mRoot.addView(tv);
        return tv;
    }

    /**
     * 最后一项“取消”，id 为 tvCancel
     */
    protected void addCancel(View.OnClickListener listener) {
        // The id lets code find the cancel option by R.id.tvCancel.
        addItem("取消", false, listener).setId(R.id.tvCancel);
    }
}
