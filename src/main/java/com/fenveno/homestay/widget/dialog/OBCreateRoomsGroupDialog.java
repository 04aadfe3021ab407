/*
 * Extends BuilddingGroupDialog and only fixes the constructor arguments to 0 and an empty string;
 * everything else is inherited.
 */
package com.fenveno.homestay.widget.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.fenveno.homestay.widget.BuilddingGroupDialog;

/**
 * 社区管理里新建楼栋 / 房号的名称输入框，与房源分组输入框相同，只是叫法为“名称”。
 * 监听接口沿用 {@link BuilddingGroupDialog.OnBuilddingGroupListener}。
 */
public class OBCreateRoomsGroupDialog extends BuilddingGroupDialog {

    public OBCreateRoomsGroupDialog(@NonNull Activity activity) {
        super(activity, 0, "");
    }
}
