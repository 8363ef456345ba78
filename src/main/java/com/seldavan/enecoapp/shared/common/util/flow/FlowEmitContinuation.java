/*
 * Holds the state of a suspended emit on one collector, so that resuming stores the result, marks
 * label and emits again with this continuation.
 */
package com.seldavan.enecoapp.shared.common.util.flow;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for a suspending emit call
public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public FlowCollector activeCollector;
    public final FlowCollector collector;

    public FlowEmitContinuation(FlowCollector collector, Continuation cont) {
        super(cont);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit is idempotent: a label already below zero is left unchanged.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
