package com.seldavan.enecoapp.ui.components.disruption;

import kotlinx.coroutines.CoroutineScope;

import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;
import com.seldavan.enecoapp.shared.common.ui.design.component.MeterDisruptionDefinition;

import ff.j_2;

import kotlin.coroutines.Continuation;

import ef.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MeterDisruptionAnalyticsCoroutine extends j_2 implements Function2 {
    public final AnalyticsHandler analyticsHandler;
    public final MeterDisruptionDefinition definition;

    public MeterDisruptionAnalyticsCoroutine(AnalyticsHandler handler, MeterDisruptionDefinition definition, Continuation completion) {
        super(2, completion);
        this.analyticsHandler = handler;
        this.definition = definition;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        a.a_2.G(obj);
        // Unlike the widget coroutine, nothing here checks for null, so the definition must carry
        // analytics with a loading event.
        this.analyticsHandler.handle(this.definition.getAnalytics().getOnLoading());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MeterDisruptionAnalyticsCoroutine(this.analyticsHandler, this.definition, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MeterDisruptionAnalyticsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
