/*
 * Public entry point for scanning and for connect-and-write cycles. Each scan clears the previous
 * rules, adds one rule per config and then starts. connectSendDisconnect interrupts scanning
 * before the connection begins. destroy also destroys the shared BleManager after the parent's
 * cleanup.
 */
package key.open.cn.blecontrollor.helper;

import android.content.Context;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;

import java.util.List;

public class BleHelper extends BleHelperOperator {




    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void destroy(Context context) {
        super.destroy(context);
        BleManager.getInstance().destroy();
    }


    public void scanDevice(BaseDeviceConfig config){
        clearScanRules();
        addScanRules(config);
        scanSettingTimes();
    }

    public void scanDevices(List<BaseDeviceConfig> configs){
        clearScanRules();
        for (BaseDeviceConfig config : configs) {
            addScanRules(config);
        }
        scanSettingTimes();
    }





    public void connectSendDisconnect(BaseDeviceConfig config) {
            interruptScan();
            connectAndSend(config);
    }


    public void disConnectedSpecificDevice(BaseDeviceConfig config) {
        // Disconnects every connected device, not only the one in the given config.
        BleManager.getInstance().disconnectAllDevice();
    }

    public void timeout(BaseDeviceConfig config) {
        // Does nothing unless the config has a device. Otherwise it stops that device's connect
        // callback from being called and frees the single-operation guard.
        if(config!=null && config.getDevice()!=null){
            BleManager.getInstance().removeConnectGattCallback((BleDevice)config.getDevice());
            this.addTimeout(config);
        }
    }



}
