// Stand-in for FastBle (com.clj.fastble), the BLE device SDK, which is not served by a registry.
package com.clj.fastble.exception;

/**
 * Why a BLE operation failed.
 */
public class BleException extends Exception {
    /**
     * FastBle's BleException also carries an error code; this one has only the description.
     */
    public BleException(String description) {
        super(description);
    }
}
