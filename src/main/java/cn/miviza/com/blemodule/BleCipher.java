/*
 * Configures one encrypted BLE lock session for the controller. setKey keys the crypto cipher with
 * the lock's MAC, and getMac reverses that MAC's bytes to get the address to match. The fixed
 * service, write and indicate UUIDs tell the controller where to write generateData's ciphertext
 * and where replies arrive for analysisBackData. setKey must be called before generateData,
 * analysisBackData or getMac, since each reads the key or the cipher it configured. setScanType
 * decides what scanBy reports.
 */
package cn.miviza.com.blemodule;

import key.open.cn.blecontrollor.helper.BaseDeviceConfig;

/**
 * 加密开锁的设备配置：key 是锁的 MAC（scan 传入的形式，如 "0a1b2c3d4e5f"）。
 * 开门指令用 key 经 crypto.BleCipher 加密写入，锁的回复用同一密钥解密。
 */
public class BleCipher extends BaseDeviceConfig {
    private static final String TAG = "cipher";
    private static final String UUID_SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";
    private static final String UUID_WRITE = "0000fff2-0000-1000-8000-00805f9b34fb";
    private static final String UUID_INDICATE = "0000fff1-0000-1000-8000-00805f9b34fb";

    /**
     * Fully qualified because the crypto class has the same simple name as this class; each config
     * object holds its own cipher and key.
     */
    private final cn.miviza.com.blemodule.crypto.BleCipher cipher = new cn.miviza.com.blemodule.crypto.BleCipher();
    private ScanType scanType;
    private String key;

    public static BleCipher create() {
        return new BleCipher();
    }

    /**
     * 加密开锁的配置；find 用它的标签认出本模块的设备。
     */
    public static BleCipher encrypt() {
        return create();
    }

    public void setScanType(ScanType scanType) {
        this.scanType = scanType;
    }

    public void setKey(String key) {
        this.key = key;
        cipher.setKey(key);
    }

    /**
     * 开门指令，用 key 加密。
     */
    @Override
    public byte[] generateData() {
        return cipher.encrypt();
    }

    /**
     * 锁的回复解密后的文本；解不开（如密钥不对）时为 null。
     */
    @Override
    public String analysisBackData(byte[] data) {
        return cipher.decrypt(data);
    }

    /**
     * 按 MAC 查找，不限广播名（任何名字都包含空串）。
     */
    @Override
    public String getName() {
        return "";
    }

    /**
     * 锁在广播包里给出的 MAC：key 的字节倒序，如 "0a1b2c3d4e5f" 为 "5f4e3d2c1b0a"。
     */
    @Override
    public String getMac() {
        StringBuilder mac = new StringBuilder();
        // Walks two characters at a time from the end: for "0a1b2c3d4e5f", i runs 12, 10, … 2 and
        // appends "5f", "4e", … "0a"; a null key throws here.
        for (int i = key.length(); i >= 2; i -= 2) {
            mac.append(key, i - 2, i);
        }
        return mac.toString();
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public ScanType scanBy() {
        return scanType;
    }

    @Override
    public int getSplitNum() {
        return 20;
    }

    @Override
    public ScanPriority scanPriority() {
        return ScanPriority.NoPriority;
    }

    @Override
    public String getUUID_SERVICE() {
        return UUID_SERVICE;
    }

    @Override
    public String getUUID_CHARACTERISTIC() {
        return UUID_WRITE;
    }

    @Override
    public String getUUID_INDICAT() {
        return UUID_INDICATE;
    }
}
