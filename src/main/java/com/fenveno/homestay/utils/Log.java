/*
 * Writes error-level log lines under one fixed tag, so callers pass only the message.
 */
package com.fenveno.homestay.utils;

/**
 * Debug log under one tag, so the callers only pass the message.
 */
public class Log {

    private static final String TAG = "devtag";

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }
}
