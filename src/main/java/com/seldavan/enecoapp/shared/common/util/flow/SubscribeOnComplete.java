/*
 * Suspend lambda of three arguments that runs the onComplete callback given to
 * FlowAdapter.subscribe. invoke uses only the continuation. It builds a fresh instance holding the
 * same callback and runs its body at once. That body never suspends, so the result is always Unit.
 */
package com.seldavan.enecoapp.shared.common.util.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.seldavan.enecoapp.shared.common.util.flow.FlowAdapter$subscribe$3", f = "FlowAdapter.kt", l = {}, m = "invokeSuspend")

public final class SubscribeOnComplete extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final Function0 onComplete;


    public SubscribeOnComplete(Continuation continuation, Function0 onComplete) {
        super(3, continuation);
        this.onComplete = onComplete;
    }

    // throwOnFailure rethrows only if result holds a failure; invoke always passes Unit, so the
    // callback runs.
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }

    // Collector and error are cast but unused, and onComplete takes no arguments, so the callback
    // cannot tell a normal end from one with an error. A non-null argument of another type throws
    // ClassCastException here.
    public Object invoke(Object collectorArg, Object errorArg, Object completionArg) {
        FlowCollector collector = (FlowCollector) collectorArg;
        Throwable error = (Throwable) errorArg;
        Continuation continuation = (Continuation) completionArg;

        return new SubscribeOnComplete(continuation, onComplete).invokeSuspend(Unit.INSTANCE);
    }
}
