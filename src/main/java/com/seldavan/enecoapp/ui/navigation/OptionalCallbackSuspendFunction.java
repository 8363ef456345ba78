/*
 * Runs an optional callback as a coroutine block: when started it calls the stored callback if one
 * was given and then completes with Unit. create builds a fresh instance bound to a continuation
 * and copies only the callback, and invoke starts such a fresh instance, so the object a caller
 * holds is not itself run.
 */
package com.seldavan.enecoapp.ui.navigation;

import L0.V0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionalCallbackSuspendFunction extends ff.j_2 implements Function2 {
    public final V0_2 $callback;

    public OptionalCallbackSuspendFunction(V0_2 callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Only the callback is carried over; the new instance is tied to the continuation passed
        // in.
        return new OptionalCallbackSuspendFunction(this.$callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so any other type throws
        // ClassCastException; the block is resumed with Unit as its input.
        return ((OptionalCallbackSuspendFunction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ef.a_2 coroutineSingletons = ef.a_2.COROUTINE_SUSPENDED;
        a.a_2.G(obj);
        V0_2 callback = this.$callback;
        // A null callback turns the block into a no-op; a non-null one must also be an L0.r0_2 for
        // the cast below to succeed.
        if (callback != null) {
            ((L0.r0_2) callback).a();
        }
        return Unit.INSTANCE;
    }
}
