/*
 * Keeps the suspend state of AllowMandateUseCaseImpl.execute between suspensions: the latest
 * resume value in result, a resume point in label, and an argument slot.
 */
package com.seldavan.enecoapp.shared.usecase.mandate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AllowMandateExecuteContinuation extends ContinuationImpl {
    public Object argument;
    public int label;
    public Object result;
    public final AllowMandateUseCaseImpl this$0;

    public AllowMandateExecuteContinuation(AllowMandateUseCaseImpl allowMandateUseCaseImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = allowMandateUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // execute receives this same object back, so it can read the result, label and argument
        // stored here; null is passed as its first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
