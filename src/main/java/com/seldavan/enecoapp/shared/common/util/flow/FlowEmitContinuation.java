package com.seldavan.enecoapp.shared.common.util.flow;

import Og.u_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for a suspending emit call
public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public u_2 activeCollector;
    public final u_2 collector;

    public FlowEmitContinuation(u_2 collector, Continuation cont) {
        super(cont);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit flags a resumption so emit reuses this frame; the low bits keep the state
        // label.
        this.label |= Integer.MIN_VALUE;
        // The null value is not emitted as data: emit reads its working state from this
        // continuation when resumed.
        return collector.emit(null, this);
    }
}
