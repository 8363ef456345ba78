/*
 * Coroutine body that sends a service banner's on-loading analytics event through the handler.
 * Each invoke builds a fresh instance bound to the given continuation and runs invokeSuspend with
 * Unit; that rethrows a failed result, then passes the definition's onLoading analytics value to
 * handler.handle once. With no suspension point it completes in one step and returns Unit.
 */
package com.seldavan.enecoapp.ui.components.card;

import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;
import com.seldavan.enecoapp.shared.common.ui.design.component.ServiceBannerCardDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServiceBannerLoadingEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsHandler handler;
    public final ServiceBannerCardDefinition definition;

    public ServiceBannerLoadingEffect(AnalyticsHandler handler, ServiceBannerCardDefinition definition, kotlin.coroutines.Continuation continuation) {
        // The 2 is the lambda's arity, matching Function2's scope and continuation arguments.
        super(2, continuation);
        this.handler = handler;
        this.definition = definition;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Copies the captured handler and definition into a new instance; the value argument is
        // ignored.
        return new ServiceBannerLoadingEffect(handler, definition, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuationArg) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        // The coroutine scope argument is unused; only the continuation is kept.
        return new ServiceBannerLoadingEffect(handler, definition, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result throws here, before any analytics call is made.
        kotlin.ResultKt.throwOnFailure(result);
        handler.handle(definition.getAnalytics().getOnLoading());
        return Unit.INSTANCE;
    }
}
