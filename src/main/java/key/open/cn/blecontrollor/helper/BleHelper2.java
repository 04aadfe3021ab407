/*
 * Tracks the Bluetooth adapter state and forwards it to one shared callback, and wraps the BLE
 * library's support, enable and disable calls, GPS checks and a small preference cache. init
 * prepares the library and the preferences that setLong and getCache read and write.
 * initAfterPermission registers the static state receiver, and destroy unregisters it. The
 * receiver, the callback and the last turn-on time are static, so every instance and subclass
 * shares them, while the active flag toggled by resume and pause belongs to each instance.
 */
package key.open.cn.blecontrollor.helper;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.clj.fastble.BleManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import key.open.cn.blecontrollor.util.LogUtils;

public class BleHelper2 {

    /**
     * Set when the adapter reports it is turning on; isBleOpend uses it to treat the first second
     * after that as not yet open.
     */
    protected static long lastOpenBleTime = 0;
    /**
     * Maps adapter states to codes for bleStatus: turning on and on give 1, off gives -1, turning
     * off gives -2. Each code is posted to the main thread and the callback is read there, so a
     * callback cleared before delivery receives nothing.
     */
    private static BroadcastReceiver mBleStatusReceive = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent){
            if(intent == null)
                return;

            switch (intent.getAction()){
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing state extra defaults to 0, which matches no case, so nothing is
                    // reported.
                    switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)){
                        case BluetoothAdapter.STATE_TURNING_ON:
                            lastOpenBleTime = System.currentTimeMillis();
                            Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> {
                                        if(bleCallBack != null) {
                                            bleCallBack.bleStatus(integer);
                                        }
                                    });
                            break;
                        case BluetoothAdapter.STATE_OFF:
                            Observable.just(-1).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> {
                                        if(bleCallBack != null) {
                                            bleCallBack.bleStatus(integer);
                                        }
                                    });
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            Observable.just(-2).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> {
                                        if(bleCallBack != null) {
                                            bleCallBack.bleStatus(integer);
                                        }
                                    });
                            break;
                        case BluetoothAdapter.STATE_ON:
                            Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> {
                                        if(bleCallBack != null) {
                                            bleCallBack.bleStatus(integer);
                                        }
                                    });
                            break;
                    }
                    break;
            }
        }
    };
    /**
     * One callback serves all instances; setCallBack replaces it and null removes it.
     */
    protected static BleCallBack bleCallBack;

    /**
     * 是否支持蓝牙
     * @return
     */
    public static boolean supportBle(){
        return BleManager.getInstance().isSupportBle();
    }

    private static SharedPreferences preferences;
    /**
     * 初始化蓝牙
     * @param context
     */
    protected static void initializeBle(Context context){
        BleManager.getInstance().init(context);
        // Preferences are created once from the first context given; later calls only repeat the
        // library init.
        if(preferences == null)
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * 构造方法
     */
    protected BleHelper2(){
    }

    /**
     * 设置反馈
     * @param callBack
     */
    public void setCallBack(BleCallBack callBack){
        LogUtils.log(callBack == null ? "删除回调" : "设置回调");
        bleCallBack = callBack;
    }

    protected void setLong(String key, Long val){
        // Does nothing until init has created the preferences; commit writes synchronously.
        if(preferences != null)
            preferences.edit().putLong(key, val).commit();
    }

    protected Long getCache(String key){
        // Returns 0 both for a missing key and before init, so callers cannot tell these apart.
        if(preferences != null)
            return preferences.getLong(key, 0);
        return 0L;
    }

    public static boolean isBleOpend(){
        long current = System.currentTimeMillis();
        // Needs the adapter enabled and more than 1000 ms since the last turning-on broadcast;
        // e.g. turning on at 5000 and a check at 5800 gives 800, so the result is false even
        // though the adapter is enabled.
        return BleManager.getInstance().isBlueEnable() && current - lastOpenBleTime > 1000;
    }
    /**
     * 开启蓝牙
     * @param activity
     * @param resultCode
     */
    public static void enableBle(Activity activity, int resultCode){
        BleManager.getInstance().enableBluetooth();
    }

    public static void disableBle(){
        BleManager.getInstance().disableBluetooth();
    }

    public static boolean isGpsEnable(Context context){
        if(context == null)
            return false;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static void enableGps(Activity activity, int resultCode){
        Intent enableGpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The given code comes back as the request code in the activity's onActivityResult, where
        // isGpsEnable can check the provider again.
        activity.startActivityForResult(enableGpsIntent, resultCode);
    }

    /******************************************  生命周期  *********************************************/

    /**
     * 初始化
     * @param context
     */
    public static void init(Context context){
        initializeBle(context);
    }

    /**
     * 在app已经拥有蓝牙定位权限后初始化
     */
    public static void initAfterPermission(Context context){
        // With a null context the receiver stays unregistered and no state changes are reported.
        if(context == null)
            return;
        // 蓝牙状态变化接收器
        registerBleReciver(context);

    }

    /* 激活标记 */
    protected boolean active = false;
    /**
     * 可见
     */
    public void resume(){
        // BleScanner's scanTask refuses to start a round while this is false.
        active = true;
    }
    /**
     * 不可见
     */
    public void pause(){
        active = false;
    }
    /**
     * 销毁
     */
    public void destroy(Context context){
        // 解除蓝牙异常反馈监听器
        unRegisterBleReciver(context);
    }
    /**
     * 注册一个蓝牙状态信息接收器
     */
    private static void registerBleReciver(Context context) {
        /*注册蓝牙操作返回通知*/
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered on the given context, so destroy needs that same context to unregister it.
        context.registerReceiver(mBleStatusReceive, filter);
    }

    /**
     * 取消蓝牙消息接收器
     */
    private void unRegisterBleReciver(Context context){
        try{
            // Unregistering a receiver that is not registered throws IllegalArgumentException;
            // swallowing it lets destroy run more than once or before registration.
            context.unregisterReceiver(mBleStatusReceive);
        }catch (IllegalArgumentException e){}
    }

}
