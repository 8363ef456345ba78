/*
 * Coroutine body that passes a TransitionIndicatorDefinition's onLoading ViewComponent to an
 * AnalyticsHandler. invoke builds a fresh instance through create and runs invokeSuspend on it
 * with Unit. The work finishes in one step without suspending.
 */
package com.seldavan.enecoapp.ui.components.indicator;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import com.seldavan.enecoapp.shared.analytics.event.ViewComponent;
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionIndicatorDefinition;

import kotlin.coroutines.Continuation;

import ef.CoroutineSingletons;

import ff.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransitionIndicatorLoadingAnalytics extends SuspendLambda implements Function2 {
    public final TransitionIndicatorDefinition $definition;
    public final AnalyticsHandler $handler;

    public TransitionIndicatorLoadingAnalytics(TransitionIndicatorDefinition transitionIndicatorDefinition, AnalyticsHandler analyticsHandler, Continuation continuation) {
        super(2, continuation);
        this.$definition = transitionIndicatorDefinition;
        this.$handler = analyticsHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same definition and handler and binds only the new continuation.
        return new TransitionIndicatorLoadingAnalytics(this.$definition, this.$handler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts fail with ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation.
        return ((TransitionIndicatorLoadingAnalytics) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Reports the indicator's loading event once, if one is defined.
        ViewComponent onLoading = this.$definition.getAnalytics().getOnLoading();
        if (onLoading != null) {
            this.$handler.handle(onLoading);
        }
        return Unit.INSTANCE;
    }
}
