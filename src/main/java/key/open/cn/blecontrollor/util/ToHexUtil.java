/*
 * Renders bytes as lower-case hexadecimal text.
 */
package key.open.cn.blecontrollor.util;

/**
 * Bytes to hex text.
 */
public class ToHexUtil {

    /**
     * Two lower-case hex digits per byte, e.g. {0x0A, (byte) 0xFF} gives "0aff"; null gives null.
     */
    public static String byte2hex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0x0F drops the sign bits that >> copies in: (byte) 0xFF >> 4 is -1,
            // which masks to 15, the digit 'f'.
            hex.append(Character.forDigit((b >> 4) & 0x0F, 16)).append(Character.forDigit(b & 0x0F, 16));
        }
        return hex.toString();
    }
}
