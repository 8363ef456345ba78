/*
 * Suspend lambda of three arguments that forwards an error to the onThrow callback of
 * FlowAdapter.subscribe. invoke reads the Throwable from its second argument and stores it on a
 * fresh instance bound to the given continuation. It then runs that instance's body at once. The
 * template built in subscribe therefore keeps no per-call state.
 */
package com.seldavan.enecoapp.shared.common.util.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.seldavan.enecoapp.shared.common.util.flow.FlowAdapter$subscribe$2", f = "FlowAdapter.kt", l = {}, m = "invokeSuspend")

public final class SubscribeOnThrow extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Filled by invoke just before invokeSuspend runs; on the template it stays null.
    public Throwable error;

    public final Function1 onThrow;

    public SubscribeOnThrow(Function1 onThrow, Continuation continuation) {
        super(3, continuation);
        this.onThrow = onThrow;
    }

    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);

        // The error is handed over unchanged, including null if invoke got null, and this body
        // does not rethrow it.
        this.onThrow.invoke(this.error);
        return Unit.INSTANCE;
    }

    public Object invoke(Object collectorArg, Object errorArg, Object completionArg) {
        // The collector is cast but unused; a non-null argument of another type would throw
        // ClassCastException.
        FlowCollector collector = (FlowCollector) collectorArg;
        Throwable error = (Throwable) errorArg;
        Continuation continuation = (Continuation) completionArg;
        SubscribeOnThrow subscribeOnThrow = new SubscribeOnThrow(onThrow, continuation);
        subscribeOnThrow.error = error;
        return subscribeOnThrow.invokeSuspend(Unit.INSTANCE);
    }
}
