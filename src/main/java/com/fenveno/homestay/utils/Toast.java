/*
 * Shows short or long toasts through one shared toast object, which is created on first use with
 * the app context and then reused.
 */
package com.fenveno.homestay.utils;

/**
 * toast工具类
 */
public class Toast {
    /**
     * Reused across calls, so a new message replaces the visible text instead of queuing another
     * toast.
     */
    private static android.widget.Toast toast;

    public static void show(Object message) {
        if (toast == null) {
            toast = android.widget.Toast.makeText(CommonUtils.getApp(),
                    String.valueOf(message), android.widget.Toast.LENGTH_SHORT);
        } else {
            toast.setText(String.valueOf(message));
        }

        toast.show();
    }

    public static void showLong(Object message) {
        if (toast == null) {
            toast = android.widget.Toast.makeText(CommonUtils.getApp(),
                    String.valueOf(message), android.widget.Toast.LENGTH_LONG);
        } else {
            toast.setText(String.valueOf(message));
        }
        toast.show();
    }
}
