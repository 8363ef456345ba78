/*
 * Produces the home-screen total-costs widget from the month summary. Two refreshable flows, the
 * month summary fetch and the mandates use case, are created through the base view model and
 * merged with combine, so the widget list is rebuilt whenever either emits. The mandate value is
 * not read inside the combine block. getTotalCostsWidget turns a summary into a definition, and
 * handleEvent maps that widget's click event to an OpenDetails action for the view model.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ProductUsageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ProductUsageDefinitionPreview
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadableCollection
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.WidgetsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.usage.util.LatestUsageHelper
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.date.DateFormatterType
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.usecase.mandate.GetMandatesUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

private const val TOTAL_USAGE_WIDGET_PROVIDER_KEY = "total_usage_widget_provider_key"

class TotalUsageCostsWidgetProvider(
    baseViewModel: AbstractViewModel<*, *, *>,
    model: AppModel,
    getMandatesUseCase: GetMandatesUseCase,
    private val currencyFormatter: CurrencyFormatter,
) : WidgetsProvider<WidgetsViewModel.Event, WidgetsViewModel.Action>() {

    /**
     * Public refreshable flow of the month summary; its emissions are containers later passed to
     * asLoadableCollection.
     */
    val monthSummary = baseViewModel.createRefreshableFetchFlow(model.usage::fetchMonthSummaryFlow)

    /**
     * Reduces the mandate list, from actual or stale data, to the first INSIGHTS mandate, or null
     * when there is no data or no such mandate.
     */
    private val mandates = baseViewModel.createRefreshableUseCaseFlow(getMandatesUseCase::executeFlow).map { container ->
        container.actualOrStaleData?.firstOrNull { it.mandateType == Mandate.MandateType.INSIGHTS }
    }

    /**
     * combine emits only after both flows have emitted at least once, so the widget appears only
     * after mandates have also produced a value.
     */
    private val _widgetsFlow = mandates.combine(monthSummary) { mandate, container ->
        // preview definitions stand in for the widget while the month summary is loading
        val widgetPlaceholderDefinitions = ProductUsageDefinitionPreview()
            .previews<WidgetsViewModel.Event>(listOf(ProductTypeEnum.UNKNOWN))
            .map { it.properties }

        // Until data arrives the collection holds the placeholder preview; once loaded, a null
        // widget yields an empty list rather than a placeholder.
        val widgets: List<Loadable<WidgetDefinition<WidgetsViewModel.Event>, WidgetsViewModel.Event>> =
            container.asLoadableCollection(widgetPlaceholderDefinitions.first()) { summary ->
                listOfNotNull(getTotalCostsWidget(summary))
            }
        widgets
    }

    override val widgets: Flow<List<Loadable<WidgetDefinition<WidgetsViewModel.Event>, WidgetsViewModel.Event>>>
        get() = _widgetsFlow

    /**
     * Only this provider's OpenDetails event yields an action, copying its type and period; every
     * other event returns null, as the base class does.
     */
    override fun handleEvent(event: WidgetsViewModel.Event): Action? {
        return when (event) {
            is TotalUsageCostsEvent.OpenDetails -> Action.OpenDetails(event.type, event.period)
            else -> null
        }
    }

    /**
     * Events emitted by the total-costs widget; OpenDetails is attached as its click handler.
     */
    sealed class TotalUsageCostsEvent : WidgetsViewModel.Event() {
        data class OpenDetails(val type: UsageOverviewType, val period: Period) : TotalUsageCostsEvent()
    }

    /**
     * Returns null when the summary is null or the helper finds no latest usage data. When that
     * data is not recent, the cost reads "€ -", the consumption text is empty and onClick is null.
     */
    fun getTotalCostsWidget(monthSummary: MonthSummary?): ProductUsageDefinition<WidgetsViewModel.Event>? {
        if (monthSummary == null) return null
        val latestUsageData = with(LatestUsageHelper) { monthSummary.getLatestUsageData() } ?: return null

        // The month's total cost is converted with toNewCurrencyAmount before formatting; only
        // recent data shows a real amount.
        val cost = if (latestUsageData.isRecent) {
            currencyFormatter.format(
                latestUsageData.displayMonth.totalCost.toNewCurrencyAmount(),
            ).toString()
        } else {
            "€ -"
        }

        // The period is formatted with a day-of-month formatter; takeIf turns it into null for
        // stale data, which becomes an empty string below.
        val usage = with(LatestUsageHelper) {
            monthSummary.formatPeriod(DateFormatter(DateFormatterType.DAY_OF_MONTH))
        }.takeIf { latestUsageData.isRecent }

        return ProductUsageDefinition(
            id = TOTAL_USAGE_WIDGET_PROVIDER_KEY,
            icon = ImageDefinition(
                image = Images.EURO_24,
                tint = ColorToken.ICON_PRIMARY.sharedColor,
                size = Dimension(SizeToken.X_12),
            ),
            titleText = TextDefinition(text = monthSummary.homeWidgetTotalCostsTitle ?: "", textId = "title"),
            usageCostInsight = TextDefinition(text = cost, textId = "cost"),
            usageConsumptionInsight = TextDefinition(text = usage ?: "", textId = "usage"),
            onClick = TotalUsageCostsEvent.OpenDetails(UsageOverviewType.TOTAL, Period.MONTH)
                .takeIf { latestUsageData.isRecent },
        )
    }

    /**
     * Actions this provider hands back to the widgets view model from handleEvent.
     */
    sealed class Action : WidgetsViewModel.Action() {
        data class OpenDetails(val type: UsageOverviewType, val period: Period) : Action()
    }
}
