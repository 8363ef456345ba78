/*
 * Continuation for DongleWifiSelectionViewModel.retrieveNetworks. On resume it records the
 * incoming value in result, sets the high bit of label, and re-enters that method with null as the
 * first argument and itself as the continuation.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetrieveNetworksContinuation extends ContinuationImpl {
    public final DongleWifiSelectionViewModel model;
    /**
     * Of the public fields, this class writes only label and result; model is fixed by the
     * constructor.
     */
    public int label;
    public Object result;
    public DongleWifiSelectionViewModel viewModel;

    public RetrieveNetworksContinuation(Continuation continuation, DongleWifiSelectionViewModel dongleWifiSelectionViewModel) {
        super(continuation);
        this.model = dongleWifiSelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.model.retrieveNetworks(null, this);
    }
}
