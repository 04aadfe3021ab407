// Stand-in for the Baidu Map SDK's SDKInitializer (the SDK is not served here): the real one loads the
// native map engine and checks the app key; the stand-ins have neither, so there is nothing to set up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
