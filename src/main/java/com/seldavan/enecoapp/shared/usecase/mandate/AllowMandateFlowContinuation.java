/*
 * Keeps the suspend state of AllowMandateUseCaseImpl.executeFlow between suspensions: the latest
 * resume value in result, a resume point in label, and a slot holding the current use case.
 */
package com.seldavan.enecoapp.shared.usecase.mandate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AllowMandateFlowContinuation extends ContinuationImpl {
    public AllowMandateUseCaseImpl currentUseCase;
    public int label;
    public Object result;
    public final AllowMandateUseCaseImpl this$0;

    public AllowMandateFlowContinuation(AllowMandateUseCaseImpl allowMandateUseCaseImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = allowMandateUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // executeFlow receives this same object back, so it can read the result, label and use
        // case stored here; null is passed as its first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executeFlow(null, this);
    }
}
