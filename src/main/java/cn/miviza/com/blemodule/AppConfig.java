/*
 * Global static switches; isPadMode is negated to decide whether GPS is checked.
 */
package cn.miviza.com.blemodule;

/**
 * APP配置信息，动态控制一些基础逻辑
 */

public class AppConfig {
    /**
     * true:平板模式，不需要检测GPS的状态
     * false:手机模式，需要检测GPS状态,默认是手机模式
     */
    public static boolean isPadMode = false;
    public static boolean DEBUG;
}
