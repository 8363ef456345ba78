/*
 * Holds the paused state of the state service's processEvent coroutine, including the service, a
 * State and one other saved value. When resumed, it calls processEvent again with itself so the
 * call goes on from there.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessEventContinuation extends ContinuationImpl {
    public TormeVikStateServiceImpl L$0;
    public TormeVikStateService.State L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final TormeVikStateServiceImpl this$0;

    public ProcessEventContinuation(final Continuation continuation, final TormeVikStateServiceImpl this$0) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The resumed value is kept here for the re-entered call. No event is stored, so the call
        // below passes null and relies on the saved label and result.
        this.result = result;
        // Marks the continuation as resumed so processEvent picks up its saved state
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processEvent(null, this);
    }
}
