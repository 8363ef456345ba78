/*
 * A suspending block that reports an inline message's view analytics through the analytics
 * handler, and does nothing when the definition has no analytics. create and invoke each build a
 * fresh instance from the same definition and handler, using the continuation they are given, so
 * every run starts clean. invoke then runs invokeSuspend directly with Unit.
 */
package com.seldavan.enecoapp.ui.components.inlinemessage;

import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InlineMessageViewTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InlineMessageDefinition definition;
    public final AnalyticsHandler analyticsHandler;

    public InlineMessageViewTracker(InlineMessageDefinition definition, AnalyticsHandler analyticsHandler, Continuation continuation) {
        // Arity 2 matches the Function2 shape. The first argument given to invoke and create is
        // never read.
        super(2, continuation);
        this.definition = definition;
        this.analyticsHandler = analyticsHandler;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InlineMessageViewTracker(this.definition, this.analyticsHandler, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return new InlineMessageViewTracker(this.definition, this.analyticsHandler, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed result is rethrown here, before any analytics call is
        // made.
        ResultKt.throwOnFailure(result);
        // Reports the view event once the message is shown
        InlineMessageDefinition.Analytics analytics = this.definition.getAnalytics();
        // When there are no analytics, the block returns Unit without side effects.
        if (analytics != null) {
            this.analyticsHandler.handle(analytics.getOnView());
        }
        return Unit.INSTANCE;
    }
}
