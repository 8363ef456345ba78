/*
 * Logs "Start" followed by a name through FlowHelperKt.debug when invoked, as a two-argument
 * suspend function whose first argument is a FlowCollector. invoke casts the collector but does
 * not store it: create ignores it and builds a fresh instance with only the logger and name. That
 * instance's invokeSuspend logs and returns Unit without suspending.
 */
package com.seldavan.enecoapp.shared.repository.flow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import flows.Logger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class FlowStartLogLambda extends SuspendLambda implements Function2 {
    public final Logger $logger;
    public final String $name;

    public FlowStartLogLambda(final Logger logger, final String name, final Continuation completion) {
        super(2, completion);
        this.$logger = logger;
        this.$name = name;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // For name "prices" the message is "Start prices".
        FlowHelperKt.debug(this.$logger, "Start " + this.$name);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FlowStartLogLambda(this.$logger, this.$name, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FlowStartLogLambda) this.create((FlowCollector) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
