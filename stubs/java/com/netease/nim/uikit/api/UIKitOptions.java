// Stand-in for the NetEase IM UI kit settings (com.netease.nim.uikit.api.UIKitOptions).
package com.netease.nim.uikit.api;

public class UIKitOptions {

    /** Messages closer than this (ms) to the last timed one show no time of their own. */
    public long displayMsgTimeWithInterval = 5 * 60 * 1000;
}
