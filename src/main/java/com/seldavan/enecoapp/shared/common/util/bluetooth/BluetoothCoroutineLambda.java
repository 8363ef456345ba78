/*
 * Provides a two-argument suspend lambda, over a flow collector and a continuation, whose body
 * does no work and completes with Unit. Each invoke builds a fresh instance through create, then
 * runs its body with Unit.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Suspend lambda with an empty body
public final class BluetoothCoroutineLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public BluetoothCoroutineLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(final Object obj, Continuation completion) {
        // The first argument is not kept; 2 is the arity handed to SuspendLambda.
        return new BluetoothCoroutineLambda(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BluetoothCoroutineLambda) this.create((kotlinx.coroutines.flow.FlowCollector) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown here; otherwise Unit is returned.
        ResultKt.throwOnFailure(object);
        return Unit.INSTANCE;
    }

}
