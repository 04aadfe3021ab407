/*
 * Describes one BLE device to find and talk to. Subclasses supply the bytes to write, how the
 * reply is parsed, the scan criteria and the GATT service, write and indication UUIDs. The base
 * keeps the matched device object, string parameters, a module number and the length-header flag.
 * BleHelperOperator reads these while connecting, writing and collecting the reply.
 */
package key.open.cn.blecontrollor.helper;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public abstract class BaseDeviceConfig {

    private int hashCode = -1;
    protected Object device;
    private Map<String,Object> params;

    private int bleModule;


    private boolean lenAtHead = false;
    protected BaseDeviceConfig(){

        // Each instance gets a random hash that is fixed for its life, and equals is not
        // overridden. So two configs with equal fields are still different keys in a hash map,
        // such as the one passed to endScan.
        this.hashCode = new Random().nextInt();

    }


    @Override
    public int hashCode(){
        return hashCode;
    }


    public Object getDevice() {
        return device;
    }

    public void setDevice(Object device) {
        this.device = device;
    }


    public int getBleModule() {
        return bleModule;
    }

    public void setBleModule(int bleModule) {
        this.bleModule = bleModule;
    }



    /**
     * The map is created on first use; adding an existing key replaces its value.
     */
    public void addParams(String key,String value){
        if(params==null){
            params = new HashMap<>();
        }
        params.put(key,value);
    }

    /**
     * Returns null both before any parameter is added and for an absent key.
     */
    public Object getParam(String key){
        if(params==null){
            return null;
        }
        return params.get(key);
    }

    public boolean isLenAtHead() {
        return lenAtHead;
    }

    /**
     * When true, BleHelperOperator reads the expected reply length from the start of the first
     * indicated packet instead of waiting a fixed quiet time.
     */
    public void setLenAtHead(boolean lenAtHead) {
        this.lenAtHead = lenAtHead;
    }




    /**
     * Bytes written to the characteristic after each successful connect.
     */
    public abstract byte[] generateData();

    /**
     * Turns the assembled reply into the text passed to finishNotify; the array may be null.
     */
    public abstract String analysisBackData(byte data[]);



    public abstract String getName();

    public abstract String getMac();

    public abstract String getTag();


    public abstract ScanType scanBy();

    public abstract int getSplitNum();

    public abstract ScanPriority scanPriority();

    public abstract String getUUID_SERVICE();


    public abstract String getUUID_CHARACTERISTIC();


    /**
     * Returning null means no indication is registered, and a completed write is reported to
     * finishNotify as "-1".
     */
    public abstract String getUUID_INDICAT();


    public int rssiNeeded(){
        return -100;
    }


    public enum ScanType{
        ByName(0,"name"),

        ByMac(1,"mac");

        public int value;
        public String type;
        ScanType(int value, String type){
            this.value=value;
            this.type = type;
        }
    }

    /**
     * int between -1 and 6.
     * */
    public enum ScanPriority{
        NoPriority(-1),
        Low(0),
        Normal1(1),
        Normal2(2),
        Normal3(3),
        Normal4(4),
        High(5),
        VeryHigh(6);
        int value;
        ScanPriority(int value){
            this.value = value;

        }
    }

}
