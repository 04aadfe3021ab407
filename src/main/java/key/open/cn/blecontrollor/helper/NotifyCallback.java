/*
 * Receives a completed indication reply as raw bytes, which may be null, together with its config.
 */
package key.open.cn.blecontrollor.helper;

public interface NotifyCallback {

    public void finishNotify(BaseDeviceConfig config, byte[] result);

}
