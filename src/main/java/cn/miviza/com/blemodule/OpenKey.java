package cn.miviza.com.blemodule;

import android.app.Activity;
import android.content.Context;

import cn.miviza.com.blemodule.interfaces.IOpenKey;
import cn.miviza.com.blemodule.interfaces.IOpenKeyCallBack;

import key.open.cn.blecontrollor.helper.BleHelper;

/**
 * 关于OpenKey 的使用:
 * 需要先申请权限
 * -----------------------
 *          if (!OpenKey.everyThingOk(this)) {
 *              OpenKey.requestPermissions(this);
 *                return;
 *         }
 * -----------------------
 * 根据app的生命周期，调用开启扫描
 * -----------------------
 *   @Override
 *       protected void onResume() {
 *           super.onResume();
 *           openKey.prepare(this,this);
 *       }
 * -----------------------
 *
 * 使用过程中，需要注意权限和一些APP生命周期的问题
 *
 * 初始化方法：  OpenKey.init(getApplicationContext());
 *
 * 整个流程分为三步
 * public IOpenKey prepare(Context context, IOpenKeyCallBack openKeyCallBack) 初始化环境
 * void scan(String[] macs) 扫描设备
 * void open(String mobile, String mac, int macModuleType, String appKey, String appSecret) 连接和开锁操作
 */
public class OpenKey extends BaseOpenKey implements IOpenKey {
    private static final String TAG = "frag";

    @Override
    public IOpenKey prepare(Context context, IOpenKeyCallBack openKeyCallBack) {
        // Tears down any earlier handler and BLE helper first, so calling prepare on every
        // onResume leaves only one helper active and one pending scan.
        destory();
        return super.prepare(context, openKeyCallBack);
    }

    @Override
    public void scan(String[] macs) {
        super.scan(macs);
    }

    @Override
    public void open(String mobile, String mac, int macModuleType, String appKey, String appSecret) {
        super.open(mobile, mac, macModuleType, appKey, appSecret);
    }

    /**
     * 初始化方法
     */
    public static void init(Context context) {
        // Only sets up the BLE helper with the given context; permissions are checked and
        // requested through the two static methods below.
        BleHelper.init(context);
    }

    /**
     * True only when the environment check passes; GPS is checked unless pad mode is on.
     */
    public static boolean everyThingOk(Context context) {
        return PermissionUtils.isEnvironmentReady(context);
    }

    /**
     * 申请权限
     */
    public static void requestPermissions (Activity activity) {
        PermissionUtils.requestPermissions(activity);
    }
}
