/*
 * Holds the suspended state of MandateRepositoryImpl.cancelMandate, with one slot typed as
 * Mandate.MandateType. On resume it records the outcome in result, sets the sign bit of label and
 * re-enters cancelMandate(null, this). The method's state after resuming therefore comes from
 * these fields.
 */
package com.seldavan.enecoapp.shared.repository.mandate;

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CancelMandateContinuation extends ContinuationImpl {
    public Object L$0;
    public Mandate.MandateType L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final MandateRepositoryImpl this$0;

    public CancelMandateContinuation(final MandateRepositoryImpl owner, final Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cancelMandate(null, this);
    }
}
