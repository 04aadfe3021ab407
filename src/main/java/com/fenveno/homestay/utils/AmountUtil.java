/*
 * Converts fen amounts to yuan text.
 */
package com.fenveno.homestay.utils;

import java.math.BigDecimal;

/**
 * 金额工具类：接口金额以分为单位，界面以元显示
 */
public class AmountUtil {

    /**
     * 分转元，去掉多余的0，例如 25800 -> "258"，25850 -> "258.5"
     */
    public static String divide100(int amount) {
        // Division by 100 is always exact, and toPlainString turns the stripped 1E+3 from 100000
        // back into "1000".
        return new BigDecimal(amount).divide(new BigDecimal(100)).stripTrailingZeros().toPlainString();
    }
}
