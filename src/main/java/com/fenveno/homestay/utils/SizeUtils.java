/*
 * Converts between dp and px using the screen density from App.instance resources.
 */
package com.fenveno.homestay.utils;

import com.fenveno.homestay.App;

/**
 * 单位转化类
 */
public class SizeUtils {
    /**
     * dp转px
     */
    public static int dp2px(float dpValue) {
        float scale = App.instance.getResources().getDisplayMetrics().density;
        // Adding 0.5 and then truncating rounds the result: at density 2.75, 10dp gives 27.5 + 0.5
        // = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px转dp
     */
    public static int px2dp(float pxValue) {
        float scale = App.instance.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
