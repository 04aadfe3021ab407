// Stand-in for FastBle (com.clj.fastble), the BLE device SDK, which is not served by a registry and
// needs Bluetooth hardware. The radio is in-process: scans report the peripherals in range (the door
// lock LockPeripheral.DOOR from the start, and those put with register(...)) and connect/write/indicate
// work against them. The adapter state is the platform BluetoothAdapter's. Callbacks are posted on the
// main Looper.
package com.clj.fastble;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public class BleManager {
    /** Payload of one BLE packet at the default MTU. */
    private static final int PACKET_SIZE = 20;
    private static BleManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Object scanToken = new Object();
    private final List<Peripheral> peripherals = new CopyOnWriteArrayList<>(Arrays.asList(LockPeripheral.DOOR));
    private final Map<String, BleDevice> connected = new HashMap<>();
    private final Map<String, BleGattCallback> gattCallbacks = new HashMap<>();
    private final Map<String, BleIndicateCallback> indicating = new HashMap<>();
    private Context context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();

    /**
     * Stand-in only (not in the SDK): a peripheral in range of the in-process radio.
     */
    public static class Peripheral {
        final String mac;
        final String name;
        final byte[] scanRecord;
        final Function<byte[], byte[]> onWrite;

        /**
         * onWrite gets the bytes written to the peripheral and gives the bytes it indicates back
         * (empty: no answer); null rejects the write.
         */
        public Peripheral(String mac, String name, byte[] scanRecord, Function<byte[], byte[]> onWrite) {
            this.mac = mac;
            this.name = name;
            this.scanRecord = scanRecord;
            this.onWrite = onWrite;
        }
    }

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    /** Stand-in only: puts a peripheral in range. */
    public void register(Peripheral peripheral) {
        peripherals.add(peripheral);
    }

    /** Stand-in only: takes a peripheral out of range. */
    public void unregister(Peripheral peripheral) {
        peripherals.remove(peripheral);
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isSupportBle() {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void enableBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.enable();
        }
    }

    public void disableBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.disable();
        }
    }

    /*
     * Logging, retries and time-outs: every operation of the in-process radio completes at once,
     * so there is nothing to retry or time out.
     */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setReConnectCount(int count, long intervalMillis) {
        return this;
    }

    public BleManager setOperateTimeout(int timeoutMillis) {
        return this;
    }

    public BleManager setConnectOverTime(long timeoutMillis) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        this.scanRule = config;
    }

    /**
     * Reports each registered peripheral the scan rule admits once, then the end of the scan after
     * the rule's time-out. With Bluetooth off the scan does not start and finds nothing.
     */
    public void scan(BleScanCallback callback) {
        // A new scan here cancels the running one, whereas FastBle refuses it while a scan runs
        // and reports onScanStarted(false).
        cancelScan();
        boolean on = isBlueEnable();
        List<BleDevice> found = new ArrayList<>();
        main.postDelayed(() -> callback.onScanStarted(on), scanToken, 0);
        for (Peripheral p : peripherals) {
            if (on && scanRule.matchesName(p.name)) {
                BleDevice device = new BleDevice(p.mac, p.name, p.scanRecord);
                found.add(device);
                main.postDelayed(() -> callback.onScanning(device), scanToken, 0);
            }
        }
        // With Bluetooth off, onScanFinished still follows after the time-out with an empty list,
        // whereas FastBle reports only onScanStarted(false) then.
        main.postDelayed(() -> callback.onScanFinished(found), scanToken, scanRule.getScanTimeOut());
    }

    /**
     * Stops the scan; it reports nothing more.
     */
    public void cancelScan() {
        // This also drops the pending onScanFinished, whereas FastBle's cancelScan ends the scan
        // by reporting onScanFinished.
        main.removeCallbacksAndMessages(scanToken);
    }

    public void connect(BleDevice device, BleGattCallback callback) {
        // onStartConnect is posted even with Bluetooth off, whereas FastBle fails such a connect
        // at once without it; FastBle's connect also returns the BluetoothGatt, this one nothing.
        main.post(callback::onStartConnect);
        main.post(() -> {
            if (!isBlueEnable() || find(device) == null) {
                callback.onConnectFail(device, new BleException("device not reachable"));
                return;
            }
            connected.put(device.getMac(), device);
            gattCallbacks.put(device.getMac(), callback);
            // The gatt argument is always null here, where FastBle passes the link's
            // BluetoothGatt.
            callback.onConnectSuccess(device, null, 0);
        });
    }

    public void disconnect(BleDevice device) {
        indicating.remove(device.getMac());
        BleGattCallback callback = gattCallbacks.remove(device.getMac());
        if (connected.remove(device.getMac()) != null && callback != null) {
            // As on connect, the gatt given is null here, unlike FastBle.
            main.post(() -> callback.onDisConnected(true, device, null, 0));
        }
    }

    public void disconnectAllDevice() {
        for (BleDevice device : new ArrayList<>(connected.values())) {
            disconnect(device);
        }
    }

    public void destroy() {
        cancelScan();
        disconnectAllDevice();
    }

    /**
     * The link stays up, but its events no longer reach the callback given to connect.
     */
    public void removeConnectGattCallback(BleDevice device) {
        gattCallbacks.remove(device.getMac());
    }

    /**
     * Sends the data (in 20-byte packets when split) to the connected peripheral; what it answers is
     * indicated back in 20-byte packets when indications are on.
     */
    public void write(BleDevice device, String uuidService, String uuidWrite, byte[] data, boolean split,
                      BleWriteCallback callback) {
        // uuidService and uuidWrite are ignored, so any connected lock takes the write, whereas
        // FastBle fails it when that characteristic is not found.
        Peripheral p = find(device);
        if (p == null || !connected.containsKey(device.getMac())) {
            main.post(() -> callback.onWriteFailure(new BleException("not connected")));
            return;
        }
        byte[] answer = p.onWrite.apply(data);
        if (answer == null) {
            main.post(() -> callback.onWriteFailure(new BleException("write rejected by the device")));
            return;
        }
        List<byte[]> packets = split ? packets(data) : Arrays.asList(data);
        for (int i = 0; i < packets.size(); i++) {
            int current = i + 1;
            byte[] packet = packets.get(i);
            main.post(() -> callback.onWriteSuccess(current, packets.size(), packet));
        }
        BleIndicateCallback indicate = indicating.get(device.getMac());
        if (indicate != null) {
            for (byte[] packet : packets(answer)) {
                main.post(() -> indicate.onCharacteristicChanged(packet));
            }
        }
    }

    public void indicate(BleDevice device, String uuidService, String uuidIndicate, BleIndicateCallback callback) {
        // The service and characteristic uuids are ignored here too, where FastBle fails when it
        // cannot find them.
        if (!connected.containsKey(device.getMac())) {
            main.post(() -> callback.onIndicateFailure(new BleException("not connected")));
            return;
        }
        indicating.put(device.getMac(), callback);
        main.post(callback::onIndicateSuccess);
    }

    public void stopIndicate(BleDevice device, String uuidService, String uuidIndicate) {
        indicating.remove(device.getMac());
    }

    private Peripheral find(BleDevice device) {
        for (Peripheral p : peripherals) {
            if (device != null && p.mac.equals(device.getMac())) {
                return p;
            }
        }
        return null;
    }

    private static List<byte[]> packets(byte[] data) {
        List<byte[]> packets = new ArrayList<>();
        for (int from = 0; from < data.length; from += PACKET_SIZE) {
            packets.add(Arrays.copyOfRange(data, from, Math.min(data.length, from + PACKET_SIZE)));
        }
        return packets;
    }
}
