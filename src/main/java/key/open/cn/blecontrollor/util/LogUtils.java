/*
 * Writes debug-level messages to the Android log under one fixed tag.
 */
package key.open.cn.blecontrollor.util;

import android.util.Log;

/**
 * Debug log of the BLE helper module.
 */
public class LogUtils {
    private static final String TAG = "BleHelper";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
