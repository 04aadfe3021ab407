/*
 * Gives the screen width in pixels from the system display metrics, without needing a Context.
 */
package com.fenveno.homestay.utils;

import android.content.res.Resources;

/**
 * 屏幕尺寸工具类
 */
public class ScreenUtil {

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
