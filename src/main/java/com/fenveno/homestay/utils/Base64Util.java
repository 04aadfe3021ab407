/*
 * Decodes Base64 text to UTF-8, falling back to the input itself.
 */
package com.fenveno.homestay.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 工具类（聊天用户名以 Base64 存储）
 */
public class Base64Util {

    /**
     * 解码为 UTF-8 文本；不是合法 Base64 的内容原样返回
     */
    public static String decode(String source) {
        try {
            // Malformed input makes Base64.decode throw IllegalArgumentException, which is handled
            // below.
            return new String(Base64.decode(source, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return source;
        }
    }
}
