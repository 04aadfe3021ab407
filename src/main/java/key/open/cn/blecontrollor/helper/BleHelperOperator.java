/*
 * Runs one connect, write and reply cycle at a time through the shared fastble BleManager, on top
 * of the scanner. connectAndSend claims the isOperating guard, points the NotifyHandler at the
 * config and the result buffer, and reConnect connects. On success it registers for indications,
 * reports connectSuccess and calls send, which writes generateData 300 ms later. Indicated packets
 * collect in result until the reply is complete, by length header or by quiet time. NotifyHandler
 * then calls finishNotify on the main thread, which reports the parsed text and disconnects.
 */
package key.open.cn.blecontrollor.helper;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import key.open.cn.blecontrollor.util.LogUtils;
import key.open.cn.blecontrollor.util.ToHexUtil;

public class BleHelperOperator extends BleScanner implements NotifyCallback{



    /**
     * Pending delayed write started by send; disposed by cancelOperateScript.
     */
    private Disposable operatingScript;
    /**
     * Reply bytes from indications, shared with NotifyHandler and locked while being filled or
     * copied.
     */
    private final ArrayList<Byte> result = new ArrayList<>();
    /**
     * True from connectAndSend until the cycle ends, and blocks a second cycle from starting.
     */
    volatile boolean isOperating = false;
    /**
     * False while waiting for the first packet of a reply, true while later packets of it are
     * appended.
     */
    protected volatile boolean isNotifying = false;
    private Set<String> timeoutMacs = new HashSet<>();
    /**
     * Bytes still expected for the current reply when the config uses a length header.
     */
    private int backingLen = 0;

    /**
     * Time in ms of the last connectAndSend call.
     */
    protected long lastAttemptingTime = 0;
    /**
     * Set before each write; when true, finishNotify disconnects all devices.
     */
    private boolean needDisconnect = true;

    private NotifyHandler notifyHandler;



    protected BleHelperOperator(){
        super();
        // Configures the process-wide BleManager: logging from BleConfigs.debug, up to 3
        // reconnects 200 ms apart, and 5000 ms limits for operations and for connecting.
        BleManager.getInstance()
                .enableLog(BleConfigs.debug)
                .setReConnectCount(BleConfigs.RECONNECT_TIMES, 200)
                .setOperateTimeout(BleConfigs.OPERATING_TIME_OUT);
        BleManager.getInstance().setConnectOverTime(BleConfigs.OPERATING_TIME_OUT)  ;

        notifyHandler = new NotifyHandler();

    }

    @Override
    public boolean getIsOperating(){
        return isOperating;
    }


    @Override
    public void resume() {
        super.resume();
    }

    @Override
    public void pause() {
        super.pause();

        // Drops any partial reply, frees the guard and cancels a write still waiting out its
        // delay, so nothing is sent while paused.
        result.clear();
        isOperating = false;
        cancelOperateScript();
    }

    @Override
    public void destroy(Context context) {
        super.destroy(context);
        BleManager.getInstance().disconnectAllDevice();

        // The handler is released here; connectAndSend creates a new one if the helper is used
        // again.
        if(notifyHandler!=null){
            notifyHandler.destroy();
            notifyHandler = null;
        }
    }

    protected void connectAndSend(BaseDeviceConfig config){

        // The MAC is removed from timeoutMacs before the busy check, so an earlier timeout cannot
        // make this attempt's results be ignored.
        if(config.getDevice()!=null){
            timeoutMacs.remove(((BleDevice)config.getDevice()).getMac());
        }
        // A call made while busy is dropped without any callback.
        if(isOperating){
            return;
        }

        isOperating = true;

        if(notifyHandler==null){
            notifyHandler = new NotifyHandler();
        }
        // The single handler is re-pointed each cycle so its completion goes to this config.
        notifyHandler.refresh(config,result,this);
        lastAttemptingTime = System.currentTimeMillis();
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // that has one. The zero delay runs the connect after the current message finishes.
        new Handler().postDelayed( () -> {
            reConnect(config);
        },0);



    }

    private void reConnect(BaseDeviceConfig config){

        // Every connect outcome below except a normal success frees the guard. On success the
        // guard stays held until send's write finishes or fails.
        BleManager.getInstance().connect((BleDevice) config.getDevice(), new BleGattCallback() {
            //开始连接
            @Override
            public void onStartConnect() {
                timeoutMacs.remove(config.getMac());
            }
            //连接失败
            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // If any recorded MAC contains this device's MAC, the attempt was already treated
                // as timed out, so the list is emptied and connectFailed is not sent.
                isOperating = false;
                for (String timeoutMac : timeoutMacs) {
                    if(timeoutMac.contains(bleDevice.getMac())){
                        Log.e("BLE_ERR","Already time out");
                        timeoutMacs.clear();
                        isOperating = false;
                        return;
                    }
                }
                // Callbacks are moved to the main thread.
                Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe( o ->{
                    if(BleHelper.bleCallBack!=null){
                        BleHelper.bleCallBack.connectFailed(config);
                    }
                });
            }
            //连接成功
            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // A connection that arrives after a timeout, or while inactive, is closed at once
                // without callbacks.
                for (String timeoutMac : timeoutMacs) {
                    if(timeoutMac.contains(bleDevice.getMac())){
                        Log.e("BLE_ERR","Already time out");
                        timeoutMacs.clear();
                        isOperating = false;
                        BleManager.getInstance().disconnect(bleDevice);
                        return;
                    }
                }
                if(!active){
                    LogUtils.log("非活跃状态");
                    isOperating = false;
                    BleManager.getInstance().disconnect(bleDevice);
                    return;
                }
                //前面两个检查主要为校验：验证没有超时且仍处于活跃状态
                LogUtils.log("注册监听");
                // Indications are registered before the write is queued, so the first reply packet
                // is not missed.
                registerDataBack(config,bleDevice);
                LogUtils.log("注册监听成功");
                Observable.just(bleDevice).observeOn(AndroidSchedulers.mainThread()).subscribe( device -> {
                    if(BleHelper.bleCallBack!=null){
                        BleHelper.bleCallBack.connectSuccess(config);
                    }
                    // send is reached only here, after connectSuccess has been reported.
                    send(config);
                });

            }
            //断开连接
            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {

                // A drop at any stage frees the guard and stops the indication before the
                // disconnect callback runs.
                isOperating = false;
                unregister(config,device);
                Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe( o ->{
                    if(BleHelper.bleCallBack!=null){
                        BleHelper.bleCallBack.disconnect(config);
                    }
                });
            }
        });
    }




    /**
     * 蓝牙连接超时后重置操作状态
     * */
    protected void addTimeout(BaseDeviceConfig config) {
        // Only frees the guard; BleHelper.timeout is what detaches the connect callback.
        isOperating = false;
    }


    private void send(BaseDeviceConfig config){



         // Waits 300 ms off the main thread, then writes on the main thread. The task is kept in
         // operatingScript so pause can cancel it.
         operatingScript = Observable.just(0).subscribeOn(Schedulers.io()).delay(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe( o ->{
             // If the helper was paused during the delay, the write is abandoned and the guard
             // freed.
             if(!active){
                 isOperating = false;
                 return;
             }
             needDisconnect = true;
             // The true argument asks BleManager to split the data into packets, and
             // onWriteSuccess runs once per packet.
             BleManager.getInstance().write(
                    (BleDevice) config.getDevice(),
                    config.getUUID_SERVICE(),
                    config.getUUID_CHARACTERISTIC(),
                    config.generateData(),
                    true,
                    new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {

                            // Only the last packet ends the write. For three packets the calls
                            // report 1/3, 2/3 and 3/3, and only the third passes.
                            if (current == total) {

                                isOperating = false;
                                if(BleHelper.bleCallBack!=null){
                                    BleHelper.bleCallBack.writeSuccess(config);
                                }

                                // With no indication UUID no reply is expected, so completion is
                                // reported as "-1" and all devices are disconnected 300 ms later.
                                if(config.getUUID_INDICAT()==null){

                                    if(BleHelper.bleCallBack!=null){
                                        BleHelper.bleCallBack.finishNotify(config,"-1");
                                    }

                                    Observable.just(0).subscribeOn(Schedulers.io()).delay(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()
                                    ).subscribe(o -> {
                                        BleManager.getInstance().disconnectAllDevice();
                                    });


                                }

                                // Disposes the finished write task.
                                cancelOperateScript();

                            }



                        }
                        @Override
                        public void onWriteFailure(BleException exception) {
                            // On failure everything is disconnected at once. Configs without a
                            // reply also get finishNotify with "-1", so a caller waiting on it is
                            // still answered.
                            BleManager.getInstance().disconnectAllDevice();
                            isOperating = false;
                            if(BleHelper.bleCallBack!=null){
                                BleHelper.bleCallBack.writeFailed(config);
                            }
                            if(config.getUUID_INDICAT()==null && BleHelper.bleCallBack!=null){
                                BleHelper.bleCallBack.finishNotify(config,"-1");
                            }

                            cancelOperateScript();

                        }
                    });
        });





    }

    /**
     * Called by NotifyHandler on the main thread when a reply is complete, and data may be null.
     * It resets isNotifying so the next packet starts a fresh reply, reports the parsed text, and
     * disconnects 300 ms later when needDisconnect is set.
     */
    @Override
    public void finishNotify(BaseDeviceConfig config, byte[] data) {
        isNotifying = false;
        if(BleHelper.bleCallBack!=null){
            BleHelper.bleCallBack.finishNotify(config,config.analysisBackData(data));
        }
        if(needDisconnect){
            Observable.just(0).subscribeOn(Schedulers.io()).delay(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()
            ).subscribe(o -> {
                BleManager.getInstance().disconnectAllDevice();
            });
        }
    }


    private void registerDataBack(BaseDeviceConfig config, BleDevice device){
        if(device == null) return;
        // Without an indication UUID there is nothing to listen for.
        if(config.getUUID_INDICAT()==null){
            return;
        }
        BleManager.getInstance().indicate(
                device,
                config.getUUID_SERVICE(),
                config.getUUID_INDICAT(),
                new BleIndicateCallback() {
                    @Override
                    public void onIndicateSuccess() {
                        // Resetting isNotifying makes the next packet start a new reply.
                        isNotifying = false;
                    }

                    @Override
                    public void onIndicateFailure(BleException exception) {
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // The first packet of a reply replaces whatever the buffer held.
                        if(!isNotifying){
                            synchronized (result){
                                result.clear();
                                for (byte b:data) result.add(b);
                            }
                            isNotifying = true;
                            if(config.isLenAtHead()){
                                String s = ToHexUtil.byte2hex(data);
                                if(!TextUtils.isEmpty(s) && s.length()>=4){
                                    // The first two hex characters, read as base 16 and multiplied
                                    // by 16, give the reply's total length, and this packet's size
                                    // is subtracted. For example, a string starting "03" gives 48,
                                    // and a 20-byte packet leaves 28. A reply that fits in its
                                    // first packet finishes at once.
                                    backingLen = Integer.parseInt(s.substring(0,2),16)*16;
                                    backingLen-=data.length;
                                    if(backingLen<=0){
                                        if(notifyHandler!=null) notifyHandler.sendEmptyMessage(0);
                                        isNotifying = false;
                                    }
                                }
                            }else{
                                // Without a length header, the reply counts as complete
                                // NOTIFY_MSG_HANDLE_TIME (600 ms) after its first packet, and
                                // packets arriving in that window are appended.
                                notifyHandler.sendEmptyMessageDelayed(0,BleConfigs.NOTIFY_MSG_HANDLE_TIME);
                            }

                        }else{
                            // Later packets lower the remaining count and are appended under the
                            // buffer lock.
                            if(config.isLenAtHead()){
                                backingLen-=data.length;
                            }
                            synchronized (result){
                                for (byte datum : data) {
                                    result.add(datum);
                                }
                            }
                            if(config.isLenAtHead()){
                                // The reply is done once the remaining count reaches zero or goes
                                // below it.
                                if(backingLen<=0){
                                    if(notifyHandler!=null) notifyHandler.sendEmptyMessage(0);
                                    isNotifying = false;
                                }
                            }
                        }
                    }
                });

    }


    private void unregister( BaseDeviceConfig config,BleDevice device){
        // Only configs with an indication UUID were registered, so only they need to stop.
        if(config.getUUID_INDICAT()==null){
            return;
        }
        BleManager.getInstance().stopIndicate(device, config.getUUID_SERVICE(),config.getUUID_INDICAT());
    }


    /**
     * Can be called repeatedly: it disposes only a live task and always clears the reference.
     */
    final void cancelOperateScript(){
        if(this.operatingScript !=null && !this.operatingScript.isDisposed()){
            this.operatingScript.dispose();
        }
        this.operatingScript = null;
    }



    /**
     * Runs on the main looper, so finishNotify is called on the main thread whichever thread
     * posted the message. refresh must be called before a message fires so it sees the current
     * config and buffer.
     */
    private static class NotifyHandler extends Handler {

        private ArrayList<Byte> result;
        private NotifyCallback notifyingCallBack;
        private BaseDeviceConfig config;
        public NotifyHandler(){
            super(Looper.getMainLooper());
        }

        public void refresh(BaseDeviceConfig config, ArrayList<Byte> result, NotifyCallback callback){
            this.result = result;
            this.notifyingCallBack = callback;
            this.config = config;
        }

        @Override
        public void handleMessage(Message message){
            super.handleMessage(message);
            // The buffer is null only before the first refresh, and completion is then reported
            // with null data.
            if(result == null){
                if(notifyingCallBack==null){
                    return;
                }
                notifyingCallBack.finishNotify(this.config,null);
                return;
            }

            // The buffer is copied on the main thread under its lock, so packets added meanwhile
            // cannot interleave with the copy.
            byte[] res;
            synchronized (result){
                res = new byte[result.size()];
                for (int i = 0; i < result.size(); i++) {
                    res[i] = result.get(i);
                }
            }
            if(notifyingCallBack==null){
                return;
            }


            notifyingCallBack.finishNotify(this.config,res);

        }


        /**
         * Drops queued completions so none fires after destroy.
         */
        public void destroy(){
            removeCallbacksAndMessages(null);
            removeCallbacks(null);
            removeMessages(0);
        }

    }



}
