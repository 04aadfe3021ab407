/*
 * Requests the Bluetooth and coarse-location permissions, then on the main thread initialises BLE
 * if they were granted and prompts the user to switch on Bluetooth and GPS when either is off.
 * isEnvironmentReady runs the same detector check that BaseOpenKey uses, but with no callback.
 */
package cn.miviza.com.blemodule;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import key.open.cn.blecontrollor.helper.BleHelper;
import key.open.cn.blecontrollor.helper.PermissionDetector;

/**
 * <ul> 权限辅助类，APP权限如下：
 * <li>蓝牙：BLUETOOTH</li>
 * <li>位置：ACCESS_COARSE_LOCATION</li>
 * </ul>
 */
public class PermissionUtils {

    //蓝牙权限
    private static String PERMISSION_BLUETOOTH = Manifest.permission.BLUETOOTH;
    //位置权限
    private static String PERMISSION_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;


    /**
     * 请求权限，需要在主线程请求
     */
    public static void requestPermissions(final Activity activity) {
        // RxPermissions emits one Boolean for the whole request, true only when both permissions
        // are granted.
        new RxPermissions(activity).request(PERMISSION_BLUETOOTH, PERMISSION_LOCATION)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override public void accept(Boolean aBoolean) {
                        checkPermissionResult(aBoolean);
                    }

                    public void checkPermissionResult(Boolean aBoolean) {
                        // Even when the permissions are denied, the Bluetooth and GPS prompts
                        // below still run.
                        if (aBoolean) {//权限同意，初始化蓝牙
                            BleHelper.initAfterPermission(activity.getApplicationContext());
                        }

                        //请求开启蓝牙
                        if (!BleHelper.isBleOpend()) {
                            BleHelper.enableBle(activity, 120);
                        }
                        //请求开启GPS
                        if (!BleHelper.isGpsEnable(activity)) {
                            BleHelper.enableGps(activity, 121);
                        }
                    }
                });
    }


    public static boolean isEnvironmentReady(Context context) {
        // A null callback means no failure messages; GPS is required only outside pad mode.
        return PermissionDetector.permissionDetect(context, !AppConfig.isPadMode, null);
    }


}
