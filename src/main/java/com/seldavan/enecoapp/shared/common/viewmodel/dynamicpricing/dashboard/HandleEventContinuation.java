/*
 * Records the progress of a suspended
 * DynamicPricingDashboardViewModelImpl.handleEvent$common_release call so that invokeSuspend can
 * re-enter it.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard;

import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleEventContinuation extends ContinuationImpl {
    // Receiver kept across suspension points by handleEvent
    public DynamicPricingDashboardViewModelImpl savedViewModel;
    public Object result;
    public int stateLabel;
    public final DynamicPricingDashboardViewModelImpl viewModel;

    public HandleEventContinuation(Continuation continuation, DynamicPricingDashboardViewModelImpl dynamicPricingDashboardViewModelImpl) {
        super(continuation);
        this.viewModel = dynamicPricingDashboardViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and sets the sign bit of stateLabel as a flag beside the step
        // number. It then re-enters handleEvent with a null event and this object as its
        // continuation.
        this.result = result;
        this.stateLabel |= Integer.MIN_VALUE;
        return viewModel.handleEvent$common_release((EventHolder) null, (Continuation) this);
    }
}
