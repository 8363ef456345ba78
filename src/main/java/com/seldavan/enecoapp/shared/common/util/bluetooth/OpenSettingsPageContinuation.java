/*
 * Keeps the resume state of one openSettingsPage call on a delegate: result holds the value
 * resumed with, label the step, and invokeSuspend re-enters openSettingsPage with this same
 * object.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for the suspend function openSettingsPage
public final class OpenSettingsPageContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public AndroidBluetoothServiceOnPermissionDelegate activeDelegate;
    public final AndroidBluetoothServiceOnPermissionDelegate delegate;

    public OpenSettingsPageContinuation(AndroidBluetoothServiceOnPermissionDelegate delegate, Continuation cont) {
        super(cont);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes -2147483647
        // and its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return delegate.openSettingsPage(this);
    }
}
