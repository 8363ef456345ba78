/*
 * Wraps a deferred query of one adapter, so a holder of a no-argument function can read either
 * whether Bluetooth is enabled or whether it is supported.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth;

import kotlin.jvm.functions.Function0;

// Queries one of two adapter states, chosen by variant
public final class BluetoothAdapterInvoker implements Function0 {
    public final int variant;
    public final BluetoothAdapterImpl adapter;

    public BluetoothAdapterInvoker(BluetoothAdapterImpl adapter, int variant) {
        this.variant = variant;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 asks isEnabled; any other value goes to isSupported.
        switch (this.variant) {
            case 0:
                return BluetoothAdapterImpl.isEnabled(adapter);
            default:
                return BluetoothAdapterImpl.isSupported(adapter);
        }
    }
}
