/*
 * Builds a centered, white, rounded card dialog that subclasses fill in. onCreate creates the
 * vertical card and sizes the window; text makes styled centered labels; addButtons appends a
 * two-button row. Subclasses must call super.onCreate before they touch mCard or mPadding, because
 * both are set only there. They should add their content rows before calling addButtons, so the
 * buttons end up last in the card.
 */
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

/**
 * 居中弹框：白色圆角卡片，宽为屏幕的 80%，点外部可关闭。子类在 onCreate 里先调 super，再把内容加进 mCard，
 * 底部的两个按钮用 addButtons 加。
 */
public abstract class CenterCardDialog extends Dialog {

    /**
     * 竖排的卡片，onCreate 之后才有
     */
    protected LinearLayout mCard;
    /**
     * 卡片的内边距，16dp
     */
    protected int mPadding;

    public CenterCardDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView below, because requesting a window feature after
        // content has been set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getContext().getResources().getDisplayMetrics().density;
        // Converts 16dp to pixels and truncates the result; at a density of 3 this gives 48 px.
        // Subclasses reuse the same value for spacing.
        mPadding = (int) (16 * density);

        mCard = new LinearLayout(getContext());
        mCard.setOrientation(LinearLayout.VERTICAL);
        // The bottom padding is zero so the button row added by addButtons sits flush with the
        // card's bottom edge.
        mCard.setPadding(mPadding, mPadding, mPadding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        mCard.setBackground(background);

        setContentView(mCard);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The window sets the width, not the card: 80% of the screen width, truncated to an int.
        // For example, a 1080 px wide display gives 864 px.
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * 居中的文字，color 如 "#282828"
     */
    protected TextView text(int id, int sp, String color, String text) {
        TextView tv = new TextView(getContext());
        tv.setId(id);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so color
        // must be a valid color string.
        tv.setTextColor(Color.parseColor(color));
        return tv;
    }

    /**
     * 卡片底部并排的两个按钮，各占一半宽，高 48dp
     */
    protected void addButtons(TextView left, TextView right) {
        // Each button gets width 0 and weight 1, so the two split the row equally whatever their
        // text.
        int height = (int) (48 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(left, new LinearLayout.LayoutParams(0, height, 1));
        buttons.addView(right, new LinearLayout.LayoutParams(0, height, 1));
        mCard.addView(buttons);
    }
}
