/*
 * Listener for the BLE helpers' events, reached through the static BleHelper.bleCallBack, which
 * the operator checks for null before each call.
 */
package key.open.cn.blecontrollor.helper;

import com.clj.fastble.data.BleDevice;

import java.util.List;
import java.util.Map;

public interface BleCallBack {

    void locationStatus(int msg);

    void bleStatus(int status);

    void find(BaseDeviceConfig config,BleDevice device);

    void endScan(Map<BaseDeviceConfig,List<BleDevice>> param);

    void connectSuccess(BaseDeviceConfig config);

    void connectFailed(BaseDeviceConfig config);

    void writeFailed(BaseDeviceConfig config);

    void writeSuccess(BaseDeviceConfig config);

    /**
     * result is the config's parsed reply, or "-1" when the config has no indication UUID.
     */
    void finishNotify(BaseDeviceConfig config, String result);

    void disconnect(BaseDeviceConfig baseDeviceConfig);

    void busy();
}
