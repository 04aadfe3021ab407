/*
 * Reports a found device, a successful opening with a progress value, a failure with a message, or
 * a busy state.
 */
package cn.miviza.com.blemodule.interfaces;

public interface IOpenKeyCallBack {
    /**
     * 找到设备
     */
    void find(String macAddress);

    /**
     * 开门成功
     */
    void openSuccess(double progress);


    /**
     * 开门失败
     */
    void openFailed(String errorStr);


    /**
     * 忙
     */
    void busy();

}
