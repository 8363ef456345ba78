/*
 * Coroutine body that passes the consent card definition's on-loading analytics value to the given
 * AnalyticsHandler once and completes with Unit. Both invoke and create build a fresh instance
 * bound to the supplied continuation and carry over the same handler and definition; invoke then
 * runs the body at once, and the body has no suspension point.
 */
package com.seldavan.enecoapp.ui.components.card;

import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;
import com.seldavan.enecoapp.shared.common.ui.design.component.ConsentCardDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Reports the consent card's loading analytics event
public final class ConsentCardLoadingEffect extends ff.j_2 implements Function2 {
    public final AnalyticsHandler analyticsHandler;
    public final ConsentCardDefinition definition;

    public ConsentCardLoadingEffect(AnalyticsHandler analyticsHandler, ConsentCardDefinition consentCardDefinition, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.analyticsHandler = analyticsHandler;
        this.definition = consentCardDefinition;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        // A new instance per invocation keeps each run tied to its own continuation; the scope
        // argument is ignored.
        return new ConsentCardLoadingEffect(this.analyticsHandler, this.definition, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is ignored; only the continuation differs from this instance.
        return new ConsentCardLoadingEffect(this.analyticsHandler, this.definition, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ef.a_2 coroutineSingletons = ef.a_2.COROUTINE_SUSPENDED;
        a.a_2.G(result);
        // The analytics value is read when the body runs, not when the effect is created.
        this.analyticsHandler.handle(this.definition.getAnalytics().getOnLoading());
        return Unit.INSTANCE;
    }
}
