package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import datetime.CalendarDate
import com.seldavan.enecoapp.shared.common.domain.meterreadings.getTitle
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.headerEstimated
import com.seldavan.enecoapp.shared.common.localization.headerUsed
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionBlockDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageGraphHeader
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.ForecastStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import org.koin.core.annotation.Single

@Single
class UsageCardHelper(
    private val monthFormatter: DateFormatter,
    private val monthYearFormatter: DateFormatter,
) {

    private val now: CalendarDate = nowInMyTz().toLocalDate()

    fun <Event : AbstractEvent> getHistoricalDataCard(
        usages: List<Usage>,
        onClick: Event?
    ): UsageCardDefinition<Event, ComponentStyle>? {
        // Highest monthly amount, spent or budgeted; the bars are scaled against it.
        val maxCost =
            usages.map {
                // Both amounts are brought to the same scale with transform(8) before comparing,
                // so only the whole part of the larger value is kept for scaling.
                val total = (it.totalCostUsage() ?: CurrencyAmount()).transform(8)
                val budgetTotal = (it.budgetEntry?.details?.total ?: CurrencyAmount()).transform(8)
                (if (total > budgetTotal) total else budgetTotal).whole
            }.max()
        // An empty list makes max() throw before this check is reached; a zero maximum returns
        // null here, which also keeps the percentage divisions below from dividing by zero.
        if (maxCost <= 0) return null

        val months = usages.map {
            val usage = it.totalCostUsage() ?: CurrencyAmount()
            val budget = it.budgetEntry

            val month = it.month
            val day = it.day
            // A missing month or day falls back to 1, so a usage without a month is shown as
            // January of its year.
            val date = CalendarDate(it.year, month ?: 1, day ?: 1)

            val products = mutableListOf<HistoricalDataCard.Data.Month.Product>()

            it.electricity?.totalCostInclVat?.let { monthTotal ->
                val budgetValue = budget?.details?.electricity ?: CurrencyAmount()
                val monthColor = when {
                    // A zero cost is drawn in the neutral text color instead of green, even when a
                    // budget exists.
                    monthTotal.toDouble() == 0.0 -> ColorToken.TEXT_PRIMARY
                    // Spending above the product's budget turns red; a missing budget counts as an
                    // empty amount, so any nonzero cost then shows as over budget.
                    monthTotal > budgetValue -> ColorToken.FEEDBACK_ERROR
                    else -> ColorToken.FEEDBACK_SUCCESS
                }

                products.add(
                    HistoricalDataCard.Data.Month.Product(
                        electricity = getTitle(ProductTypeEnum.ELECTRICITY).attributed(
                            FontToken.BODY_S_DEFAULT,
                            ColorToken.TEXT_PRIMARY
                        ),
                        budgetValue = CurrencyFormatter.default.string(budgetValue).orEmpty()
                            .attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY),
                        monthTotal = CurrencyFormatter.default.string(monthTotal).orEmpty()
                            .attributed(FontToken.BODY_S_DEFAULT, monthColor),
                    )
                )
            }

            it.gas?.totalCostInclVat?.let { monthTotal ->
                val budgetValue = budget?.details?.gas ?: CurrencyAmount()
                val monthColor = when {
                    // Same coloring rule as electricity, judged against the gas share of the
                    // budget.
                    monthTotal.toDouble() == 0.0 -> ColorToken.TEXT_PRIMARY
                    monthTotal > budgetValue -> ColorToken.FEEDBACK_ERROR
                    else -> ColorToken.FEEDBACK_SUCCESS
                }

                products.add(
                    HistoricalDataCard.Data.Month.Product(
                        electricity = getTitle(ProductTypeEnum.GAS).attributed(
                            FontToken.BODY_S_DEFAULT,
                            ColorToken.TEXT_PRIMARY
                        ),
                        budgetValue = CurrencyFormatter.default.string(budgetValue).orEmpty()
                            .attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY),
                        monthTotal = CurrencyFormatter.default.string(monthTotal).orEmpty()
                            .attributed(FontToken.BODY_S_DEFAULT, monthColor),
                    )
                )
            }

            it.warmth?.totalCostInclVat?.let { monthTotal ->
                val budgetValue = budget?.details?.warmth ?: CurrencyAmount()
                val monthColor = when {
                    // Same coloring rule as electricity, judged against the warmth share of the
                    // budget.
                    monthTotal.toDouble() == 0.0 -> ColorToken.TEXT_PRIMARY
                    monthTotal > budgetValue -> ColorToken.FEEDBACK_ERROR
                    else -> ColorToken.FEEDBACK_SUCCESS
                }

                products.add(
                    HistoricalDataCard.Data.Month.Product(
                        electricity = getTitle(ProductTypeEnum.WARMTH).attributed(
                            FontToken.BODY_S_DEFAULT,
                            ColorToken.TEXT_PRIMARY
                        ),
                        budgetValue = CurrencyFormatter.default.string(budgetValue).orEmpty()
                            .attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY),
                        monthTotal = CurrencyFormatter.default.string(monthTotal).orEmpty()
                            .attributed(FontToken.BODY_S_DEFAULT, monthColor),
                    )
                )
            }

            // The index is zero-based, so March gives 2; it lines up with todayIndex, which is
            // computed the same way from now.
            HistoricalDataCard.Data.Month(
                index = date.localDate.monthValue - 1,
                monthAbr = monthFormatter.formatDate(date).toCharArray().first().toString().uppercase()
                    .attributed(FontToken.BODY_XS_STRONG, ColorToken.TEXT_PRIMARY),
                monthFull = monthYearFormatter.formatDate(date).replaceFirstChar { it.uppercaseChar() }
                    .attributed(FontToken.BODY_S_STRONG, ColorToken.TEXT_PRIMARY),
                budgetTotal = it.budgetEntry?.details?.total ?: CurrencyAmount(),
                monthTotal = usage,
                products = products,
                monthIsAnimate = usage.whole <= (budget?.details?.total ?: CurrencyAmount()).whole && (budget?.details?.total
                    ?: CurrencyAmount()).whole > 0,
                amountPercentage = usage.whole.toFloat() / maxCost.toFloat(),
                budgetPercentage = (budget?.details?.total ?: CurrencyAmount()).whole
                    .toFloat() / maxCost.toFloat(),
            )
        }

        val type = UsageCardTypeEnum.HISTORICAL

        // The details text joins title and subtitle with a space, for use where a single string is
        // needed.
        val headerAlternate = with(Localization.home.usage.carousel.historical) {
            UsageGraphHeader(
                title = title(),
                subtitle = subtitle(),
                details = "${title()} ${subtitle()}",
            )
        }

        val card = HistoricalDataCard(
            data = HistoricalDataCard.Data(
                todayIndex = now.localDate.monthValue - 1,
                budget = with(Localization.advancePaymentAdviceContent.budgets) {
                    headerEstimated().attributed(FontToken.BODY_S_STRONG, ColorToken.TEXT_PRIMARY)
                },
                total = with(Localization.advancePaymentAdviceContent.budgets) {
                    headerUsed().attributed(FontToken.BODY_S_STRONG, ColorToken.TEXT_PRIMARY)
                },
                months = months,
            )
        )

        return UsageCardDefinition(
            type = type.id,
            headerAlternate = headerAlternate,
            card = card,
            onClick = onClick,
        )
    }

    fun <Event : AbstractEvent> getPaymentAdviceCard(
        advice: AdvancePaymentAdvice?,
        onClick: Event
    ): UsageCardDefinition<Event, ComponentStyle>? {
        // A null advice, a null toggle or a false showAdvice all hide the card.
        if (advice?.statusToggle?.showAdvice != true) return null
        val status = advice.forecastStatus

        return UsageCardDefinition(
            type = UsageCardTypeEnum.ADVICE.id,
            headerAlternate = UsageGraphHeader(
                title = advice.homeAdviceCarouselTitle.orEmpty(),
                subtitle = null,
                details = advice.homeAdviceCarouselTitle.orEmpty(),
            ),
            card = PaymentAdviceCard(
                data = PaymentAdviceCard.Data(
                    transition = TransitionIndicatorDefinition(
                        state = TransitionIndicatorDefinition.State.from(status),
                        title = advice.homeAdviceCarouselIndicatorTitle.orEmpty(),
                        statusText = when (status) {
                            // The when covers every ForecastStatus without an else, so adding a
                            // new status makes this stop compiling until it is handled.
                            ForecastStatus.OKAY -> advice.homeAdviceCarouselIndicatorNeutral
                            ForecastStatus.NEGATIVE -> advice.homeAdviceCarouselIndicatorNegative
                            ForecastStatus.POSITIVE -> advice.homeAdviceCarouselIndicatorPositive
                        }.orEmpty(),
                        blocks = TransitionBlockDefinition(
                            current = TransitionBlockDefinition.Section(
                                title = advice.homeAdviceCarouselIndicatorCurrent.orEmpty(),
                                amount = CurrencyFormatter.noFractions.string(advice.current)
                                    .orEmpty(),
                            ),
                            advice = if (status != ForecastStatus.OKAY) {
                                // The advised amount is shown only when the forecast is not OKAY;
                                // otherwise just the current amount appears.
                                TransitionBlockDefinition.Section(
                                    title = advice.homeAdviceCarouselIndicatorAdvice.orEmpty(),
                                    amount = CurrencyFormatter.noFractions.string(advice.advice)
                                        .orEmpty(),
                                )
                            } else null
                        ),
                        disclaimer = advice.homeAdviceCarouselIndicatorDisclaimer.orEmpty(),
                    ),
                )
            ),
            onClick = onClick,
        )
    }
}
