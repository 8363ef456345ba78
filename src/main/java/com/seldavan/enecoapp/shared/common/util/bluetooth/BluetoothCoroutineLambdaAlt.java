/*
 * Provides a second two-argument suspend lambda, over a flow collector and a continuation, with an
 * empty body that completes with Unit. Every invoke builds a new instance through create and runs
 * it with Unit.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Suspend lambda with an empty body
public final class BluetoothCoroutineLambdaAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public BluetoothCoroutineLambdaAlt(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(final Object obj, Continuation completion) {
        // The collector argument is dropped; 2 is the arity given to SuspendLambda.
        return new BluetoothCoroutineLambdaAlt(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BluetoothCoroutineLambdaAlt) this.create((kotlinx.coroutines.flow.FlowCollector) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before Unit can be returned.
        ResultKt.throwOnFailure(object);
        return Unit.INSTANCE;
    }

}
