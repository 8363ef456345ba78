/*
 * Keeps resume state for a suspending emit on one flow collector; invokeSuspend records the
 * resumed value, flags label and calls emit again on the same collector with this object.
 */
package com.seldavan.enecoapp.shared.common.util.flow;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for a suspending emit call
public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public FlowCollector activeCollector;
    public final FlowCollector collector;

    public FlowCollectContinuation(final FlowCollector collector, Continuation cont) {
        super(cont);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Label 0 becomes Integer.MIN_VALUE itself, since the OR adds just the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
