/*
 * Holds the paused state of the payment advice view model's handleEvent coroutine. Between
 * suspensions the view model, the event and the data container are kept in public fields.
 * invokeSuspend stores the resumed value, flags label, and re-enters handleEvent with this object.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice;

import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentAdviceHandleEventContinuation extends ContinuationImpl {

    public final PaymentAdviceViewModelImpl viewModel;
    public PaymentAdviceViewModelImpl savedViewModel;
    public PaymentAdviceViewModel.Event event;
    public CommonDataContainer dataContainer;
    public Object result;
    public int label;

    public PaymentAdviceHandleEventContinuation(PaymentAdviceViewModelImpl viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // On re-entry the event holder argument is null. Anything the method needs from its first
        // call must therefore already be in savedViewModel, event or dataContainer.
        return viewModel.handleEvent$common_release((EventHolder) null, (Continuation) this);
    }
}
