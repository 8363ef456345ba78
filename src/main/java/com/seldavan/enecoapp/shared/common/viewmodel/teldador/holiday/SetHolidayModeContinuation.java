/*
 * Resumes the suspend method setHolidayMode of TeldaDorHolidayModeViewModelImpl: invokeSuspend
 * saves the resume value in result, flags label and calls setHolidayMode again, passing null for
 * the first two arguments and this object as the continuation.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.holiday;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetHolidayModeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TeldaDorHolidayModeViewModelImpl viewModel;

    public SetHolidayModeContinuation(TeldaDorHolidayModeViewModelImpl teldaDorHolidayModeViewModelImpl, Continuation continuation) {
        super(continuation);
        this.viewModel = teldaDorHolidayModeViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed so the suspend function reuses it
        this.label |= 0x80000000;
        return this.viewModel.setHolidayMode(null, null, this);
    }
}
