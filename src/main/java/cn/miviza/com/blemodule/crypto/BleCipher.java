/*
 * Builds an AES/CBC payload from a hex Unix timestamp and the stored key, and decrypts replies
 * with the key and IV that the last encrypt call derived, so encrypt must run before decrypt. It
 * also turns a hex reading into a ratio from 0 to 1.
 */
package cn.miviza.com.blemodule.crypto;

import java.util.Arrays;

import key.open.cn.blecontrollor.util.LogUtils;
import key.open.cn.blecontrollor.util.MD5;

public class BleCipher {
    private String key;
    private String aesKey;
    private String iv;

    public void setKey(String key) {
        this.key = key;
    }

    public byte[] encrypt() {
        String timestamp = Long.toHexString(System.currentTimeMillis() / 1000);
        String key = this.key;
        // setKey must be called first, because a null key throws here; the plaintext is "32", then
        // the seconds in hex, then this lowercased key.
        key = key.toLowerCase();
        aesKey = this.key + "2256";
        aesKey = aesKey.toLowerCase();
        iv = MD5.encrypt(aesKey);
        iv = iv.substring(0, 16);

        return CipherUtils.getCipher("AES/CBC/PKCS5Padding").encrypt(("32" + timestamp + key).getBytes(), aesKey, iv);
    }

    public String decrypt(byte[] data) {
        if (data == null) {
            return null;
        }

        byte[] bytes = CipherUtils.getCipher("AES/CBC/PKCS5Padding").decrypt(data, aesKey, iv);
        if (bytes == null) {
            return null;
        }
        // strip trailing zero padding
        int length = bytes.length;
        for (int i = bytes.length - 1; i >= 0; i--) {
            if (bytes[i] != 0) {
                break;
            }
            length--;
        }
        return new String(Arrays.copyOf(bytes, length));
    }

    public static double parseHexRatio(String hex) {
        int num = 0;
        try {
            num = Integer.parseInt(hex, 16);
        } catch (Exception e) {
            LogUtils.log("无效的回调数据");
            return 0;
        }
        // scaled value mapped from the 3600..6000 range onto 0..1
        double ratio = num * 42.1875;
        return ratio >= 6000 ? 1 : (ratio <= 3600 ? 0 : (ratio - 3600) / 24 / 100);
    }
}
