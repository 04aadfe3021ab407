/*
 * Sets the status bar of an activity's window to a solid color.
 */
package com.fenveno.homestay.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * Paints the status bar of the activity in the given color.
     */
    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The translucent-status flag is cleared and the bar-background flag is set, because
        // without them the window does not draw the color passed to setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
