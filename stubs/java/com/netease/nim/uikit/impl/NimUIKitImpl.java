// Stand-in for the NetEase IM UI kit implementation holder (com.netease.nim.uikit.impl.NimUIKitImpl).
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.UIKitOptions;

public class NimUIKitImpl {

    private static final UIKitOptions OPTIONS = new UIKitOptions();

    public static UIKitOptions getOptions() {
        return OPTIONS;
    }
}
