// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.update
import com.seldavan.enecoapp.shared.common.ui.design.component.GraphSummaryDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LowHighDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageDropdownMenuDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.notContains
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProductTypesDetail
import kotlin.jvm.functions.Function6

/**
 * Combines five upstream values (product details, a banner flag, the graph bar state, a chart and
 * the selected usage type) into one screen output for the dynamic-pricing overview, as a
 * six-argument suspend lambda. Each invoke call builds a fresh instance, stores its arguments in
 * that instance's fields and runs invokeSuspend at once, so the result depends only on that call's
 * arguments. invokeSuspend builds a period switch and a product dropdown, may write a corrected
 * overview type into the view model's interval graph flow, and then branches on the bar state. An
 * error state yields DataError and an empty day yields NoData; the loading and data states are
 * wrapped in an Overview whose chart info is a Loadable.
 */
class TeldeLixOverviewCombiner(
    continuation: Continuation<Any?>?,
    private val viewModel: TeldeLixOverviewViewModelImpl,
) : SuspendLambda(6, continuation), Function6<List<ProductTypesDetail>?, Boolean, GraphBar, StaticHorizontalChartDefinition, UsageOverviewType, Continuation<Any?>, Any?> {
    /**
     * Arguments of one invocation, set by invoke on the new instance before invokeSuspend reads
     * them; an instance built only through the constructor leaves them unset.
     */
    private var details: List<ProductTypesDetail>? = null
    private var showBanner: Boolean = false
    private var state: GraphBar? = null
    private var chart: StaticHorizontalChartDefinition? = null
    private var selectedType: UsageOverviewType? = null

    /**
     * Writes into a new combiner instead of this one, so repeated calls never share argument
     * fields; p6 becomes the new instance's continuation.
     */
    override fun invoke(
        p1: List<ProductTypesDetail>?, p2: Boolean, p3: GraphBar, p4: StaticHorizontalChartDefinition, p5: UsageOverviewType, p6: Continuation<Any?>,
    ): Any? = TeldeLixOverviewCombiner(p6, viewModel).also {
        it.details = p1
        it.showBanner = p2
        it.state = p3
        it.chart = p4
        it.selectedType = p5
    }.invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure passed in as the resume value before any work is done; invoke always
        // passes success.
        result.getOrThrow()
        val details = details
        val showBanner = showBanner
        // These non-null assertions require invoke to have filled the fields, so calling
        // invokeSuspend on a constructor-built instance throws here.
        val state = state!!
        val chart = chart!!
        val selectedType = selectedType!!
        // Each tab maps its Period to an OnTabSelected event, so choosing a tab emits
        // OnTabSelected carrying that tab's period.
        val pricePeriodSwitch = TabSwitchDefinition.Builder.createPeriodSwitch(
            state.period,
            state.overviewType.localizedString,
            { p: Period -> TeldeLixOverviewViewModel.Event.OnTabSelected(p) },
        )
        // Null when details are null, and the dropdown then falls back to an empty menu; details
        // for which overviewType returns null are dropped.
        val list = details?.mapNotNull { viewModel.overviewType(it) }
        // If the current overview type is not among the available ones, the first available type
        // is copied into the interval graph flow, but this call still renders the old type. With
        // an empty list, firstOrNull is null and nothing is updated.
        if (list != null && list.notContains(state.overviewType)) list.firstOrNull()
            ?.let { type -> viewModel.intervalGraphStateFlow.update { it.copy(type) } }

        val dropDown = UsageDropdownMenuDefinition(
            selectedOverviewType = state.overviewType,
            menuItems = list ?: emptyList(),
            onSelectItem = TeldeLixOverviewViewModel.Event.SelectProductType,
        )
        // The error branch and the empty-day case return directly and skip the Overview wrapping
        // below; the Loading and Data branches yield a Loadable that the trailing let wraps.
        return when (state) {
            is TeldeLixOverviewViewModelImpl.GraphBar.Error -> return TeldeLixOverviewViewModel.Output.DataError(
                viewModel.navigationBarProperties,
                pricePeriodSwitch,
                dropDown,
                viewModel.errorProperties(),
                null,
            )
            is TeldeLixOverviewViewModelImpl.GraphBar.Loading -> {

                // Placeholder summary while loading: an empty amount, the overview type's toString
                // as the label, and a fixed right-hand value.
                val priceBreakdownSummary = GraphSummaryDefinition(
                    amount = "",
                    label = state.overviewType.toString(),
                    rightAmount = null,
                    rightLabel = viewModel.attributeSummaryValue(CurrencyAmount(50000L, 5), "ant"),
                    rightInfo = attributed("average price", FontToken.BODY_XS_DEFAULT, ColorToken.TEXT_LOW_EMPHASIS),
                    additionalText = null,
                )

                val priceSelector = viewModel.getGraphPriceSelector(
                    period = state.period,
                    date = state.date,
                    average = null,
                    overviewType = selectedType,
                )

                val allInPriceSwitch = MenuListItemDefinition(
                    id = "price_switch",
                    title = "",
                    description = "Prices incl. VAT etc.",
                    type = MenuListItemDefinition.Type.Switch(
                        isOn = state.isAllInPrice,
                        onSwitchChanged = TeldeLixOverviewViewModel.Event.PriceSwitch,
                    ),
                )

                // The breakdown stays null and lowHigh stays NO_DATA until a Data state arrives.
                Loadable.loading(TeldeLixOverviewViewModel.Output.Overview.ChartData(
                    priceGraphSelector = priceSelector,
                    breakdown = null,
                    chartInfo = priceBreakdownSummary,
                    priceSwitch = allInPriceSwitch,
                    lowHigh = LowHighDefinition.NO_DATA,
                ))
            }
            is TeldeLixOverviewViewModelImpl.GraphBar.Data -> {
                // The first bar whose barId matches the selected id, or null if no bar matches;
                // summary receives that null unchanged.
                val selectedContent = state.content.find { it.barId == state.selectedId }

                // Only the DAY period with no bars leads to the no-data screen; any other period
                // with no bars still goes through the chart path.
                if (state.period == Period.DAY && state.content.isEmpty())
                    return TeldeLixOverviewViewModel.Output.NoData(
                        navigationBarProperties = viewModel.navigationBarProperties,
                        tabSwitchDefinition = pricePeriodSwitch,
                        dropdown = dropDown,
                        banner = null,
                        priceGraphSelector = viewModel.getGraphPriceSelector(
                            period = state.period,
                            date = state.date,
                            average = state.average,
                            overviewType = selectedType,
                        ),
                        text = viewModel.noDataMessage,
                        imageDefinition = viewModel.noDataImage,
                    )

                val priceBreakdownSummary = viewModel.summary(selectedContent, state)

                val priceSelector = viewModel.getGraphPriceSelector(
                    period = state.period,
                    date = state.date,
                    average = state.average,
                    overviewType = selectedType,
                )

                val allInPriceSwitch = viewModel.getPriceSwitch(state.isAllInPrice, state.labels)

                Loadable.data(
                    TeldeLixOverviewViewModel.Output.Overview.ChartData(
                        priceGraphSelector = priceSelector,
                        breakdown = state.breakdown,
                        chartInfo = priceBreakdownSummary,
                        priceSwitch = allInPriceSwitch,
                        lowHigh = state.lowHigh,
                    ),
                )
            }
        }.let {
            // The banner is computed only for the Data state and is then dropped unless showBanner
            // is true, so the Loading state never shows one.
            TeldeLixOverviewViewModel.Output.Overview(
                navigationBarProperties = viewModel.navigationBarProperties,
                tabSwitchDefinition = pricePeriodSwitch,
                dropdown = dropDown,
                chart = chart,
                chartInfo = it,
                banner = when (state) {
                    is TeldeLixOverviewViewModelImpl.GraphBar.Data -> viewModel.getBanner(state.labels)
                    else -> null
                }.takeIf { showBanner },
            )
        }
    }
}
