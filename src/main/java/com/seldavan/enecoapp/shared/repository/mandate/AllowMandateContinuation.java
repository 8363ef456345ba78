/*
 * Keeps the suspended state of MandateRepositoryImpl.allowMandate in two untyped slots. On resume
 * it saves the outcome in result, sets the top bit of label and calls allowMandate(null, this), so
 * the fields hold the call's earlier state.
 */
package com.seldavan.enecoapp.shared.repository.mandate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class AllowMandateContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final MandateRepositoryImpl this$0;

    public AllowMandateContinuation(final MandateRepositoryImpl owner, final Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.allowMandate(null, this);
    }
}
