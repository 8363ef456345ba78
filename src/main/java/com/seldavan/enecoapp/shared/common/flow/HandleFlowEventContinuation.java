package com.seldavan.enecoapp.shared.common.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of AbstractFlowStepViewModel.handleFlowEvent between resumptions.
 */
public final class HandleFlowEventContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AbstractFlowStepViewModel model;

    public HandleFlowEventContinuation(AbstractFlowStepViewModel abstractFlowStepViewModel, Continuation continuation) {
        super(continuation);
        this.model = abstractFlowStepViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so handleFlowEvent$suspendImpl
        // reuses this frame and reads label and result instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // The null argument is not read on resumption, because the saved state lives in this
        // frame. handleFlowEvent is internal (JVM name handleFlowEvent$common_release) and javac
        // does not see its static $suspendImpl, so the step is re-entered through the internal method.
        return this.model.handleFlowEvent$common_release(null, this);
    }
}
