/*
 * Shared access to the App instance and a dialer shortcut.
 */
package com.fenveno.homestay.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.fenveno.homestay.App;

public class CommonUtils {

    public static App getApp() {
        return App.instance;
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(Activity activity, String phone) {
        // ACTION_DIAL needs no call permission; the number is appended to tel: exactly as given.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
