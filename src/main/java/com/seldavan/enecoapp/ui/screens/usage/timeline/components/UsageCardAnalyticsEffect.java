/*
 * Coroutine body that reports a usage card's on-loading ViewComponent to an AnalyticsHandler once
 * it runs. It does nothing when the card, its analytics or that event is absent.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components;

import kotlinx.coroutines.CoroutineScope;

import a.a_2;

import com.seldavan.enecoapp.shared.analytics.event.ViewComponent;
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition;

import kotlin.coroutines.Continuation;

import ff.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UsageCardAnalyticsEffect extends j_2 implements Function2 {
    public final UsageCardDefinition definition;
    public final AnalyticsHandler analyticsHandler;

    public UsageCardAnalyticsEffect(UsageCardDefinition usageCardDefinition, AnalyticsHandler analyticsHandler, Continuation continuation) {
        super(2, continuation);
        this.definition = usageCardDefinition;
        this.analyticsHandler = analyticsHandler;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance bound to the new continuation, carrying over the same
        // definition and handler.
        return new UsageCardAnalyticsEffect(this.definition, this.analyticsHandler, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuationObject) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) continuationObject;
        // Builds a fresh instance for the given continuation and starts its body with Unit as the
        // resume value.
        return new UsageCardAnalyticsEffect(this.definition, this.analyticsHandler, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ef.a_2 suspended = ef.a_2.COROUTINE_SUSPENDED;
        a_2.G(result);
        UsageCardDefinition usageCardDefinition = this.definition;
        // Null checks run in the order card, analytics, onLoading, and any null ends the body with
        // Unit and no handler call.
        if (usageCardDefinition != null) {
            UsageCardDefinition.Analytics analytics = usageCardDefinition.getAnalytics();
            ViewComponent onLoading = analytics != null ? analytics.getOnLoading() : null;
            if (onLoading != null) {
                // Called directly without a continuation, so the body returns Unit in the same run
                // rather than suspending.
                this.analyticsHandler.handle(onLoading);
            }
        }
        return Unit.INSTANCE;
    }
}
