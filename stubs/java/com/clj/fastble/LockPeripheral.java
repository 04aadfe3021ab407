// Part of the FastBle stand-in (not an SDK class): the device stand-in, a door lock as the open-key
// module talks to it. One lock is in range of the in-process radio from the start (DOOR, at the address
// and with the key that SettingUserAct opens); lock(...) makes others.
package com.clj.fastble;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class LockPeripheral {
    /** The lock in range by default. */
    public static final BleManager.Peripheral DOOR = lock("0A:1B:2C:3D:4E:5F", "Lock", "0a1b2c3d4e5f", 0x80);

    private LockPeripheral() {
    }

    /** mac like "0A:1B:2C:3D:4E:5F"; key: the 12 hex digits that the lock accepts. */
    public static BleManager.Peripheral lock(String mac, String name, String key, int battery) {
        String[] parts = mac.split(":");
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] record = new byte[2 + nameBytes.length + 4 + parts.length];
        int i = 0;
        record[i++] = (byte) (1 + nameBytes.length);
        record[i++] = 0x09; // complete local name
        for (byte b : nameBytes) {
            record[i++] = b;
        }
        record[i++] = (byte) (3 + parts.length);
        record[i++] = (byte) 0xFF; // manufacturer data, company id 0xFFFF
        record[i++] = (byte) 0xFF;
        record[i++] = (byte) 0xFF;
        for (int p = parts.length - 1; p >= 0; p--) {
            record[i++] = (byte) Integer.parseInt(parts[p], 16);
        }
        return new BleManager.Peripheral(mac, name, record, written -> {
            try {
                String command = new String(aes(Cipher.DECRYPT_MODE, key, written), StandardCharsets.UTF_8);
                if (!command.startsWith("32") || !command.endsWith(key.toLowerCase())) {
                    return null;
                }
                return aes(Cipher.ENCRYPT_MODE, key, String.format("3200%02x", battery).getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                return null; // not its key: the write is rejected
            }
        });
    }

    private static byte[] aes(int mode, String key, byte[] data) throws Exception {
        String aesKey = (key + "2256").toLowerCase();
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(aesKey.getBytes(StandardCharsets.UTF_8))) {
            md5.append(String.format("%02x", b));
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(md5.substring(0, 16).getBytes(StandardCharsets.UTF_8)));
        return cipher.doFinal(data);
    }
}
