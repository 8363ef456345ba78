/*
 * Adapts a one-argument callback into a two-argument suspend function and behaves the same as
 * FlowCollectorLambda. Each invoke creates a new instance carrying the value. invokeSuspend then
 * rethrows a failed resume result, hands the value to the callback and returns Unit without
 * suspending.
 */
package com.seldavan.enecoapp.shared.networklegacy.util.flow;

import coroutineimpl.SuspendLambda;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import results.ResultChecks;

public final class FlowConsumerLambda extends SuspendLambda implements Function2 {
    public Object value;
    public final Function1 callback;

    public FlowConsumerLambda(Function1 function, Continuation completion) {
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
        FlowConsumerLambda lambda = new FlowConsumerLambda(this.callback, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Passes Unit as the resume value, so throwOnFailure does not throw on this path and the
        // callback runs directly.
        return ((FlowConsumerLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
