/*
 * Runs repeated BLE scan rounds for a list of device rules and reports matches and a final result
 * through the shared callback. scanSettingTimes throttles against the last stored scan time and
 * starts a loop of up to three rounds. scanTask gates each round on the active flag, a pending or
 * running scan and the subclass's getIsOperating, then scan starts the library scan. onScanStarted
 * arms a 500 ms check that retries or gives up when no result arrives, onScanning matches results
 * to rules and records them, and onScanFinished schedules the next round or calls endScan.
 */
package key.open.cn.blecontrollor.helper;

import android.annotation.SuppressLint;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import key.open.cn.blecontrollor.util.LogUtils;
import key.open.cn.blecontrollor.util.ToHexUtil;

abstract public class BleScanner extends BleHelper2 {
    /**
     * Pending delayed start of a round; cancelScanScript disposes it.
     */
    private Disposable scanSubscription;
    /* 设备扫描表 */
    private ArrayList<BaseDeviceConfig> scanDeviceConfig = new ArrayList<BaseDeviceConfig>();
    /* 在线设备监听器 */
    private final Map<BaseDeviceConfig, List<BleDevice>> availableDeviceList = new HashMap<BaseDeviceConfig, List<BleDevice>>();
    /* 扫描状态锁 */
    private Boolean isScanning = false;
    /* 大循环状态锁 */
    private boolean isBigLooping = false;
    /* 扫描状态检测句柄 */
    private Disposable scanEnablingValidatingDelay;
    /* 扫描检测状态 */
    private boolean scanEnabling = false;
    /* 扫描状态异常重试记数 */
    private int reScanTimes = 0;

    protected BleScanner() {
    }

    @Override
    public void pause() {
        super.pause();

        // The 500 ms result check must be disposed here, or it could still fire after pause and
        // report busy.
        if(scanEnablingValidatingDelay != null && !scanEnablingValidatingDelay.isDisposed()) {
            scanEnablingValidatingDelay.dispose();
            LogUtils.log("取消设备异常验证");
        }
        reScanTimes = 0;

        // Turning the loop off before interrupting keeps onScanFinished from scheduling another
        // round.
        bigLoopEnabled = false;
        interruptScan();
        // 清空列表
        scanDeviceConfig.clear();
        // Rules are dropped too, so they must be added again before the next scanSettingTimes.
        availableDeviceList.clear();
    }

    /**
     * 基础的扫描规则
     * @param baseDeviceConfig
     */
    protected void addScanRules(BaseDeviceConfig baseDeviceConfig){
        // Null rules are ignored; duplicate rules are kept.
        if(baseDeviceConfig != null) {
            scanDeviceConfig.add(baseDeviceConfig);
        }
    }

    protected void clearScanRules(){
        scanDeviceConfig.clear();
    }

    /**
     * 上次扫描时间的缓存键
     */
    private final String lastScanTimestamp = "lastScanTimestamp";
    /**
     * 定时扫描
     */
    protected void scanSettingTimes(){
        // Only one loop runs at a time; isBigLooping is cleared whenever a round is refused, the
        // loop ends or a scan is interrupted, which lets a new call through.
        if(isBigLooping){
            LogUtils.log("已开启检索流程");
            return;
        }
        cancelScanScript();

        // 扫描3次
        bigLoopEnabled = true;
        // Rounds are counted from 0 and onScanFinished stops at 2, which gives three scans.
        bigLoopTimes = 0;
        isBigLooping = true;
        // getCache returns 0 when nothing is stored, which makes diff the whole current time, so
        // the first loop waits only SCANNING_TIME_GAP.
        long diff = System.currentTimeMillis() - this.getCache(lastScanTimestamp);
        // A recent scan pushes the start out until SCANNING_TIME_GAP_FORCED after it; for a scan d
        // ms ago, with d not above the forced gap, the delay is the forced gap minus d.
        if (diff > BleConfigs.SCANNING_TIME_GAP_FORCED)
            scanTask(BleConfigs.SCANNING_TIME_GAP);
        else
            scanTask(BleConfigs.SCANNING_TIME_GAP_FORCED - diff);
    }

    private void scanTask(long msDelay){
        // Refused rounds also clear isBigLooping so the loop is not left marked as running.
        if(!active) {
            isBigLooping = false;
            return;
        }

        synchronized (isScanning) {
            if (isScanning) {
                LogUtils.log("已经有执行中的扫描任务");
                isBigLooping = false;
                return;
            } else if (getIsOperating()) {
                LogUtils.log("有执行中的连接任务");
                isBigLooping = false;
                return;
            }
            // Set when the round is scheduled rather than when it starts, so calls made during the
            // delay are refused as well.
            isScanning = true;
        }

        // Waits msDelay on an io thread, then starts the scan on the main thread; interruptScan
        // disposes it to cancel.
        scanSubscription = Observable.just(true)
                .subscribeOn(Schedulers.io()).delay(msDelay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                    scan();
                });
    }

    /**
     * 扫描大循环
     */
    private int bigLoopTimes = 0;
    private boolean bigLoopEnabled = false;
    private void scan(){
        // 整理要搜索的蓝牙设备列表
        List<String> nameList = new ArrayList<String>();
        // Each name goes into the library's filter once, even if several rules share it.
        for(BaseDeviceConfig dc : scanDeviceConfig){
            String name = dc.getName();
            if(!nameList.contains(name)){
                nameList.add(name);
            }
        }
        // Each round lasts up to 3000 ms, and auto-connect is off.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setDeviceName(true, nameList.toArray(new String[0]))         // 只扫描指定广播名的设备，可选
                .setScanTimeOut(3000)              // 扫描超时时间
                .setAutoConnect(false)
                .build();

        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                setLong(lastScanTimestamp, System.currentTimeMillis());
                scanEnabling = false;
                LogUtils.log("设备状态检测");
                // If no onScanning call sets scanEnabling within 500 ms, the scan is treated as
                // stuck and restarted after 2000 ms. After six restarts reScanTimes is 6, so the
                // next failure stops the loop and reports busy.
                scanEnablingValidatingDelay = Observable.just(0).subscribeOn(Schedulers.io())
                        .delay(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            LogUtils.log("设备状态结果");
                            if(!scanEnabling) {

                                LogUtils.log("设备状态异常");
                                // 开始尝试进入和退处
                                if(reScanTimes > 5) {
                                    // Marks the check as passed, so any later onScanFinished, with
                                    // the loop off, calls endScan instead of doing nothing.
                                    scanEnabling = true;
                                    reScanTimes = 0;
                                    // 异常处理
                                    bigLoopEnabled = false;
                                    interruptScan();
                                    isBigLooping = false;
                                    if (bleCallBack != null) {
                                        LogUtils.log("设备状态反馈完成");
                                        bleCallBack.busy();
                                    }
                                }else{
                                    reScanTimes++;
                                    // 再次尝试扫描
                                    interruptScan();
                                    scanTask(2000);
                                }
                            }
                        });

                // Found devices are reset at the start of every round, so endScan receives only
                // the matches from the last round.
                synchronized (availableDeviceList) {
                    availableDeviceList.clear();
                }
            }

            @SuppressLint("MissingPermission")
            @Override
            public void onScanning(BleDevice result) {

                // Any result proves scanning works and resets the retry count.
                scanEnabling = true;
                reScanTimes = 0;

                // 规则匹配
                for(BaseDeviceConfig r : scanDeviceConfig){
                    // ByMac rules look for the rule's MAC text, as given or lower-cased, anywhere
                    // in the hex dump of the advertisement record.
                    if(r.scanBy() == BaseDeviceConfig.ScanType.ByMac) {
                        String hex = ToHexUtil.byte2hex(result.getScanRecord());
                        if(hex == null || r == null || r.getMac() == null){
                            // This leaves the whole rule loop, so later rules are not checked for
                            // this result.
                            break;
                        }
                        if(hex.contains(r.getMac()) || hex.contains(r.getMac().toLowerCase())){
                            addAvailableDevice(r, result);
                            // The rule is recorded in the map at once, but binding the device and
                            // calling find wait 100 ms on the main thread.
                            Observable.just(result).delay(100, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(result1 -> {
                                        r.setDevice(result1);
                                        if (bleCallBack != null) {
                                            bleCallBack.find(r, result1);
                                        }
                                        // 已经发现单个设备，则设置跳出循环
                                        if(scanDeviceConfig.size() == 1) {
                                            // With a single rule the first MAC match ends the
                                            // loop; bigLoopTimes at 3 also passes the >= 2 check
                                            // if a finish callback arrives while the loop is still
                                            // enabled.
                                            bigLoopTimes = 3;
                                            isBigLooping = false;
                                            interruptScan();
                                        }
                                    });
                        }
                    }else if(r.scanBy() == BaseDeviceConfig.ScanType.ByName){
                        // ByName rules match when the advertised name contains the rule's name;
                        // unlike ByMac, a match never ends the loop early.
                        if(result.getName() != null && result.getName().contains(r.getName())) {
                            addAvailableDevice(r, result);
                            Observable.just(result).delay(100, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(result1 -> {
                                        r.setDevice(result1);
                                        if (bleCallBack != null) {
                                            bleCallBack.find(r, result1);
                                        }
                                    });
                        }
                    }
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {

                // Clears the gate so the next scanTask can run.
                isScanning = false;

                // 如果检测正常，就继续下一轮，否则不再继续
                if(scanEnabling) {
                    // 自动化重连或者自动化扫描设置
                    if (bigLoopEnabled) {
                        // When bigLoopTimes is 0 or 1 another round follows after 1000 ms; at 2
                        // the loop ends and endScan is called.
                        if (bigLoopTimes >= 2) {
                            bigLoopEnabled = false;
                            isBigLooping = false;
                            // 大循环结束后的反馈
                            if (bleCallBack != null) {
                                bleCallBack.endScan(availableDeviceList);
                            }
                        } else {
                            bigLoopTimes++;
                            scanTask(1000);
                        }
                    } else {
                        isBigLooping = false;
                        // 大循环结束后的反馈
                        if (bleCallBack != null) {
                            bleCallBack.endScan(availableDeviceList);
                        }
                    }
                }
            }
        });
    }

    private void addAvailableDevice(BaseDeviceConfig r, BleDevice result) {
        // Each report is appended, so a device seen more than once in a round appears more than
        // once in its list.
        List<BleDevice> devices = availableDeviceList.get(r);
        if (devices == null) {
            devices = new ArrayList<BleDevice>();
            availableDeviceList.put(r, devices);
        }
        devices.add(result);
    }

    /**
     * Returning true makes scanTask refuse to start a round.
     */
    public abstract boolean getIsOperating();

    private void cancelScanScript(){
        if(scanSubscription != null && !scanSubscription.isDisposed())
            scanSubscription.dispose();
        scanSubscription = null;
    }

    public void stopScan(){
        // Unlike interruptScan, this also turns the loop off so onScanFinished will not schedule
        // another round.
        bigLoopEnabled = false;
        interruptScan();
    }

    public void interruptScan(){
        // Clears both gates, cancels a pending delayed start and stops the library scan, but
        // leaves bigLoopEnabled as it is.
        isScanning = false;
        isBigLooping = false;
        cancelScanScript();
        BleManager.getInstance().cancelScan();
    }
}
