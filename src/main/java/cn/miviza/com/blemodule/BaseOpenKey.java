/*
 * Runs a lock-opening flow over BLE on top of BleHelper and reports every outcome to an
 * IOpenKeyCallBack. prepare builds the helper and the handler and checks permissions; scan turns
 * each MAC into a config in scaningMacs and posts a delayed message whose handler starts the scan.
 * The find callback attaches discovered devices to matching entries, and open picks the entry for
 * one MAC and connects, writes and disconnects. prepare must come first, because the scan and the
 * open both call methods on bleHelper.
 */
package cn.miviza.com.blemodule;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.miviza.com.blemodule.interfaces.IOpenKey;
import cn.miviza.com.blemodule.interfaces.IOpenKeyCallBack;
import cn.miviza.com.enums.Enums;

import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import key.open.cn.blecontrollor.helper.BaseDeviceConfig;
import key.open.cn.blecontrollor.helper.BleCallBack;
import key.open.cn.blecontrollor.helper.BleHelper;
import key.open.cn.blecontrollor.helper.PermissionDetector;
import key.open.cn.blecontrollor.util.LogUtils;

/**
 * 一个需要开锁的界面，调用几个简单的方法就可以了
 */

public class BaseOpenKey implements IOpenKey, BleCallBack {

    /**
     * Filled by scan, updated by find and searched by open, so open only recognises MACs passed to
     * the latest scan.
     */
    private List<BaseDeviceConfig> scaningMacs = new ArrayList<>();
    /**
     * Created in prepare and set to null in destory.
     */
    private BleHelper bleHelper;

    private String mobile;
    private String mac;
    private int macModuleType;
    private String appKey;
    private String appSecret;

    private BleCipher openingConfig;
    /**
     * Every relay null-checks this, so a null callback just silences the results.
     */
    private IOpenKeyCallBack iOpenKeyCallBack;
    private OperateHandler operateHandler;

    /**
     * Detaching before dropping the handler means a scan message still queued finds no owner and
     * does nothing. Both steps are null-checked, so calling this twice or before prepare has no
     * effect.
     */
    protected void destory() {
        LogUtils.log("---|ble destroy");
        if (operateHandler != null) {
            operateHandler.detach();
            operateHandler = null;
        }
        if (bleHelper != null) {
            bleHelper.pause();
            bleHelper = null;
        }
    }

    /**
     * Runs from OperateHandler about 200 ms after scan and scans for all configs at once.
     */
    private void delayScan() {
        System.out.println("---|real scan");
        this.bleHelper.scanDevices(scaningMacs);
    }


    /**
     * Results come back only through the callbacks below: connectFailed, writeFailed or
     * finishNotify.
     */
    private void connectAndSend() {
        System.out.println("---|open");
        bleHelper.connectSendDisconnect(openingConfig);
    }


    /**
     * Both BleHelper init calls run before the helper is built, and the callback is set before
     * resume. The permission result is discarded here; problems surface only as openFailed
     * messages.
     */
    @Override
    public IOpenKey prepare(Context context, IOpenKeyCallBack openKeyCallBack) {
        this.iOpenKeyCallBack = openKeyCallBack;
        operateHandler = new OperateHandler(this);

        BleHelper.init(context);
        BleHelper.initAfterPermission(context);
        bleHelper = new BleHelper();
        bleHelper.setCallBack(this);
        bleHelper.resume();
        this.permissionDetected(context);
        return this;
    }


    @Override
    public void scan(String[] scanMacs) {
        this.scaningMacs.clear();
        for (String scanMac : scanMacs) {
            // Each MAC becomes a ByMac config for module V24; scan({"A","B"}) yields two entries
            // and later a single scanDevices call with both.
            BleCipher config = BleCipher.create();
            config.setScanType(BaseDeviceConfig.ScanType.ByMac);
            config.setKey(scanMac);
            config.setBleModule(Enums.BleModule.V24.value);
            scaningMacs.add(config);
        }
        // destory may have cleared the handler, so it is rebuilt here.
        if (operateHandler == null) {
            operateHandler = new OperateHandler(this);
        }

        // The message carries no data; handleMessage ignores its contents and only starts the
        // scan.
        Message message = operateHandler.obtainMessage();
        operateHandler.sendMessageDelayed(message, 200);

    }


    @Override
    public void open(String mobile, String mac, int macModuleType, String appKey, String appSecret) {
        this.mobile = mobile;
        this.mac = mac;
        this.macModuleType = macModuleType;
        this.appKey = appKey;
        this.appSecret = appSecret;
        // 每次开锁重新查找，避免沿用上一次的设备
        openingConfig = null;
        // Exact, case-sensitive equals against getMac(): after scanning "AA:BB", open("aa:bb")
        // finds nothing and reports "无效的设备".
        for (BaseDeviceConfig config : scaningMacs) {
            if (config.getMac().equals(mac)) {
                openingConfig = (BleCipher) config;
                break;
            }
        }

        // With no match the BLE helper is never touched.
        if (openingConfig == null) {
            if (iOpenKeyCallBack != null) {
                iOpenKeyCallBack.openFailed("无效的设备");
            }
            return;
        }

        connectAndSend();

    }


    @Override public void bleStatus(int status) {
    }

    @Override public void locationStatus(int status) {
    }

    /**
     * 扫描多个设备，每台设备扫描之后的回调
     */
    @Override public void find(BaseDeviceConfig config, BleDevice device) {
        // Only configs whose tag contains the encrypt tag count. The loop does not break, so a MAC
        // listed twice in scan gets the device set and find reported once per entry.
        if (config.getTag().contains(BleCipher.encrypt().getTag())) {
            for (BaseDeviceConfig config2 : scaningMacs) {
                if (config2.getMac().equals(config.getMac())) {
                    config2.setDevice(device);
                    if (iOpenKeyCallBack != null) {
                        iOpenKeyCallBack.find(config2.getMac());
                    }
                }
            }
        }
    }

    /**
     * 扫描结束回调
     */
    @Override public void endScan(Map<BaseDeviceConfig, List<BleDevice>> scanMap) {

    }


    @Override public void connectSuccess(BaseDeviceConfig config) {
    }

    @Override public void connectFailed(BaseDeviceConfig config) {
        if (iOpenKeyCallBack != null) {
            iOpenKeyCallBack.openFailed("连接失败");
        }
    }

    @Override public void writeSuccess(BaseDeviceConfig config) {
    }

    @Override public void writeFailed(BaseDeviceConfig config) {
        if (iOpenKeyCallBack != null) {
            iOpenKeyCallBack.openFailed("写入失败");
        }
    }

    @Override public void finishNotify(BaseDeviceConfig config, String dataStr) {
        // Data shorter than 6 characters is dropped with no success or failure callback.
        if (TextUtils.isEmpty(dataStr) || dataStr.length() < 6) {
            return;
        }
        // Characters 4 and 5 form the hex pair that is parsed: for "A1B20F33" that pair is "0F".
        double openVal = cn.miviza.com.blemodule.crypto.BleCipher.parseHexRatio(dataStr.substring(4, 6));
        if (iOpenKeyCallBack != null) {
            iOpenKeyCallBack.openSuccess(openVal);
        }
    }

    @Override
    public void busy() {
        if (iOpenKeyCallBack != null) {
            iOpenKeyCallBack.busy();
        }
    }

    @Override public void disconnect(BaseDeviceConfig config) {

    }


    /**
     * 业务方的权限检测结果
     */
    private boolean permissionDetected(Context context) {
        if (context == null) {
            return false;
        }
        // GPS is checked only in phone mode; each failed item reports its own message, and the
        // detector's boolean is returned.
        return PermissionDetector.permissionDetect(context, !AppConfig.isPadMode,
                new PermissionDetector.PermissionCallBack() {
                    @Override public void bleFailed() {
                        if (iOpenKeyCallBack != null) {
                            iOpenKeyCallBack.openFailed("请先打开蓝牙");
                        }
                    }

                    @Override public void locationFailed() {
                        if (iOpenKeyCallBack != null) {
                            iOpenKeyCallBack.openFailed("请先打开定位权限");
                        }
                    }

                    @Override public void gpsFailed() {
                        if (iOpenKeyCallBack != null) {
                            iOpenKeyCallBack.openFailed("请先打开GPS");
                        }
                    }
                });
    }


    /**
     * Static with an explicit owner reference, so detach can cut the link while messages are still
     * queued. The no-argument Handler constructor binds to the calling thread's Looper, so prepare
     * or scan must run on a Looper thread.
     */
    private static class OperateHandler extends Handler {
        private BaseOpenKey owner;

        public OperateHandler(BaseOpenKey owner) {
            this.owner = owner;
        }

        public void detach() {
            System.out.println("----|:OperateHandler - destroy");
            this.owner = null;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (this.owner != null) {
                owner.delayScan();
            }
        }
    }

}
