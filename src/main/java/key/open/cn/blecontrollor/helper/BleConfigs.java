/*
 * Fixed timing and retry settings for the BLE helpers, with times in milliseconds.
 */
package key.open.cn.blecontrollor.helper;

public class BleConfigs {
    /** 蓝牙操作时间（ms）。如果完成连接蓝牙、写数据、读数据的时间超过该值，则认为该次操作失败。 */
    public static final int OPERATING_TIME_OUT = 5000;
    /** 多久扫描一次蓝牙 */
    public static final int SCANNING_TIME_GAP = 200;
    /** 强制扫描时间 */
    public static final int SCANNING_TIME_GAP_FORCED = 2500;
    /** 蓝牙连接失败时，尝试重连的次数。 */
    public static final int RECONNECT_TIMES = 3;

    /** 蓝牙返回的消息时间间隔。大于该值时间后，即使未完成数据接收，也认为完成数据接收。 */
    public static final long NOTIFY_MSG_HANDLE_TIME = 600;

    /**
     * Read once in the BleHelperOperator constructor to switch BleManager logging, so it takes
     * effect only if set before a helper is created.
     */
    public static boolean debug = false;
}
