/*
 * Returns a storage root path: external storage when mounted, the app's internal files otherwise.
 */
package com.fenveno.homestay.utils;

import android.os.Environment;

import com.fenveno.homestay.App;

/**
 * 存储路径工具类
 */
public class SDCardUtils {

    /**
     * SD卡根目录；未挂载时退回应用私有目录
     */
    public static String getSDPath() {
        // Only the MOUNTED state counts; read-only or removed storage falls back to the internal
        // files directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return App.instance.getFilesDir().getAbsolutePath();
    }
}
