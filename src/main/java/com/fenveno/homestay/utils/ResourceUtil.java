/*
 * Reads strings, string arrays and colors through the application instance, and maps an icon name
 * to its mipmap id by reflection.
 */
package com.fenveno.homestay.utils;

import androidx.core.content.ContextCompat;

import com.fenveno.homestay.App;
import com.fenveno.homestay.R;

import java.lang.reflect.Field;

/**
 * Resources read through the application context, for code that has no Context at hand.
 */
public class ResourceUtil {

    public static String getResourceString(int resId) {
        return App.instance.getResources().getString(resId);
    }

    public static int getResourceColor(int resId) {
        // ContextCompat picks the color lookup that fits the running Android version.
        return ContextCompat.getColor(App.instance, resId);
    }

    public static String[] getStringArray(int resId) {
        return App.instance.getResources().getStringArray(resId);
    }

    /**
     * The R.mipmap id of the icon with this name, or -1 when there is none.
     */
    public static int getIconId(String name) {
        try {
            // Looks up the public static field of that name in R.mipmap. A name with no such field
            // throws NoSuchFieldException and yields -1, so callers must check for -1 before using
            // the id.
            Field field = R.mipmap.class.getField(name);
            return field.getInt(null);
        } catch (Exception e) {
            return -1;
        }
    }
}
