/*
 * Continuation for a suspended handleEvent$common_release call on
 * TormeVikWeekScheduleViewModelImpl that keeps a view model reference, the resumed result and the
 * state label. Resuming stores the result, flags the label and re-enters the handler with a null
 * EventHolder, so the event is not kept here.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule;

import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of TormeVikWeekScheduleViewModelImpl.handleEvent$common_release.
public final class WeekScheduleHandleEventContinuation extends ContinuationImpl {
    public TormeVikWeekScheduleViewModelImpl viewModelRef;
    public Object result;
    public int label;
    public final TormeVikWeekScheduleViewModelImpl viewModel;

    public WeekScheduleHandleEventContinuation(TormeVikWeekScheduleViewModelImpl tormeVikWeekScheduleViewModelImpl, Continuation continuation) {
        super(continuation);
        this.viewModel = tormeVikWeekScheduleViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is added and the lower bits still hold the state number.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleEvent$common_release((EventHolder) null, (Continuation) this);
    }
}
