package com.fenveno.homestay.widget.easynavigation.constant;

/**
 * 底部导航点击标签时的图标效果
 */
public enum Anim {
    /**
     * 点击的图标放大后复原
     */
    ZoomIn
}
