/*
 * Coroutine body that sends the onLoading event of a StaticHorizontalChartDefinition's
 * GraphAnalytics to an AnalyticsHandler. A run goes through invoke, then create, then
 * invokeSuspend, and the definition and handler are copied into each new instance. It never
 * suspends and completes with Unit.
 */
package com.seldavan.enecoapp.ui.components.graphs;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;
import com.seldavan.enecoapp.shared.common.analytics.ComponentsAnalyticsEvent;
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition;

import kotlin.coroutines.Continuation;

import ef.CoroutineSingletons;

import ff.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StaticChartLoadingAnalytics extends SuspendLambda implements Function2 {
    public final AnalyticsHandler $handler;
    public final StaticHorizontalChartDefinition $this_StaticChartLoadingAnalytics;

    public StaticChartLoadingAnalytics(StaticHorizontalChartDefinition staticHorizontalChartDefinition, AnalyticsHandler analyticsHandler, Continuation continuation) {
        super(2, continuation);
        this.$this_StaticChartLoadingAnalytics = staticHorizontalChartDefinition;
        this.$handler = analyticsHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance bound to the given continuation carries the same definition and handler
        // references; the scope argument is not used.
        return new StaticChartLoadingAnalytics(this.$this_StaticChartLoadingAnalytics, this.$handler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        return ((StaticChartLoadingAnalytics) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any event is sent.
        ResultKt.throwOnFailure(obj);
        // Reports the chart's loading event once, if the chart has analytics.
        ComponentsAnalyticsEvent.GraphAnalytics analytics = this.$this_StaticChartLoadingAnalytics.getAnalytics();
        if (analytics != null) {
            this.$handler.handle(analytics.getOnLoading());
        }
        return Unit.INSTANCE;
    }
}
