/*
 * Continuation for DongleWifiPasswordViewModel.handleEvent$common_release. Each resume stores the
 * incoming value in result, sets the high bit of label, and calls handleEvent$common_release again
 * with null and this object.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle;

import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class WifiPasswordHandleEventContinuation extends ContinuationImpl {
    /**
     * Of the public fields, this class writes only label and result; model is fixed by the
     * constructor and is the instance whose handleEvent is re-entered.
     */
    public EventHolder eventHolder;
    public final DongleWifiPasswordViewModel model;
    public int label;
    public Object result;
    public DongleWifiPasswordViewModel viewModel;

    public WifiPasswordHandleEventContinuation(DongleWifiPasswordViewModel dongleWifiPasswordViewModel, Continuation continuation) {
        super(continuation);
        this.model = dongleWifiPasswordViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.model.handleEvent$common_release(null, this);
    }
}
