/*
 * Coroutine body that reports a widget's on-loading analytics event once. It reads the definition
 * from the loadable, and if the definition, its analytics and the on-loading event are all
 * present, it hands that event to the analytics handler and returns Unit. create rebuilds the
 * coroutine with the same loadable and handler around a new continuation, and invoke creates one
 * and runs it at once.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget;

import kotlinx.coroutines.CoroutineScope;

import com.seldavan.enecoapp.shared.analytics.event.ViewComponent;
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler;
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable;

import ff.j_2;

import kotlin.coroutines.Continuation;

import ef.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetLoadingAnalyticsCoroutine extends j_2 implements Function2 {
    public final AnalyticsHandler analyticsHandler;
    public final Loadable loadable;

    public WidgetLoadingAnalyticsCoroutine(Loadable loadable, AnalyticsHandler handler, Continuation completion) {
        super(2, completion);
        this.loadable = loadable;
        this.analyticsHandler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewComponent onLoading;
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        a.a_2.G(obj);
        WidgetDefinition widgetDefinition = (WidgetDefinition) this.loadable.getData();
        // A null at any step of data, analytics or on-loading event ends the body without
        // reporting or throwing.
        if (widgetDefinition != null) {
            WidgetDefinition.Analytics analytics = widgetDefinition.getAnalytics();
            if (analytics != null && (onLoading = analytics.getOnLoading()) != null) {
                this.analyticsHandler.handle(onLoading);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WidgetLoadingAnalyticsCoroutine(this.loadable, this.analyticsHandler, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new instance with Unit as its input; the body has no suspension point.
        return ((WidgetLoadingAnalyticsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
