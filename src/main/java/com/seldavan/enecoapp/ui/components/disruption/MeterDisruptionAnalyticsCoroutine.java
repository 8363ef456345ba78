/*
 * Coroutine body that sends a meter disruption definition's on-loading analytics event to the
 * handler and completes with Unit. create copies the handler and definition into a new instance on
 * a fresh continuation, and invoke creates and runs one immediately.
 */
package com.seldavan.enecoapp.ui.components.disruption;

import kotlinx.coroutines.CoroutineScope;

import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;
import com.seldavan.enecoapp.shared.common.ui.design.component.MeterDisruptionDefinition;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MeterDisruptionAnalyticsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsHandler analyticsHandler;
    public final MeterDisruptionDefinition definition;

    public MeterDisruptionAnalyticsCoroutine(AnalyticsHandler handler, MeterDisruptionDefinition definition, Continuation completion) {
        super(2, completion);
        this.analyticsHandler = handler;
        this.definition = definition;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any event is sent.
        ResultKt.throwOnFailure(result);
        // Requires non-null analytics on the definition, because the chain is dereferenced with no
        // check.
        this.analyticsHandler.handle(this.definition.getAnalytics().getOnLoading());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MeterDisruptionAnalyticsCoroutine(this.analyticsHandler, this.definition, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Each call runs a fresh instance, so repeated launches each send the event once.
        return ((MeterDisruptionAnalyticsCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
