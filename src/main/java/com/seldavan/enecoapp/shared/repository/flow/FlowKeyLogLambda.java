/*
 * Logs each value passing through a flow as a debug line that starts with a prefix, as a
 * two-argument suspend function of value and continuation. Every invoke builds a new instance
 * holding that value through create. invokeSuspend then rethrows a failed resume result, sends the
 * prefix, a colon and the value to FlowHelperKt.debug, and returns Unit.
 */
package com.seldavan.enecoapp.shared.repository.flow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import flows.Logger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class FlowKeyLogLambda extends SuspendLambda implements Function2 {
    public Object value;
    public final Logger $logger;
    public final String $prefix;

    public FlowKeyLogLambda(final Logger logger, final String prefix, final Continuation completion) {
        super(2, completion);
        this.$logger = logger;
        this.$prefix = prefix;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Object it = this.value;
        // For prefix "keys" and value 42 the logged text is "keys: 42"; a null value prints as
        // "null".
        FlowHelperKt.debug(this.$logger, this.$prefix + ": " + it);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FlowKeyLogLambda lambda = new FlowKeyLogLambda(this.$logger, this.$prefix, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FlowKeyLogLambda) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
