/*
 * Turns a list of recommended goals and a value into a savings target and a banana count for
 * display. Totals derives the overall amount and the saved share from the goals, plus a band of
 * plus or minus 40% around that share. The outer class interpolates within that band by value and
 * formats the results into attributed title and subtitle texts.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.goal

import com.seldavan.enecoapp.shared.common.configuration.Yellow
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.bananas
import com.seldavan.enecoapp.shared.common.localization.savingsTarget
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.sum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toCurrency
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.RecommendedGoal

data class GoalPresentation(
    val totals: Totals,
    val value: Double
) {

    data class Totals(
        val goals: List<RecommendedGoal>
    ) {

        /**
         * Dividing each goal's savingsValue by its savingsPercentage recovers the full amount it
         * is a share of; for example, 20 at 0.1 gives 200. The zero fallback applies when sum
         * yields null.
         */
        val totalAmount: CurrencyAmount = goals.map { it.savingsValue / it.savingsPercentage.toDouble() }
            .sum() ?: DecimalAmount.zero.toCurrency()
        val totalSavingsAmount : CurrencyAmount = goals.map { it.savingsValue }
            .sum() ?: DecimalAmount.zero.toCurrency()
        /**
         * The zero check avoids a division by zero; for example, 30 saved out of 300 gives 0.1.
         */
        val savingsPercentage: DecimalAmount = if (totalAmount.isZero())  DecimalAmount.zero else DecimalAmount(totalSavingsAmount.toDouble() / totalAmount.toDouble())
        /**
         * With the 0.4 ratio, a share of 0.1 becomes a band from 0.06 to 0.14.
         */
        val minPercentage: DecimalAmount = savingsPercentage - (savingsPercentage * minMaxRatio)
        val maxPercentage: DecimalAmount = savingsPercentage + (savingsPercentage * minMaxRatio)
        /**
         * Produces five evenly spaced amounts from the lower to the upper end of the band; for
         * example, a total of 300 with a band of 0.06 to 0.14 gives 18, 24, 30, 36 and 42.
         */
        val rangeValues: List<CurrencyAmount> = run {
            val minSavings = totalAmount * minPercentage
            val delta = (totalAmount * maxPercentage - minSavings) / 4.0
            List(5) { index -> minSavings + delta * index }
        }

        val debugDescription: String
            get() = "totalAmount=$totalAmount," +
                " totalSavingsAmount=$totalSavingsAmount," +
                " savingsPercentage=$savingsPercentage," +
                " minPercentage=$minPercentage," +
                " maxPercentage=$maxPercentage"
    }

    /**
     * value scales linearly across the band: 0 gives minPercentage, 1 gives maxPercentage and 0.5
     * gives the midpoint. Values outside 0..1 are not clamped.
     */
    val currentPercentage: DecimalAmount = totals.minPercentage + (totals.maxPercentage - totals.minPercentage) * DecimalAmount(value)
    val currentSavingsAmount: CurrencyAmount = totals.totalAmount * currentPercentage
    /**
     * Divides the savings by the 0.25 banana price, so 30 gives 120 before transform(0) is
     * applied.
     */
    val numberOfBananas: String = (currentSavingsAmount / bananaPrice).transform(0).value.toString()
    val formattedSavingsAmount: String = CurrencyFormatter.noFractions.string(currentSavingsAmount) ?: " "

    val subtitle: AttributedText
        get() = attributed(
            format = L.goal::bananas,
            argument = numberOfBananas ?: " ",
            listOf(AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.BOLD))
        )

    val title: AttributedText
        get() = attributed(
            format = L.goal::savingsTarget,
            argument = formattedSavingsAmount,
            listOf(AttributedText.Attribute.Color(LightAndDarkColor(Yellow.b)))
        )

    companion object {

        private val BananaPrice = CurrencyAmount.parse("0.25")

        val bananaPrice: CurrencyAmount
            get() = BananaPrice

        private val MinMaxRatio = DecimalAmount.parse("0.4")

        val minMaxRatio: DecimalAmount
            get() = MinMaxRatio
    }
}
