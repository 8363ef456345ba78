/*
 * Coroutine body that reports the on-loading analytics entry of an AddItemDefinition to an
 * AnalyticsHandler once, then completes with Unit without suspending. The handler and the
 * definition are captured at construction. create copies both into a new instance for each
 * continuation, and invoke creates that instance and runs it at once with Unit as input.
 */
package com.seldavan.enecoapp.ui.components.addItem;

import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;
import com.seldavan.enecoapp.shared.common.ui.design.component.AddItemDefinition;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AddItemAnalyticsEffect extends SuspendLambda implements Function2 {
    public final AnalyticsHandler $analyticsHandler;
    public final AddItemDefinition $definition;

    public AddItemAnalyticsEffect(AnalyticsHandler analyticsHandler, AddItemDefinition addItemDefinition, Continuation continuation2) {
        super(2, continuation2);
        this.$analyticsHandler = analyticsHandler;
        this.$definition = addItemDefinition;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // getAnalytics() and getOnLoading() are read when the body runs, so the handler gets
        // whatever the definition holds at that moment. A failed incoming result has already been
        // rethrown above, so this call is skipped in that case.
        this.$analyticsHandler.handle(this.$definition.getAnalytics().getOnLoading());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AddItemAnalyticsEffect(this.$analyticsHandler, this.$definition, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddItemAnalyticsEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
