/*
 * Turns a usage overview type and an OverviewGraphBar state into a
 * StaticHorizontalChartDefinition, or into null. invoke binds the two arguments to a fresh
 * instance that shares the view model and runs invokeSuspend at once. Nothing in it suspends, so
 * the definition comes back directly. Loading gives a placeholder built by the view model's
 * initialEmptyState, Error gives null, and Data gives a selectable chart with an average threshold
 * and graph analytics.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview;

import af.x_2;

import com.seldavan.enecoapp.onboarding.notifications.CallbackDispatcher;
import com.seldavan.enecoapp.shared.common.analytics.ComponentsAnalyticsEvent;
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OverviewChartFunction extends SuspendLambda implements Function3 {
    public UsageOverviewType overviewType;
    public OverviewGraphBar state;
    public final TeldeLixOverviewViewModelImpl viewModel;

    public OverviewChartFunction(Continuation completion, TeldeLixOverviewViewModelImpl viewModel) {
        super(3, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A fresh instance per call keeps the bound arguments of separate invocations apart, and
        // the receiver only supplies the view model.
        OverviewChartFunction function = new OverviewChartFunction((Continuation) p3, viewModel);
        function.overviewType = (UsageOverviewType) p1;
        function.state = (OverviewGraphBar) p2;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result carries a failure; invoke passes Unit, so on that path nothing is
        // thrown.
        ResultKt.throwOnFailure(result);
        UsageOverviewType overviewType = this.overviewType;
        OverviewGraphBar state = this.state;
        x_2 emptyItems = x_2.a;
        StaticHorizontalChartDefinition definition;
        if (state instanceof TeldeLixOverviewViewModelImpl$GraphBar$Loading) {
            TeldeLixOverviewViewModelImpl$GraphBar$Loading loading = (TeldeLixOverviewViewModelImpl$GraphBar$Loading) state;
            // The key is the period name plus "_loading", for example "WEEK_loading". This keeps
            // the placeholder apart from the Data chart keyed "WEEK" for the same period.
            String key = loading.getPeriod().name() + "_loading";
            List bars = viewModel.initialEmptyState(loading.getDate(), loading.getPeriod());
            definition = new StaticHorizontalChartDefinition<>(key, bars, emptyItems, "", null, null, 228, false, null, null,
                    null, null, 3712, null);
        } else if (state instanceof TeldeLixOverviewViewModelImpl$GraphBar$Error) {
            // An Error state produces no chart, so callers must handle null.
            definition = null;
        } else {
            if (!(state instanceof TeldeLixOverviewViewModelImpl$GraphBar$Data)) {
                // Any state other than Loading, Error or Data ends here with
                // UnexpectedBranchException.
                throw new C2.UnexpectedBranchException(false);
            }

            TeldeLixOverviewViewModelImpl$GraphBar$Data data = (TeldeLixOverviewViewModelImpl$GraphBar$Data) state;
            String key = data.getPeriod().name();
            List content = data.getBars();
            String selectedKey = data.getSelectedId();
            // Empty content clears the selection to "" whatever getSelectedId says, and a null id
            // also becomes "" just below, so the chart always gets a non-null selected key.
            if (((Collection) data.getContent()).isEmpty()) {
                selectedKey = "";
            }
            if (selectedKey == null) {
                selectedKey = "";
            }

            Double threshold = data.getAverageValue();
            ComponentsAnalyticsEvent.GraphAnalytics.PeriodType periodType;
            Period period = data.getPeriod();
            // Bar granularity for analytics: DAY and WEEK map to HOUR, MONTH to DAY, and YEAR to
            // MONTH. Any other period falls back to HOUR.
            switch (period) {
                case DAY:
                case WEEK:
                    periodType = ComponentsAnalyticsEvent.GraphAnalytics.PeriodType.HOUR;
                    break;
                case MONTH:
                    periodType = ComponentsAnalyticsEvent.GraphAnalytics.PeriodType.DAY;
                    break;
                case YEAR:
                    periodType = ComponentsAnalyticsEvent.GraphAnalytics.PeriodType.MONTH;
                    break;

                default:
                    periodType = ComponentsAnalyticsEvent.GraphAnalytics.PeriodType.HOUR;
                    break;
            }

            // Analytics take getSelectedId directly rather than the normalised selectedKey, and
            // always report the EUR unit.
            ComponentsAnalyticsEvent.GraphAnalytics analytics = new ComponentsAnalyticsEvent.GraphAnalytics(periodType,
                    data.getSelectedId(), overviewType, null, ComponentsAnalyticsEvent.GraphAnalytics.GraphUnit.EUR, null, 40, null);
            // A tapped bar id becomes an Event.SelectGraphBar, and the average value is passed as
            // the chart threshold.
            definition = new StaticHorizontalChartDefinition<>(key, content, emptyItems, selectedKey,
                    (kotlin.jvm.functions.Function1<String, Object>) barId -> new TeldeLixOverviewViewModel.Event.SelectGraphBar(barId), new CallbackDispatcher(viewModel, 29), 228, false, threshold,
                    analytics, null, null, 3200, null);
        }

        return definition;
    }
}
