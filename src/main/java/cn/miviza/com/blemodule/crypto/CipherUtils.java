/*
 * Wraps a javax.crypto transformation name so callers can encrypt or decrypt a byte array with a
 * key and iv given as text. Both directions go through doFinal, which builds a new Cipher for
 * every call and turns any GeneralSecurityException into a logged null.
 */
package cn.miviza.com.blemodule.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import key.open.cn.blecontrollor.util.LogUtils;

/**
 * Runs one javax.crypto transformation (e.g. "AES/CBC/PKCS5Padding") with a text key and a text iv.
 */
public class CipherUtils {
    private final String transformation;

    private CipherUtils(String transformation) {
        this.transformation = transformation;
    }

    public static CipherUtils getCipher(String transformation) {
        return new CipherUtils(transformation);
    }

    /**
     * Null when the data cannot be encrypted.
     */
    public byte[] encrypt(byte[] data, String key, String iv) {
        return doFinal(Cipher.ENCRYPT_MODE, data, key, iv);
    }

    /**
     * Null when the data cannot be decrypted, e.g. it was encrypted with another key.
     */
    public byte[] decrypt(byte[] data, String key, String iv) {
        return doFinal(Cipher.DECRYPT_MODE, data, key, iv);
    }

    private byte[] doFinal(int mode, byte[] data, String key, String iv) {
        try {
            // A fresh Cipher per call means no cipher state is shared between calls; an unknown
            // transformation throws NoSuchAlgorithmException here, which is caught below.
            Cipher cipher = Cipher.getInstance(transformation);
            // The algorithm is the first part of the transformation: "AES" for "AES/CBC/PKCS5Padding".
            String algorithm = transformation.split("/")[0];
            // The key and iv are their UTF-8 bytes, so for AES the key text must encode to 16, 24
            // or 32 bytes and for CBC the iv to 16; other lengths fail init and the method returns
            // null.
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            LogUtils.log("加解密失败: " + e);
            return null;
        }
    }
}
