/*
 * Swaps the text view to a loading label and disables it in showLoading, remembering the earlier
 * text and enabled state; loadingComplete restores both.
 */
package com.fenveno.homestay.widget.loadingbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 提交按钮：请求中显示“加载中”并不可点，结束后恢复原文字和可点状态
 */
public class LoadingButton extends AppCompatTextView {

    private static final String LOADING_TEXT = "加载中...";

    private boolean isLoading;
    private CharSequence mText;
    private boolean mEnabled;

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示加载状态
     */
    public void showLoading() {
        // A repeated call returns early, so the saved text is not overwritten by the loading
        // label.
        if (isLoading) {
            return;
        }
        isLoading = true;
        mText = getText();
        mEnabled = isEnabled();
        setEnabled(false);
        setText(LOADING_TEXT);
    }

    /**
     * 结束加载状态
     */
    public void loadingComplete() {
        // Without an earlier showLoading there is nothing saved, so the call does nothing.
        if (!isLoading) {
            return;
        }
        isLoading = false;
        setText(mText);
        // Restores the enabled state from before loading, so a button that was disabled then stays
        // disabled.
        setEnabled(mEnabled);
    }
}
