/*
 * Door-opening contract: prepare with a context and a callback, scan with an order list, then open
 * one device by MAC and key.
 */
package cn.miviza.com.blemodule.interfaces;

import android.content.Context;

public interface IOpenKey {

    /**
     * 准备函数
     */
    IOpenKey prepare(Context context, IOpenKeyCallBack callBack);




    /**
     * 开始扫描
     */
    void scan(String[] order);


    /**
     * 链接设备
     */
    void open(String macAddress, String deviceKey, int type, String deviceIndex, String config);

}
