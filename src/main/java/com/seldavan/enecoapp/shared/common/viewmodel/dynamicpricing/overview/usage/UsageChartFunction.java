/*
 * Builds the usage chart definition from a unit-amount flag and a UsageGraphBar, or returns null
 * when no chart should show. invoke binds both to a fresh instance that shares the view model and
 * evaluates it at once, without suspending. NoMandate and Error give null, and Loading gives a
 * placeholder from the view model's initialEmptyState. Data gives a selectable chart whose id and
 * analytics unit follow the unit-amount flag.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage;

import af.x_2;

import com.seldavan.enecoapp.shared.common.analytics.ComponentsAnalyticsEvent;
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;
import com.seldavan.enecoapp.shared.core.formatting.DateTimeUtilsKt;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period;

import Q5.IndexedCallback;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UsageChartFunction extends SuspendLambda implements Function3 {
    public boolean isUnitAmount;
    public UsageGraphBar graphBar;
    public final TeldeLixUsageViewModelImpl viewModel;

    public UsageChartFunction(Continuation completion, TeldeLixUsageViewModelImpl viewModel) {
        super(3, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        UsageChartFunction function = new UsageChartFunction((Continuation) p3, viewModel);
        // A null first argument throws NullPointerException when unboxed.
        function.isUnitAmount = ((Boolean) p1).booleanValue();
        function.graphBar = (UsageGraphBar) p2;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean isUnitAmount = this.isUnitAmount;
        UsageGraphBar graphBar = this.graphBar;
        // Starts as null, so NoMandate and Error fall through and return null.
        StaticHorizontalChartDefinition definition = null;
        if (!(graphBar instanceof TeldeLixUsageViewModelImpl$GraphBar$NoMandate)) {
            x_2 emptyItems = x_2.a;
            String id;
            List content;
            if (graphBar instanceof TeldeLixUsageViewModelImpl$GraphBar$Loading) {
                TeldeLixUsageViewModelImpl$GraphBar$Loading loading = (TeldeLixUsageViewModelImpl$GraphBar$Loading) graphBar;
                // A placeholder id such as "MONTH_loading" stays apart from the Data ids, which
                // also carry a start date, type and unit flag.
                id = loading.getPeriod().name() + "_loading";
                content = viewModel.initialEmptyState(loading.getPeriodDate(), loading.getPeriod());
                definition = new StaticHorizontalChartDefinition<>(id, content, emptyItems, "", null, null, 228, false, null, null,
                        null, null, 3712, null);
            } else if (!(graphBar instanceof TeldeLixUsageViewModelImpl$GraphBar$Error)) {
                if (!(graphBar instanceof TeldeLixUsageViewModelImpl$GraphBar$Data)) {
                    // Any other UsageGraphBar subtype ends with UnexpectedBranchException.
                    throw new C2.UnexpectedBranchException(false);
                }

                TeldeLixUsageViewModelImpl$GraphBar$Data data = (TeldeLixUsageViewModelImpl$GraphBar$Data) graphBar;
                // The period date is converted to a local date before the view model is asked for
                // the period's start date, which then forms part of the chart id.
                Xg.x_2 startDate = viewModel.getStartDateOfPeriod(DateTimeUtilsKt.getLocalDate(data.getPeriodDate()), data.getPeriod());
                // The id joins the period name, start date, selected type and unit flag with
                // underscores. A change in any of them, including a switch between units and
                // euros, gives a different id.
                id = data.getPeriod().name() + "_" + startDate + "_" + data.getSelectedType() + "_" + isUnitAmount;
                content = data.getBars();
                String selectedId = data.getSelectedId();
                ComponentsAnalyticsEvent.GraphAnalytics.PeriodType periodType;
                Period period = data.getPeriod();
                // DAY and WEEK report HOUR bars, MONTH reports DAY, and YEAR reports MONTH.
                // Anything else defaults to HOUR.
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

                UsageOverviewType selectedType = data.getSelectedType();
                ComponentsAnalyticsEvent.GraphAnalytics analytics = new ComponentsAnalyticsEvent.GraphAnalytics(periodType,
                        data.getSelectedId(), selectedType, null,
                        isUnitAmount ? ComponentsAnalyticsEvent.GraphAnalytics.GraphUnit.UNIT : ComponentsAnalyticsEvent.GraphAnalytics.GraphUnit.EUR,
                        null, 40, null);
                // A tapped bar id becomes an Event.SelectGraphBar. The IndexedCallback receives
                // the unit flag, the current graph bar and the view model, and no threshold is
                // passed, unlike the overview chart.
                definition = new StaticHorizontalChartDefinition<>(id, content, emptyItems, selectedId,
                        (kotlin.jvm.functions.Function1<String, Object>) barId -> new TeldeLixUsageViewModel.Event.SelectGraphBar(barId), new IndexedCallback(isUnitAmount, graphBar, viewModel, 2), 228,
                        false, null, analytics, null, null, 3200, null);
            }
        }

        return definition;
    }
}
