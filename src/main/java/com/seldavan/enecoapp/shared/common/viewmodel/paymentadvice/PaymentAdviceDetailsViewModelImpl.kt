/*
 * Turns the advance payment advice from the app model into the outputs of the advice details
 * screen: a comparison graph, a usage table split into passed and remaining periods, and
 * disclaimer texts. A refreshable flow of CommonDataContainer is mapped to Output.Details while
 * loading or on success, and to Output.Error otherwise. It is then deduplicated and exposed as a
 * FlowAdapter. User events come back through handleEvent. Refresh restarts the fetch, and the
 * error button sends Refresh. Close and info become actions for the caller to handle. Each builder
 * method derives its part from one AdvancePaymentAdvice, and missing fields are rendered as empty
 * strings.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.comeBackLater
import com.seldavan.enecoapp.shared.common.localization.oopsTitle
import com.seldavan.enecoapp.shared.common.localization.tillIncluding
import com.seldavan.enecoapp.shared.common.localization.tryagain
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.multiLabelApp
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComparisonGraphDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.core.util.Platform
import com.seldavan.enecoapp.shared.core.util.getPlatform
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.map
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.plus
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * showBackAction is read each time the navigation bar is built, so it affects both the details
 * output and the error output.
 */
class PaymentAdviceDetailsViewModelImpl(
    appModel: AppModel,
    val showBackAction: Boolean = false
) : PaymentAdviceDetailsViewModel() {
    override val screenProperties: ScreenProperties =
        ScreenProperties(name = Analytics.Screen.ADVANCE_PAYMENT_OVERVIEW.screenName)
    /**
     * The fetch function is passed as a reference so createRefreshableFlow can call it again
     * whenever refresh() runs.
     */
    private val _paymentAdvice = createRefreshableFlow(appModel.advancePayments::fetchAdvancePaymentAdviceFlow)
    /**
     * Loading is grouped with success so that the details layout, filled with placeholders, stays
     * on screen during a fetch; any other container state produces the error view.
     */
    private val _output = _paymentAdvice.map { container ->
        if (container.isSuccess || container.isLoading) {
            createOutput(container)
        } else {
            // errorProperties() is a function, so the error definition, including its localized
            // texts, is rebuilt on each failed emission.
            Output.Error(navigationBarProperties, errorProperties())
        }
    }
    /**
     * distinctUntilChanged drops an emission when it is equal to the previous output, so a
     * repeated identical state does not reach the UI again.
     */
    override val output: FlowAdapter<Output> = _output.distinctUntilChanged().wrap(viewModelScope)

    override suspend fun handleEvent(event: EventHolder<Event>): ActionHandler.EventResult<Action>? =
        when (event.event) {
            Event.Refresh -> {
                // Refresh produces no action for the caller; the new data arrives through the
                // output flow instead.
                refresh()
                null
            }
            Event.CloseScreen -> closeScreen()
            // Info is not handled here; it is forwarded as an action, and the caller decides how
            // to present it.
            Event.OpenInfo -> ActionHandler.EventResult.Action(Action.OpenInfo)
        }

    /**
     * Builds the usage table. The passed period runs from periodStart to adviceDate, and the
     * remaining period runs from the day after adviceDate to cyneViaDate. If a date is missing,
     * that part of the period text is empty.
     */
    private fun src(advice: AdvancePaymentAdvice): UsageTableDefinition<Event> {
        val usagesStartDate = advice.periodStart?.let { DateFormatter.dayMonthYear.formatDate(it) }.orEmpty()
        val usagesEndDate = advice.periodEnd?.let { DateFormatter.dayMonthYear.formatDate(it) }.orEmpty()
        val passedUsagesEnd = advice.adviceDate?.let { DateFormatter.dayMonthYear.formatDate(it) }.orEmpty()
        // The remaining period starts right after the advice date
        val remainingUsagesStart = advice.adviceDate
            ?.let { DateFormatter.dayMonthYear.formatDate(it.plus(DatePeriod(days = 1))) }.orEmpty()
        val cyneViaEndDate = advice.cyneViaDate?.let { DateFormatter.dayMonthYear.formatDate(it) }.orEmpty()

        val passedUsagesPeriod = Localization.general.tillIncluding(usagesStartDate, passedUsagesEnd)
        val remainingUsagesPeriod = Localization.general.tillIncluding(remainingUsagesStart, cyneViaEndDate)

        // The row order is fixed: consumption costs first, then installment amounts, then the
        // total difference row.
        val rows = listOf(
            consumptionCosts(advice = advice, passedUsagesPeriod = passedUsagesPeriod, remainingUsagesPeriod = remainingUsagesPeriod),
            installmentAmounts(advice = advice, passedUsagesPeriod = passedUsagesPeriod, remainingUsagesPeriod = remainingUsagesPeriod),
            totalCosts(advice = advice)
        )

        // When adviceDetailsUsagetable is null, the table gets no title definition at all rather
        // than an empty title.
        return UsageTableDefinition(
            rows = rows,
            titleTextDefinition = advice.adviceDetailsUsagetable?.let { TextDefinition(text = it, textId = "title") },
            // The info button is not shown on iOS for the Oxxio label
            infoIcon = IconButtonDefinition<Event>(
                id = UsageTableDefinition.INFO_BUTTON_ID,
                icon = Images.INFO_CIRCLE_24,
                onClick = Event.OpenInfo
            ).takeUnless {
                // The info icon is dropped only when both conditions hold: the platform is iOS and
                // the configured label name matches this exact string.
                getPlatform() == Platform.IOS && multiLabelApp.configuration.label.getLabelName() == "Oxxio"
            }
        )
    }

    /**
     * Builds the installment row. The main value is the total advance payment amount, and its two
     * sub-rows split it into the already passed and remaining amounts, each with its own period
     * text.
     */
    private fun installmentAmounts(
        advice: AdvancePaymentAdvice,
        passedUsagesPeriod: String, remainingUsagesPeriod: String
    ) = UsageTableDefinition.Row.Default(
        legendColor = ColorToken.USAGE_TABLE_RED.sharedColor,
        description = advice.adviceDetailsGraphLeftbody.orEmpty(),
        subValue = "",
        value = advice.advancePaymentAmountTotal
            ?.let { CurrencyFormatter.noFractions.string(it) }.orEmpty(),
        subRows = listOf(
            UsageTableDefinition.Row.Sub(
                description = "${advice.adviceDetailsGraphLeftbody}\n$passedUsagesPeriod",
                value = advice.alreadyPassedAdvancePaymentAmountTotal
                    ?.let { CurrencyFormatter.noFractions.string(it) }.orEmpty()
            ),
            UsageTableDefinition.Row.Sub(
                description = "${advice.adviceDetailsGraphLeftbodysubtitle}\n$remainingUsagesPeriod",
                value = advice.remainingAdvancePaymentAmountTotal
                    ?.let { CurrencyFormatter.noFractions.string(it) }.orEmpty()
            )
        )
    )

    /**
     * Chooses the total description by the sign of the difference, treating a null difference as
     * 0, which selects the positive text. For example, a difference of -25 selects the negative
     * text. The formatted amount then has every '-' character removed, so the figure is shown
     * unsigned and the description carries the direction.
     */
    private fun totalCosts(
        advice: AdvancePaymentAdvice
    ) = UsageTableDefinition.Row.Total(
        description = when {
            (advice.differenceUsagesCostsTotalAndAdvancePaymentAmountTotal?.value ?: 0) >= 0 ->
                advice.adviceDetailsUsagetableTotalPositive.orEmpty()

            else -> advice.adviceDetailsUsagetableTotalNegative.orEmpty()
        },
        subValue = "",
        value = advice.differenceUsagesCostsTotalAndAdvancePaymentAmountTotal
            ?.let { CurrencyFormatter.noFractions.string(it) }
            ?.filterNot { it.toString() == "-" }.orEmpty()
    )

    /**
     * Builds the consumption row the same way as installmentAmounts, using the usage cost totals,
     * the right-side texts and the green legend colour.
     */
    private fun consumptionCosts(
        advice: AdvancePaymentAdvice,
        passedUsagesPeriod: String, remainingUsagesPeriod: String
    ) = UsageTableDefinition.Row.Default(
        legendColor = ColorToken.USAGE_TABLE_GREEN.sharedColor,
        description = advice.adviceDetailsGraphRightbody.orEmpty(),
        subValue = "",
        value = advice.usagesCostsTotal?.let { CurrencyFormatter.noFractions.string(it) }.orEmpty(),
        subRows = listOf(
            UsageTableDefinition.Row.Sub(
                description = "${advice.adviceDetailsGraphRightbody}\n$passedUsagesPeriod",
                value = advice.alreadyPassedUsagesCostsTotal?.let { CurrencyFormatter.noFractions.string(it) }.orEmpty()
            ),
            UsageTableDefinition.Row.Sub(
                description = "${advice.adviceDetailsGraphRightbodysubtitle}\n$remainingUsagesPeriod",
                value = advice.remainingUsagesCostsTotal?.let { CurrencyFormatter.noFractions.string(it) }.orEmpty()
            )
        )
    )

    /**
     * The pill shows usagesCostsTotal minus advancePaymentAmountTotal. It is null if either amount
     * is missing, so no pill text is produced. For example, 150 in usage costs against 100 in
     * advances gives a pill of 50.
     */
    private fun comparisonGraph(advice: AdvancePaymentAdvice): ComparisonGraphDefinition {
        val percentage = calculatePercentage(advice)

        return ComparisonGraphDefinition(
            leftBarTitle = advice.advancePaymentAmountTotal?.let { CurrencyFormatter.noFractions.string(it) }.orEmpty(),
            leftBarBody = advice.adviceDetailsGraphLeftbody.orEmpty(),
            rightBarTitle = advice.usagesCostsTotal?.let { CurrencyFormatter.noFractions.string(it) }.orEmpty(),
            rightBarBody = advice.adviceDetailsGraphRightbody.orEmpty(),
            pillText = advice.advancePaymentAmountTotal?.let { advancePaymentAmountTotal ->
                advice.usagesCostsTotal
                    ?.minus(advancePaymentAmountTotal)
                    ?.let { CurrencyFormatter.noFractions.string(it) }
            },
            leftBarHeightPercentage = percentage.leftBar,
            rightBarHeightPercentage = percentage.rightBar
        )
    }

    /**
     * Each loadable field is paired with a placeholder value and a mapping from the loaded advice.
     * The graph placeholder uses zero bar heights and zero amounts, and the table placeholder has
     * no rows.
     */
    private fun createOutput(container: CommonDataContainer<AdvancePaymentAdvice>): Output {
        return Output.Details(
            navigationBarProperties = navigationBarProperties,
            title = container.asLoadable<String, AdvancePaymentAdvice, Event>("Details van advies") { advice -> advice.adviceDetailsTitle },
            closeButtonProperties = IconButtonDefinition(
                id = "closeButton",
                icon = Images.CLOSE,
                onClick = Event.CloseScreen,
                analytics =
                    ButtonDefinition.Analytics(
                        selectedContent = "Close",
                        componentType = ComponentType.CLOSE_BUTTON,
                        componentId = "Payment installment explanation - Close"
                    )
            ),
            comparisonGraph = container.asLoadable<ComparisonGraphDefinition, AdvancePaymentAdvice, Event>(
                ComparisonGraphDefinition(
                    leftBarTitle = "\u20ac 0",
                    leftBarBody = "Termijnbedragen",
                    rightBarTitle = "\u20ac 0",
                    rightBarBody = "Verbruikskosten*",
                    pillText = "\u20ac 0",
                    leftBarHeightPercentage = 0f,
                    rightBarHeightPercentage = 0f
                )
            ) { advice -> comparisonGraph(advice) },
            textDisclamerGraph = container.asLoadable<String, AdvancePaymentAdvice, Event>("") { advice -> advice.adviceDetailsGraphDisclaimer },
            usageTable = container.asLoadable<UsageTableDefinition<Event>, AdvancePaymentAdvice, Event>(UsageTableDefinition(rows = emptyList())) { advice -> src(advice) },
            usageTableDisclaimerText = container.asLoadable<String, AdvancePaymentAdvice, Event>("<date> t/m <date>") { advice ->
                advice.buildUsageTableDisclaimer()
            },
            usageTableDisclaimerTextHorizontalPadding = SpacingToken.X_10.value
        )
    }

    /**
     * Fills the disclaimer template by replacing the first <date> with the month and year of
     * periodStart, then every remaining <date> with the month and year of cyneViaDate. If the
     * template is null, the result is null.
     */
    private fun AdvancePaymentAdvice.buildUsageTableDisclaimer(): String? {
        val usagesStartDate = periodStart?.let { DateFormatter.monthYear.formatDate(it) }.orEmpty()
        val cyneViaEndDate = cyneViaDate?.let { DateFormatter.monthYear.formatDate(it) }.orEmpty()
        return adviceDetailsUsagetableDisclaimer
            ?.replaceFirst("<date>", usagesStartDate)
            ?.replace("<date>", cyneViaEndDate)
    }

    /**
     * Scales the larger of the two amounts to 1 and the smaller in proportion. A missing amount
     * counts as 0.
     */
    fun calculatePercentage(it: AdvancePaymentAdvice): CostPercentage {
        val first = (it.advancePaymentAmountTotal?.value ?: 0).toFloat()
        val second = (it.usagesCostsTotal?.value ?: 0).toFloat()

        return when {
            // Example: an advance of 200 and usage of 50 give a left bar of 1 and a right bar of
            // 0.25.
            first > second -> CostPercentage(1f, second / first)
            first < second -> CostPercentage(first / second, 1f)
            // This branch also covers both amounts being 0 or missing, which gives two full bars
            // and avoids dividing by zero.
            first == second -> CostPercentage(1f, 1f)
            else -> CostPercentage(0f, 0f)
        }
    }

    /**
     * The getter creates a new definition on every access rather than storing one.
     */
    private val navigationBarProperties: NavigationBarDefinition<Event>
        get() = NavigationBarDefinition(
            title = "",
            showBackAction = showBackAction
        )

    private fun closeScreen(): ActionHandler.EventResult<Action> =
        ActionHandler.EventResult.Action(Action.CloseScreen)

    /**
     * The retry button sends Event.Refresh, which goes through handleEvent and restarts the fetch,
     * so the flow can move from error back to loading.
     */
    private fun errorProperties() = ErrorComponentDefinition<Event>(
        icon = Images.ERROR_ICON_ROUND,
        title = Localization.general.error.oopsTitle(),
        message = Localization.general.error.comeBackLater(),
        buttonProperties = ButtonDefinition(
            text = Localization.general.button.tryagain(),
            onClick = Event.Refresh
        )
    )

    /**
     * Holds the bar heights as fractions of full height, from 0 to 1, as produced by
     * calculatePercentage.
     */
    data class CostPercentage(val leftBar: Float, val rightBar: Float)
}
