/*
 * Holds the paused state of the view model's handleEvent coroutine. When resumed, it calls
 * handleEvent again with itself, so that call can go on from the saved label and result.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleEventContinuation extends ContinuationImpl {
    public TormeVikChargingSettingsViewModelImpl L$0;
    public Object result;
    public int label;
    public final TormeVikChargingSettingsViewModelImpl viewModelImpl;

    public HandleEventContinuation(final TormeVikChargingSettingsViewModelImpl viewModelImpl, final Continuation continuation) {
        super(continuation);
        this.viewModelImpl = viewModelImpl;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The resumed value is stored before re-entry. This continuation keeps no event, so the
        // call below passes null and relies on the stored result and the flagged label.
        this.result = result;
        // Marks the continuation as resumed so handleEvent picks up its saved state
        this.label |= Integer.MIN_VALUE;
        return this.viewModelImpl.handleEvent$common_release((TormeVikChargingSettingsViewModel.Event) null, this);
    }
}
