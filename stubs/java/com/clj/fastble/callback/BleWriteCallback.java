// Stand-in for FastBle (com.clj.fastble), the BLE device SDK, which is not served by a registry.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/**
 * Write events, delivered on the main thread: one success per packet sent (current of total).
 */
public abstract class BleWriteCallback {
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
