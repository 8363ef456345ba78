/*
 * Resumes the suspend method resetHolidayMode of TeldaDorHolidayModeViewModelImpl: when the
 * coroutine continues, invokeSuspend saves the resume value in result, flags label and calls
 * resetHolidayMode again with this object, so that method reads its progress from here.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.holiday;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetHolidayModeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TeldaDorHolidayModeViewModelImpl viewModel;

    public ResetHolidayModeContinuation(TeldaDorHolidayModeViewModelImpl teldaDorHolidayModeViewModelImpl, Continuation continuation) {
        super(continuation);
        this.viewModel = teldaDorHolidayModeViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed so the suspend function reuses it
        this.label |= 0x80000000;
        return this.viewModel.resetHolidayMode(this);
    }
}
