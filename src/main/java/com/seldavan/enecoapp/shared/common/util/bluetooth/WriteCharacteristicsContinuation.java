/*
 * Keeps the resume state of one writeCharacteristics call on an adapter. When resumed, it stores
 * the value in result and calls writeCharacteristics again with this object.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for the suspend function writeCharacteristics
public final class WriteCharacteristicsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public BluetoothAdapterImpl activeAdapter;
    public final BluetoothAdapterImpl adapter;

    public WriteCharacteristicsContinuation(BluetoothAdapterImpl adapter, Continuation cont) {
        super(cont);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is added: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return adapter.writeCharacteristics(null, null, this);
    }
}
