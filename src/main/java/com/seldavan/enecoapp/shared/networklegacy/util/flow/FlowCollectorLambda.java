/*
 * Wraps a one-argument callback as a two-argument suspend function. invoke takes a value and a
 * continuation, builds a fresh copy that holds the value through create, and runs invokeSuspend on
 * that copy. invokeSuspend passes the value to the callback and returns Unit without suspending.
 */
package com.seldavan.enecoapp.shared.networklegacy.util.flow;

import coroutineimpl.SuspendLambda;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import results.ResultChecks;

public final class FlowCollectorLambda extends SuspendLambda implements Function2 {
    /**
     * Set only by create on the fresh copy, so each call works on its own instance and never on a
     * shared value field.
     */
    public Object value;
    public final Function1 callback;

    public FlowCollectorLambda(Function1 function, Continuation completion) {
        super(2, completion);
        this.callback = function;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure($result);
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FlowCollectorLambda lambda = new FlowCollectorLambda(this.callback, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FlowCollectorLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
