/*
 * Coroutine body that hands one ViewComponent event to an AnalyticsHandler and completes with Unit
 * without suspending. Both are captured at construction. create copies them into a new instance
 * for a given continuation, and invoke builds that instance and runs invokeSuspend with Unit at
 * once, so each launch reports the event once.
 */
package com.seldavan.enecoapp.ui.components.button;

import com.seldavan.enecoapp.shared.analytics.event.ViewComponent;
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ViewComponentAnalyticsEffect extends SuspendLambda implements Function2 {
    public final AnalyticsHandler $analyticsHandler;
    public final ViewComponent $component;

    public ViewComponentAnalyticsEffect(AnalyticsHandler analyticsHandler, ViewComponent viewComponent, Continuation continuation2) {
        super(2, continuation2);
        this.$analyticsHandler = analyticsHandler;
        this.$component = viewComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before handle is reached, so no event is sent in that case.
        ResultKt.throwOnFailure(obj);
        this.$analyticsHandler.handle(this.$component);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ViewComponentAnalyticsEffect(this.$analyticsHandler, this.$component, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewComponentAnalyticsEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
