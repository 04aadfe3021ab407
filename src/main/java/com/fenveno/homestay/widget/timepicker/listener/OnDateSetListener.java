package com.fenveno.homestay.widget.timepicker.listener;

import com.fenveno.homestay.widget.timepicker.TimePickerDialog;

/**
 * 时间选择结果回调
 */
public interface OnDateSetListener {
    /**
     * @param milliseconds 所选时间的毫秒时间戳（年月日类型为当天 0 点，时分类型为今天的该时刻）
     */
    void onDateSet(TimePickerDialog timePickerView, long milliseconds);
}
