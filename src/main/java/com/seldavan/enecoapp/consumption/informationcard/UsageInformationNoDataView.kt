/*
 * Renders the card shown when there is no usage data, stating the date of the latest available
 * data for the selected period. `update` chooses a date pattern per period and builds a
 * locale-aware formatter from it. It then looks up the most recent usage for that period and
 * writes the prefixed date, or clears the text when nothing is found.
 */
package com.seldavan.enecoapp.consumption.informationcard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.getString
import com.seldavan.enecoapp.consumption.chart.UsageGraphContext
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.databinding.ViewUsageInformationNoDataBinding
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat

internal class UsageInformationNoDataView constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewUsageInformationNoDataBinding.inflate(context.layoutInflater, this)

    init {
        background = getDrawable(R.drawable.card_elevated_medium_white)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun update(usageGraphContext: UsageGraphContext) {
        val lastUpdatedPrefix = getString(R.string.l_home_latestData)

        // The `when` has no `else`, so every `UsagePeriod` must have a branch here.
        fun getDateFormat() =
            when (usageGraphContext.selectedPeriod) {
                UsagePeriod.HOUR -> HOUR_FORMAT
                UsagePeriod.DAY -> DAY_FORMAT
                UsagePeriod.MONTH -> MONTH_FORMAT
                UsagePeriod.YEAR -> YEAR_FORMAT
                // The week pattern embeds a localized word read at call time, so unlike the other
                // patterns it cannot be a constant.
                UsagePeriod.WEEK -> "|${context.getString(R.string.l_consumption_interval_week)}| W"
            }

        val dateFormat = LocaleAwarePatternDateFormat.withFormat(context, getDateFormat())

        val mostRecentUsage = usageGraphContext.mostRecentUsage[usageGraphContext.selectedPeriod]
        // An empty string is written when the period has no entry, so text from an earlier period
        // does not linger.
        binding.period.text = mostRecentUsage?.let { "$lastUpdatedPrefix ${dateFormat.format(mostRecentUsage.dateTime)}" } ?: ""
    }

    /**
     * These patterns are read by `LocaleAwarePatternDateFormat`, not by the standard date
     * formatter.
     */
    companion object {
        const val HOUR_FORMAT = "DD MMM |'|yy |om| HH:00"
        const val DAY_FORMAT = "WW D MMMM |'|yy"
        const val MONTH_FORMAT = "MMMM YYYY"
        const val YEAR_FORMAT = "YYYY"
    }
}
