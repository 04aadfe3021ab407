// Stand-in for FastBle (com.clj.fastble), the BLE device SDK, which is not served by a registry.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/**
 * Indication events, delivered on the main thread: one onCharacteristicChanged per packet received.
 */
public abstract class BleIndicateCallback {
    public abstract void onIndicateSuccess();

    public abstract void onIndicateFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
