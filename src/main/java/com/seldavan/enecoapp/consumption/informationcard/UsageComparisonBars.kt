/*
 * Stacks two SingleUsageBar views, the selected period above and the same moment one year earlier
 * below. update sets each bar's colors, period label and value from a Usage. It then computes both
 * widths relative to each other. Those widths are assigned through post, so each bar converts its
 * percentage using its own laid-out width.
 */
package com.seldavan.enecoapp.consumption.informationcard

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.atTime
import kotlinx.datetime.minus
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.extensions.domain.getPercentage
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.shared.common.domain.usage.calculateRelativeWidths
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime

/**
 * A custom view which displays two bars comparing the usage of the selected period
 * with the usage of the previous period.
 */


class UsageComparisonBars
constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    // Created and added first, so it sits above the comparison bar, with 16 dp above and 24 dp
    // below it.
    private val currentUsageView = SingleUsageBar(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = 16f.toDip(context)
            bottomMargin = 24f.toDip(context)
        }
    }.also(::addView)

    private val previousYearUsageView = SingleUsageBar(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }.also(::addView)

    // Every period other than HOUR, DAY and MONTH, including YEAR, uses the year-only pattern.
    private fun getFormat(period: UsagePeriod): String {
        return when (period) {
            UsagePeriod.HOUR -> HOUR_FORMAT
            UsagePeriod.DAY -> DAY_FORMAT
            UsagePeriod.MONTH -> MONTH_FORMAT
            else -> YEAR_FORMAT
        }
    }

    fun update(
        energyType: UsageEnergyType,
        usage: Usage,
        selectedUsageDateTime: UsageDateTime,
        period: UsagePeriod
    ) {
        // The current bar fades from the tab text color to the tab layout color. The comparison
        // bar gets a flat light color.
        currentUsageView.updateBackground(
            startColor = energyType.tabTextColor,
            endColor = energyType.tabLayoutColor,
        )
        val usageDateTime = selectedUsageDateTime.toDateTime()
        val format = getFormat(period)
        currentUsageView.updateDateTime(format, usageDateTime)
        currentUsageView.updateValue(usage, energyType)
        previousYearUsageView.updateBackground(startColor = energyType.comparisonBarColorLight)
        // In a light theme the label uses the tab text color; in a dark theme it uses
        // seldavan_zwart.
        previousYearUsageView.periodeTextColor =
            if (!context.isDarkTheme())
                getColor(energyType.tabTextColor)
            else getColor(R.color.seldavan_zwart)

        val localDate = usageDateTime.localDate
        // The comparison label is built from the same local date and time as the current label one
        // year back, using the same pattern.
        previousYearUsageView.updateDateTime(
            format,
            localDate.minus(1, DateTimeUnit.YEAR).atTime(usageDateTime.time)
        )

        // Without previous-period data, the comparison bar keeps the value it showed before.
        if (usage.previousPeriodUsage != null) {
            previousYearUsageView.updateValue(usage.previousPeriodUsage!!, energyType)
        }
        usage.difference.getPercentage(energyType)

        // Widths are only set when the energy type maps to a non-null energyType. For example,
        // barCurrent 100 and barPrevious 50 in a 600 px wide view give bars of 600 px and 300 px.
        if (energyType.energyType != null) {
            val relativeWidths = usage.calculateRelativeWidths(energyType.energyType)
            // Posting delays the assignment until the view's queued work runs, so that width is
            // read after layout instead of possibly being 0.
            currentUsageView.post(
                Runnable {
                    currentUsageView.barWidth = relativeWidths.barCurrent
                }
            )
            previousYearUsageView.post(
                Runnable {
                    previousYearUsageView.barWidth = relativeWidths.barPrevious
                }
            )
        }
    }

    // Patterns passed to LocaleAwarePatternDateFormat for both bars' period labels.
    companion object {
        private const val HOUR_FORMAT = "hh DD MMM yyyy"
        private const val DAY_FORMAT = "DD MMM yyyy"
        private const val MONTH_FORMAT = "MMMM yyyy"
        private const val YEAR_FORMAT = "yyyy"
    }
}
