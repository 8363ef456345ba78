/*
 * Lets the add-time-slot save pause and pick up again as a Kotlin coroutine continuation. On
 * resumption, invokeSuspend records the outcome and re-enters onSaveButtonClicked$common_release
 * with this object, so the save continues from label and viewModelRef rather than from its null
 * argument.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddTimeSlotSaveContinuation extends ContinuationImpl {

    public Object result;

    public TeldaDorAddTimeSlotViewModelImpl viewModelRef;

    public int label;

    public final TeldaDorAddTimeSlotViewModelImpl viewModel;

    public AddTimeSlotSaveContinuation(TeldaDorAddTimeSlotViewModelImpl teldaDorAddTimeSlotViewModelImpl, Continuation continuation) {
        super(continuation);
        this.viewModel = teldaDorAddTimeSlotViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended save
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.onSaveButtonClicked$common_release(null, this);
    }
}
