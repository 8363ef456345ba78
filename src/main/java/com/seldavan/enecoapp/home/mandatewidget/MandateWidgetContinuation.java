/*
 * Saves the suspended state of MandateStatusCollector.updateMandatePresence across a suspension
 * and resumes it. On resume it stores the result and calls that method again with itself as the
 * continuation.
 */
package com.seldavan.enecoapp.home.mandatewidget;

import coroutines.Continuation;
import continuations.ContinuationImpl;

public final class MandateWidgetContinuation extends ContinuationImpl {
    public MandateStatusCollector owner;
    public Object result;
    public int label;
    public final MandateStatusCollector this$0;

    public MandateWidgetContinuation(MandateStatusCollector mandateStatusCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mandateStatusCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Before re-entering, the sign bit of label is set alongside any bits already there, and
        // the resumed value is kept in result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateMandatePresence(null, this);
    }
}
