// Stand-in for FastBle (com.clj.fastble), the BLE device SDK, which is not served by a registry.
package com.clj.fastble.data;

/**
 * A peripheral seen by a scan: its address, advertised name and raw scan record.
 */
public class BleDevice {
    private final String mac;
    private final String name;
    private final byte[] scanRecord;

    public BleDevice(String mac, String name, byte[] scanRecord) {
        this.mac = mac;
        this.name = name;
        this.scanRecord = scanRecord;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }
}
