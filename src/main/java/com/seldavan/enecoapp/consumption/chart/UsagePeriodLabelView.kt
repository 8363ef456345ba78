/*
 * Draws the period captions and cost totals above the usage chart for the range of bars in view. A
 * host calls updateEnergyType to tint the texts for the chosen energy type and theme, and calls
 * scrollUpdate with the first and last visible Usage whenever that range changes. scrollUpdate
 * asks isSamePeriod whether one caption covers both ends, builds each caption through createString
 * with the two formatters made at construction, and reads the matching cost through getTotal.
 */
package com.seldavan.enecoapp.consumption.chart

import kotlinx.datetime.LocalDateTime
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.databinding.ViewUsageGraphPeriodlabelBinding
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.core.formatting.weekOfYear1
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsagePeriodTotals
import com.seldavan.enecoapp.util.makeTransparent

class UsagePeriodLabelView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /**
     * Inflating with this view as parent places the label layout directly inside the
     * RelativeLayout; every other member reaches its child views through this binding.
     */
    private val binding = ViewUsageGraphPeriodlabelBinding.inflate(context.layoutInflater, this)

    /**
     * Both formatters are built once per view from its context and reused by every scrollUpdate
     * call instead of being made per caption.
     */
    private val monthFormatter = createMonthFormatter(context)
    private val dayFormatter = createDayFormatter(context)

    /**
     * Only colours change here; texts and visibility are left to scrollUpdate, so the two calls
     * can come in either order. Dark theme uses the tab colour at 0.6 alpha for captions and
     * amounts alike; light theme uses the period-label colour, with captions at 0.4 alpha and
     * amounts fully opaque.
     */
    fun updateEnergyType(energyType: UsageEnergyType) {
        val alphaStartDate = if (context.isDarkTheme()) 0.6f else 0.4f
        val alphaAmount = if (context.isDarkTheme()) 0.6f else 1.0f

        val tabTextColorId =
            if (context.isDarkTheme()) energyType.tabTextColor else energyType.periodLabelColor

        binding.periodTextStart.setTextColor(getColor(tabTextColorId).makeTransparent(alphaStartDate))
        binding.periodTextEnd.setTextColor(getColor(tabTextColorId).makeTransparent(alphaStartDate))

        binding.totalCostsStartAmount.setTextColor(getColor(tabTextColorId).makeTransparent(alphaAmount))
        binding.totalCostsEndAmount.setTextColor(getColor(tabTextColorId).makeTransparent(alphaAmount))
    }

    fun scrollUpdate(
        startUsage: Usage,
        endUsage: Usage,
        period: UsagePeriod,
        energyType: UsageEnergyType
    ) {
        val startDate = startUsage.dateTime
        val endDate = endUsage.dateTime

        // When both ends fall in one period a single caption is enough, so the end caption and end
        // amount are hidden and only the start values are filled in.
        if (isSamePeriod(startDate, endDate, period)) {
            binding.periodTextEnd.isVisible = false
            binding.totalCostsEndAmount.isVisible = false
            binding.periodTextStart.isVisible = true
            binding.periodTextStart.text =
                createString(
                    context,
                    period,
                    startDate,
                    monthFormatter,
                    dayFormatter
                )

            val startTotal = startUsage.periodTotals.getTotal(energyType)

            // A missing total, from a null totals object or the GENERATED type, hides the amount
            // view. Negative totals are shown without their sign because of abs().
            binding.totalCostsStartAmount.isVisible = startTotal != null
            binding.totalCostsStartAmount.setAmount(
                CurrencyAmountFormatter.currencyFormatterSymbols.format(startTotal?.abs()))
        } else {
            // Start and end amounts get their visibility independently, so the start amount can
            // show while the end amount stays hidden.
            binding.periodTextStart.isVisible = true
            binding.periodTextEnd.isVisible = true

            binding.periodTextStart.text =
                createString(
                    context,
                    period,
                    startDate,
                    monthFormatter,
                    dayFormatter
                )
            binding.periodTextEnd.text =
                createString(context, period, endDate, monthFormatter, dayFormatter)

            val startAmount = startUsage.periodTotals.getTotal(energyType)
            val endAmount = endUsage.periodTotals.getTotal(energyType)

            binding.totalCostsStartAmount.isVisible = startAmount != null
            binding.totalCostsEndAmount.isVisible = endAmount != null
            binding.totalCostsStartAmount.setAmount(
                CurrencyAmountFormatter.currencyFormatterSymbols.format(startAmount?.abs()))
            binding.totalCostsEndAmount.setAmount(
                CurrencyAmountFormatter.currencyFormatterSymbols.format(endAmount?.abs()))
        }
    }

    /**
     * Decides whether one caption covers both visible ends by comparing a single calendar field
     * per period. YEAR always counts as one period. For DAY only the month is compared, so 5 March
     * and 20 March give true; for HOUR only the day of month, so 09:00 and 14:00 on the 3rd give
     * true.
     */
    private fun isSamePeriod(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        usagePeriod: UsagePeriod
    ) =
        when (usagePeriod) {
            UsagePeriod.YEAR -> true
            UsagePeriod.MONTH -> startDate.year == endDate.year
            // WEEK captions show only the year, so comparing years is enough.
            UsagePeriod.WEEK -> startDate.year == endDate.year
            UsagePeriod.DAY -> startDate.month == endDate.month
            UsagePeriod.HOUR -> startDate.dayOfMonth == endDate.dayOfMonth
        }

    /**
     * Picks the cost field for the energy type from a totals object that may be null; a null
     * receiver yields null for every type, and GENERATED never has an amount.
     */
    private fun UsagePeriodTotals?.getTotal(usageEnergyType: UsageEnergyType): CurrencyAmount? =
        when (usageEnergyType) {
            UsageEnergyType.TOTAL -> this?.totalAmount
            UsageEnergyType.ENERGY -> this?.totalAmountEnergy
            UsageEnergyType.GAS -> this?.totalAmountGas
            UsageEnergyType.WARMTH -> this?.totalAmountWarmth
            UsageEnergyType.TAPWATER -> this?.totalAmountTapWater
            UsageEnergyType.REDELIVERY -> this?.totalAmountRedelivery
            UsageEnergyType.PRODUCED -> this?.totalAmountProduced
            UsageEnergyType.GENERATED -> null
            // Solar shows the redelivery amount
            UsageEnergyType.SOLAR -> this?.totalAmountRedelivery
        }

    /**
     * Passing formatters from createMonthFormatter and createDayFormatter to createString gives
     * the same captions this view shows.
     */
    companion object {
        private const val MONTH_FORMAT = "MMMM yyyy"
        private const val DAY_FORMAT = "WWWW D MMM"

        fun createMonthFormatter(context: Context) =
            LocaleAwarePatternDateFormat.withFormat(context, MONTH_FORMAT)

        fun createDayFormatter(context: Context) =
            LocaleAwarePatternDateFormat.withFormat(context, DAY_FORMAT)

        /**
         * Turns one date into the caption for a period: MONTH and WEEK show only the year number,
         * DAY uses the month formatter, HOUR uses the day formatter, and YEAR gives empty text.
         * E.g. MONTH with any date in 2023 gives 2023.
         */
        fun createString(
            context: Context,
            period: UsagePeriod,
            dateTime: LocalDateTime,
            monthFormatter: LocaleAwarePatternDateFormat,
            dayFormatter: LocaleAwarePatternDateFormat
        ) =
            when (period) {
                UsagePeriod.YEAR -> ""
                UsagePeriod.MONTH -> dateTime.year.toString()
                UsagePeriod.WEEK -> dateTime.year.toString()
                UsagePeriod.DAY -> monthFormatter.format(dateTime)
                UsagePeriod.HOUR -> dayFormatter.format(dateTime)
            }
    }
}
