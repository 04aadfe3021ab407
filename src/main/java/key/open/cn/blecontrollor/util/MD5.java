/*
 * Hashes a string's UTF-8 bytes with MessageDigest and renders the 16-byte digest through
 * ToHexUtil.
 */
package key.open.cn.blecontrollor.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest as text.
 */
public class MD5 {

    /**
     * The MD5 of the UTF-8 bytes of the text, as 32 lower-case hex digits.
     */
    public static String encrypt(String text) {
        try {
            return ToHexUtil.byte2hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this checked exception is rewrapped as
            // unchecked rather than declared.
            throw new IllegalStateException(e);
        }
    }
}
