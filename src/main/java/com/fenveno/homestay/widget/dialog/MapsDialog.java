/*
 * Shows a bottom sheet with one row per MapPackageInfo, labeled with its app name. Picking a row
 * closes the sheet and hands that entry to MapUtils.navigate, while cancel just closes.
 */
package com.fenveno.homestay.widget.dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.MapPackageInfo;
import com.fenveno.homestay.utils.MapUtils;

import java.util.List;

/**
 * 底部弹框：列出已安装的地图应用，点选后交给该应用导航到目的地
 */
public class MapsDialog extends BottomListDialog {

    private final Activity mActivity;
    private final List<MapPackageInfo> mMapPackageInfos;

    public MapsDialog(@NonNull Activity activity, List<MapPackageInfo> mapPackageInfos) {
        super(activity);
        mActivity = activity;
        mMapPackageInfos = mapPackageInfos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty list leaves only the cancel row. The list is read once, at creation, so later
        // changes to it do not appear.
        for (final MapPackageInfo info : mMapPackageInfos) {
            addItem(info.getAppName(), false, v -> {
                dismiss();
                new MapUtils(mActivity).navigate(info);
            });
        }
        addCancel(v -> dismiss());
    }
}
