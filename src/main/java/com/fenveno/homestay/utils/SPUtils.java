/*
 * Lets callers read and write typed values by key through one shared instance; every call fetches
 * the same private preferences file by name.
 */
package com.fenveno.homestay.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenveno.homestay.App;

/**
 * Key-value settings of the app (token, community data, flags) in one SharedPreferences file.
 */
public class SPUtils {

    private static final String SP_NAME = "homestay";
    private static SPUtils sInstance;

    /**
     * Lazy creation is synchronized, so concurrent first calls still produce a single instance.
     */
    public static synchronized SPUtils instance() {
        if (sInstance == null) {
            sInstance = new SPUtils();
        }
        return sInstance;
    }

    private SharedPreferences sp() {
        // App.instance must be set before any call; the preferences object is fetched anew each
        // time rather than kept in a field.
        return App.instance.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public String getStringValue(String key) {
        // A missing key gives null.
        return sp().getString(key, null);
    }

    public void setStringValue(String key, String value) {
        // apply() writes to disk in the background, while the new value can be read at once within
        // the same process.
        sp().edit().putString(key, value).apply();
    }

    public int getIntValue(String key) {
        // Missing int keys read as 0, and missing booleans as false.
        return getIntValue(key, 0);
    }

    public int getIntValue(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void setIntValue(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        return getBooleanValue(key, false);
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void setBooleanValue(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
