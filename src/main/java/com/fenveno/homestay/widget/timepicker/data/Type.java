package com.fenveno.homestay.widget.timepicker.data;

/**
 * 时间选择器的选择内容
 */
public enum Type {
    /**
     * 年月日
     */
    YEAR_MONTH_DAY,
    /**
     * 时分
     */
    HOURS_MINS
}
