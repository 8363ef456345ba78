/*
 * Continuation object for onDeleteClicked, holding this$0, a slot L$0, the latest resumed result
 * and a label counter.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.edit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteClickedContinuation extends ContinuationImpl {
    public EditDayScheduleViewModelImpl L$0;
    public Object result;
    public int label;
    public final EditDayScheduleViewModelImpl this$0;

    public DeleteClickedContinuation(EditDayScheduleViewModelImpl editDayScheduleViewModelImpl, Continuation continuation2) {
        this.this$0 = editDayScheduleViewModelImpl;
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs the sign bit into label while keeping its lower bits, then calls onDeleteClicked
        // again passing this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onDeleteClicked(null, 0, 0, this);
    }
}
