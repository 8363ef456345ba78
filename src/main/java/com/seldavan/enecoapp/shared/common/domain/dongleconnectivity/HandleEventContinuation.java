/*
 * Carries a suspended handleEvent call of the dongle debug view model across resumption. It keeps
 * the result, the state label, the event holder and a view model reference. invokeSuspend
 * re-enters handleEvent$common_release with a null event and this continuation.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity;

import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleEventContinuation extends ContinuationImpl {
    public Object result;
    public DongleConnectivityDebugViewModelImpl lastViewModel;

    public final DongleConnectivityDebugViewModelImpl viewModel;
    public int label;
    public EventHolder eventHolder;

    public HandleEventContinuation(Continuation completion, DongleConnectivityDebugViewModelImpl viewModel) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed so handleEvent continues from the saved label
        this.label |= Integer.MIN_VALUE;
        // The event argument is null; the event holder to handle is kept in this continuation's
        // eventHolder field.
        return this.viewModel.handleEvent$common_release((EventHolder) null, this);
    }
}
