/*
 * Fills the tooltip card for one selected breakdown entry with usage, energy type label and icon,
 * amount, a period caption and an optional comparison row. When the entry has an energy type,
 * update recolors the card through updateColors. The caption depends on the Period: YEAR captions
 * by month, YEAR_BY_WEEK by week, and any other period gets an empty string. Relative captions are
 * chosen against the current date-time, read again on each call.
 */
package com.seldavan.enecoapp.breakdown.category.breakdownchart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.extensions.domain.toUsageEnergyType
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.databinding.ViewBreakdownComparisonTooltipBinding
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.lastMonth
import com.seldavan.enecoapp.shared.common.localization.lastWeek
import com.seldavan.enecoapp.shared.common.localization.thisMonth
import com.seldavan.enecoapp.shared.common.localization.thisWeek
import com.seldavan.enecoapp.shared.common.localization.tillIncluding
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.core.formatting.now
import com.seldavan.enecoapp.shared.core.formatting.weekOfYear1
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.util.drawables.DrawableBuilders
import com.seldavan.enecoapp.util.format
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@SuppressLint("ViewConstructor")
class BreakdownComparisonTooltipView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), KoinComponent {

    /**
     * The two-argument ViewBinding inflate attaches the layout's merge root straight into this
     * ConstraintLayout.
     */
    private val binding = ViewBreakdownComparisonTooltipBinding.inflate(context.layoutInflater, this)

    /**
     * Resolved lazily from Koin on first access, which happens in update.
     */
    private val denotationFormatter by inject<DenotationFormatter>()

    init {
        // Until updateColors runs, the card uses the TOTAL tooltip color with 8dp rounded corners.
        background = DrawableBuilders.drawable(getColor(UsageEnergyType.TOTAL.tooltipBackgroundColor)) { allCorners(8f.toDip(context)) }
        setPadding(0, 0, 0, 8f.toDip(context))
    }

    fun update(entry: BreakdownEntry, period: Period) {
        // With a null energyType, colors, usage text, label and icon keep what an earlier update
        // or init left, while amount, caption and comparison below are still refreshed.
        entry.energyType?.run {
            val usageEnergyType = this.toUsageEnergyType()
            updateColors(usageEnergyType)
            binding.usageLabel.text = denotationFormatter.format(entry.usage, usageEnergyType)
            binding.energyType.text = getString(usageEnergyType.tabText)
            binding.energyType.setCompoundDrawablesRelativeWithIntrinsicBounds(usageEnergyType.icon.drawable(context), null, null, null)
        }
        binding.amount.setAmount(CurrencyAmountFormatter.currencyFormatterSymbols.format(entry.amount))
        binding.periodText.text = createPeriodText(entry, period)
        // The comparison view is only updated and shown when a percentage exists, otherwise it
        // is hidden.
        binding.compareToOther.visibility = if (entry.usageComparisonPercentage == null) View.GONE else View.VISIBLE
        // Passes the entry's energy type and percentage, the compare string and the primary text
        // color into the comparison view.
        entry.usageComparisonPercentage?.let {
            binding.compareToOther.update(
                entry.energyType,
                it,
                R.string.l_widget_breakdownusage_compare,
                true,
                R.color.text_color_primary
            )
        }
    }

    /**
     * Period text, amount and card background take the energy type's tab text and tooltip colors,
     * keeping the same 8dp corners as init.
     */
    fun updateColors(energyType: UsageEnergyType) {
        val color = getColor(energyType.tabTextColor)
        binding.periodText.setTextColor(color)
        binding.amount.setTextColor(color)
        background = DrawableBuilders.drawable(getColor(energyType.tooltipBackgroundColor)) { allCorners(8f.toDip(context)) }
    }

    private fun createPeriodText(breakdownEntry: BreakdownEntry, period: Period) = when (period) {
                Period.YEAR -> {
                    val currentDateTime = LocalDateTime.now()
                    // A null month gives an empty caption; otherwise, in March, month 2 becomes
                    // last month, 3 this month, and any other value a localized month date.
                    breakdownEntry.month?.let { month ->
                        when {
                            month.toInt() == currentDateTime.monthNumber - 1 -> Localization.general.dates.relative.lastMonth()
                            month.toInt() == currentDateTime.monthNumber -> Localization.general.dates.relative.thisMonth()
                            else -> {
                                val localisedFormat = LocaleAwarePatternDateFormat.withFormat(context, MONTH_FORMAT)
                                // The day is always 1; the year comes from dateFrom, or from the
                                // current year when dateFrom is null.
                                localisedFormat.format(LocalDate(breakdownEntry.dateFrom?.year ?: currentDateTime.year, month.toInt(), 1))
                            }
                        }
                    } ?: ""
                }
                Period.YEAR_BY_WEEK -> {
                    val currentDateTime = LocalDateTime.now()
                    breakdownEntry.week?.let {
                        when {
                            // Same relative check by week number: in week 20, entry week 19 is
                            // last week, 20 is this week, others get a date range, and a null week
                            // gives an empty caption.
                            currentDateTime.weekOfYear1 - 1 == it -> Localization.general.dates.relative.lastWeek()
                            currentDateTime.weekOfYear1 == it -> Localization.general.dates.relative.thisWeek()
                            else -> formatWeek(breakdownEntry)
                        }
                    } ?: ""
                }
                else -> ""
            }

    /**
     * Builds a from-till caption, or an empty one when dateFromAndTo is null.
     */
    private fun formatWeek(breakdownEntry: BreakdownEntry): String {
        val (from, to) = breakdownEntry.dateFromAndTo ?: return ""
        val localisedFormatFrom = LocaleAwarePatternDateFormat.withFormat(context, "D MMMM 'yy")
        val localisedFormatToShort = LocaleAwarePatternDateFormat.withFormat(context, "D")
        val localisedFormatToLong = LocaleAwarePatternDateFormat.withFormat(context, "D MMMM")
        return when {
            // Checks run from most shared to least: same month gives the start the shortest
            // pattern, same year the middle one, otherwise the start uses the full pattern that
            // the end always uses.
            from.month == to.month -> Localization.general.tillIncluding(localisedFormatToShort.format(from), localisedFormatFrom.format(to))
            from.year == to.year -> Localization.general.tillIncluding(localisedFormatToLong.format(from), localisedFormatFrom.format(to))
            else -> Localization.general.tillIncluding(localisedFormatFrom.format(from), localisedFormatFrom.format(to))
        }
    }

    companion object {
        const val MONTH_FORMAT = "MMMM YYYY"
    }
}
