/*
 * Turns monthly energy breakdowns into home-screen donut widgets, one for electricity and one for
 * gas. Nothing is shown until the mandate check passes. After that, the current products are
 * combined with a refreshable breakdown flow. createOutput wraps each widget in a Loadable that
 * starts from a placeholder, and createElectricityWidget or createGasWidget picks the month to
 * show. createWidget then builds the donut and its analytics. Taps come back as
 * BreakdownEvent.OpenDetails, and handleEvent turns them into the matching Action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.analytics.event.SelectTile
import com.seldavan.enecoapp.shared.analytics.event.ViewComponent
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.domain.profile.products
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.ui.design.component.graph.DonutGraphDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.graph.DonutGraphDefinitionPreview
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.BreakdownWidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.ifNotNull
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.RefreshableViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.WidgetsViewModel
import com.seldavan.enecoapp.shared.core.date.SimpleDateFormatter
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.formatting.getLocalTimeZone
import com.seldavan.enecoapp.shared.core.model.breakdown.Breakdown
import com.seldavan.enecoapp.shared.core.model.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProductTypesDetail
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.usecase.account.ProfileAccountProvider
import com.seldavan.enecoapp.shared.usecase.breakdown.GetMonthlyBreakdownsPerYearUseCase
import com.seldavan.enecoapp.shared.usecase.mandate.GetMandatesUseCase
import java.time.Month
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.number
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn

class BreakdownWidgetsProvider(
    baseViewModel: RefreshableViewModel,
    getMonthlyBreakdownsPerYearUseCase: GetMonthlyBreakdownsPerYearUseCase,
    shouldAskMandateUseCase: GetMandatesUseCase,
    profileAccountProvider: ProfileAccountProvider,
    private val denotationFormatter: DenotationFormatter,
    private val dateFormatter: SimpleDateFormatter,
    private val currencyFormatter: CurrencyFormatter,
) : WidgetsProvider<BreakdownWidgetsProvider.BreakdownEvent, BreakdownWidgetsProvider.Action>() {
    /**
     * Read once when the provider is built, so the month chosen and the January fallback stay tied
     * to the date of construction for the whole life of the instance.
     */
    private val today = Clock.System.todayIn(getLocalTimeZone())
    /**
     * distinctUntilChanged drops equal product lists, so the flatMapLatest in widgets does not
     * restart the breakdown mapping when the profile emits the same products again.
     */
    private val productFlow = profileAccountProvider.provideProfileAccount()
        .map { it.products }
        .distinctUntilChanged()

    /**
     * The lambda's argument is passed on as forceReload, so a refresh from the base view model can
     * force a reload of the breakdown data.
     */
    private val flow = baseViewModel.createRefreshableUseCaseFlow {
        createMonthlyBreakdownFlow(getMonthlyBreakdownsPerYearUseCase, it)
    }

    /**
     * Emissions without actual or stale data are dropped, so no widgets appear before the mandates
     * load. The result is true only if an INSIGHTS mandate and a BREAKDOWN mandate are both
     * present and both given; if either is missing, it is false.
     */
    private val hasGivenMandateFlow = baseViewModel.createRefreshableUseCaseFlow(shouldAskMandateUseCase::executeFlow)
        .map { it.actualOrStaleData }
        .filterNotNull()
        .map { mandates ->
            val insightsMandate = mandates.find { mandate -> mandate.mandateType == Mandate.MandateType.INSIGHTS }
            val breakdownsMandate = mandates.find { mandate -> mandate.mandateType == Mandate.MandateType.BREAKDOWN }
            (insightsMandate?.hasGivenMandate() ?: false) && (breakdownsMandate?.hasGivenMandate() ?: false)
        }

    /**
     * Each read of the getter builds a new flow chain. A missing mandate gives one empty list, and
     * a failed breakdown load also gives an empty list, not error loadables.
     */
    override val widgets: Flow<List<Loadable<WidgetDefinition<BreakdownEvent>, BreakdownEvent>>>
        get() = hasGivenMandateFlow
            .flatMapLatest { mandateGiven ->
                if (!mandateGiven) {
                    return@flatMapLatest flowOf(emptyList())
                }
                productFlow.flatMapLatest { products ->
                    flow
                        .map {
                            if (it.isFailure) {
                                emptyList()
                            } else {
                                // Null products become an empty list, so createOutput finds no
                                // product and returns no widgets.
                                createOutput(products ?: emptyList(), it)
                            }
                        }
                }
            }

    /**
     * Only OpenDetails is translated, keeping its type and date; any other event gives null.
     */
    override fun handleEvent(event: WidgetsViewModel.Event): Action? {
        return when (event) {
            is BreakdownEvent.OpenDetails -> Action.OpenDetails(event.type, event.date)
            else -> null
        }
    }

    private fun createOutput(
        products: List<ProductTypesDetail>,
        output: CommonDataContainer<List<Breakdowns>>,
    ): List<Loadable<WidgetDefinition<BreakdownEvent>, BreakdownEvent>> {
        // This counts every electricity or gas product, including duplicates, and the count is
        // reported as componentAvailableVariants in analytics. For example, two electricity
        // products and one gas product give 3, while find below still yields at most one widget
        // per type.
        val energyProducts = products.filter { it.energyType == EnergyType.ELECTRICITY || it.energyType == EnergyType.GAS }
        val widgetsTemplateNumber = energyProducts.size

        val electricityProduct = products.find { Product -> Product.energyType == EnergyType.ELECTRICITY }
        val electricityLoadable = electricityProduct?.let { _ ->
            val skeleton: WidgetDefinition<BreakdownEvent> = BreakdownWidgetDefinition<BreakdownEvent>("", DonutGraphDefinitionPreview().items<BreakdownEvent>(false).get(1).properties)
            output.asLoadable<WidgetDefinition<BreakdownEvent>, List<Breakdowns>, BreakdownEvent>(skeleton) { data ->
                createElectricityWidget(widgetsTemplateNumber, data)
            }
        }

        val gasProduct = products.find { Product -> Product.energyType == EnergyType.GAS }
        val gasLoadable = gasProduct?.let { _ ->
            val skeleton: WidgetDefinition<BreakdownEvent> = BreakdownWidgetDefinition<BreakdownEvent>("", DonutGraphDefinitionPreview().items<BreakdownEvent>(false).get(2).properties)
            output.asLoadable<WidgetDefinition<BreakdownEvent>, List<Breakdowns>, BreakdownEvent>(skeleton) { data ->
                createGasWidget(widgetsTemplateNumber, data)
            }
        }
        // Electricity comes before gas, and a type with no product is left out.
        return listOfNotNull(electricityLoadable, gasLoadable)
    }

    private fun createWidget(
        breakdowns: Breakdown,
        colors: List<ColorToken>,
        type: EnergyType,
        date: LocalDate?,
        widgetsTemplateNumber: Int,
    ): BreakdownWidgetDefinition<BreakdownEvent> {
        val totalValue = getBreakdownSumLine(breakdowns, type)
        // With no date, the period label is an empty string.
        val period = date?.let { dateFormatter.monthOnly(it) } ?: ""

        // zero shares are left out, the others count as at least 10
        val entries = breakdowns.breakdown
            .mapIndexedNotNull { _, entry ->
                val category = entry.type
                val percentage = entry.percentage
                if (category == null || percentage == null || percentage.isZero()) {
                    null
                } else {
                    Pair(category, kotlin.math.max(10.0, percentage.toDouble()))
                }
            }

        // The shares are normalised after the minimum of 10 is applied. For example, 70, 25 and 5
        // become 70, 25 and 10, giving a total of 105 and fractions of about 0.667, 0.238 and
        // 0.095.
        val totalPercentage = entries.sumOf { it.second }
        val itemsDef = entries.mapIndexed { index, (category, percentage) ->
            val id = category.name
            DonutGraphDefinition.Item<BreakdownEvent>(
                id,
                null,
                id,
                (percentage / totalPercentage).toFloat(),
                colors.getOrElse(index) { ColorToken.CONTROLS_INACTIVE }.sharedColor,
                false,
                null,
            )
        }.ifEmpty {
            // Used when every entry was dropped for a missing category, a missing percentage or a
            // zero share, so the donut still draws one item.
            val emptyItem = DonutGraphDefinition.Item<BreakdownEvent>(
                "category.id",
                null,
                "category.name",
                100f,
                ColorToken.BACKGROUND_TERTIARY.sharedColor,
                false,
                null,
            )
            listOf(emptyItem)
        }

        val actionParams = BreakdownEvent.OpenDetails(type, date)
        // The key differs per energy type, so the electricity and gas widgets never share a key.
        val key = buildKey(type)

        val graphDefinition = DonutGraphDefinition<BreakdownEvent>(
            "",
            totalValue,
            period,
            "",
            itemsDef,
            null,
            false,
        )

        // Loading and click analytics carry the same variant, the type code, and the same count of
        // available variants.
        return BreakdownWidgetDefinition<BreakdownEvent>(
            key,
            graphDefinition,
            actionParams,
            WidgetDefinition.Analytics(
                onLoading = ViewComponent(
                    componentVariant = type.code,
                    componentType = ComponentType.ENERGY_BREAKDOWN_TIME,
                    componentAvailableVariants = widgetsTemplateNumber,
                ),
                onClick = SelectTile(
                    componentVariant = type.code,
                    componentType = ComponentType.ENERGY_BREAKDOWN_TIME,
                    componentAvailableVariants = widgetsTemplateNumber,
                ),
            ),
        )
    }

    internal fun createGasWidget(
        widgetsTemplateNumber: Int,
        output: List<Breakdowns>,
    ): BreakdownWidgetDefinition<BreakdownEvent>? {
        // These are the month numbers of today and of one month later. In December that is 12 and
        // 1.
        val lastMonths = listOf(today.month.number, today.plus(1, DateTimeUnit.MONTH).month.number)
        // Sorting by month and taking the last keeps the higher month number. In March with
        // entries for months 3 and 4, month 4 wins; in December, month 12 beats month 1.
        val breakdown = output
            .filter { it.gas != null }
            .filter { lastMonths.contains(it.month) }
            .sortedBy { it.month }
            .lastOrNull()
            ?.gas
            ?: return null
        return createWidget(
            breakdowns = breakdown,
            colors = colorsGas,
            type = EnergyType.GAS,
            date = breakdown.dateFrom,
            widgetsTemplateNumber = widgetsTemplateNumber,
        )
    }

    internal fun createElectricityWidget(
        widgetsTemplateNumber: Int,
        output: List<Breakdowns>,
    ): BreakdownWidgetDefinition<BreakdownEvent>? {
        // This matches createGasWidget but reads the electricity field and uses the electricity
        // colours.
        val lastMonths = listOf(today.month.number, today.plus(1, DateTimeUnit.MONTH).month.number)
        val breakdown = output
            .filter { it.electricity != null }
            .filter { lastMonths.contains(it.month) }
            .sortedBy { it.month }
            .lastOrNull()
            ?.electricity
            ?: return null
        return createWidget(
            breakdowns = breakdown,
            colors = colorsElectricity,
            type = EnergyType.ELECTRICITY,
            date = breakdown.dateFrom,
            widgetsTemplateNumber = widgetsTemplateNumber,
        )
    }

    private fun createMonthlyBreakdownFlow(
        getMonthlyBreakdownsPerYearUseCase: GetMonthlyBreakdownsPerYearUseCase,
        forceReload: Boolean,
    ): Flow<CommonDataContainer<List<Breakdowns>>> {
        return if (today.month == Month.JANUARY) {
            // in January, fall back to the previous year's breakdowns when the current year has none
            getMonthlyBreakdownsPerYearUseCase.execute(today.year, forceReload).flatMapLatest {
                // Loading states pass straight through. A non-empty success is used as it is,
                // while an empty success or any other state queries the previous year, so January
                // 2025 falls back to 2024. createElectricityWidget and createGasWidget still
                // filter on month numbers only.
                if (it is CommonDataContainer.Loading) flowOf(it)
                else when {
                    (it is CommonDataContainer.Success && it.data.isNotEmpty()) -> flowOf(it)
                    else -> getMonthlyBreakdownsPerYearUseCase.execute(today.year - 1, forceReload)
                }
            }
        } else {
            getMonthlyBreakdownsPerYearUseCase.execute(today.year, forceReload)
        }
    }

    /**
     * Carries the energy type and the breakdown's start date from a widget tap to handleEvent.
     */
    sealed class BreakdownEvent : WidgetsViewModel.Event() {
        data class OpenDetails(val type: EnergyType, val date: LocalDate?) : BreakdownEvent()
    }

    /**
     * Mirrors OpenDetails and hands the same type and date to whatever consumes the provider's
     * actions.
     */
    sealed class Action : WidgetsViewModel.Action() {
        data class OpenDetails(val type: EnergyType, val date: LocalDate?) : Action()
    }

    private fun buildKey(product: EnergyType): String {
        // For gas this gives "breakdown_widget_widget_provider_key_GAS".
        return "breakdown_widget_widget_provider_key_${product.name}"
    }

    /**
     * There are three gas colours and seven electricity colours. They are matched to breakdown
     * entries by position after zero and incomplete entries are dropped.
     */
    val colorsGas = listOf(
        ColorToken.BREAKDOWN_GAS_VAR_1,
        ColorToken.BREAKDOWN_GAS_VAR_2,
        ColorToken.BREAKDOWN_GAS_VAR_3,
    )
    val colorsElectricity = listOf(
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_1,
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_2,
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_3,
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_4,
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_5,
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_6,
        ColorToken.BREAKDOWN_ELECTRICITY_VAR_7,
    )

    private fun getBreakdownSumLine(breakdowns: Breakdown, energyType: EnergyType): String {
        // Any value other than an explicit false, null included, shows total usage through the
        // denotation formatter; only false shows the currency total. A missing amount is shown as
        // zero.
        return if (breakdowns.hasDynamicPricingAmounts != false) denotationFormatter.format(breakdowns.totalUsage ?: DecimalAmount.zero, energyType)
        else currencyFormatter.format(breakdowns.totalAmount ?: CurrencyAmount.zero)
    }
}
