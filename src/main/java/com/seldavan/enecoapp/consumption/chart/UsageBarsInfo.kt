/*
 * Holds per-bar data and optional comparison, weather, budget and solar overlays for a usage bar
 * chart, and derives layout facts from it. getTotalHeight adds up the bar heights and takes the
 * larger of that sum and the budget bar height. isLast uses the bar list to find where the normal
 * bars end.
 */
package com.seldavan.enecoapp.consumption.chart

import android.content.Context
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.hasItemFor
import com.seldavan.enecoapp.common.extensions.isLast
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.CollectorType
import kotlin.math.max

/**
 * data class that contains all necessary information to construct a full bars view
 */
data class UsageBarsInfo(
        val normalHeight: Int = 0,
        val lowHeight: Int = 0,
        val barInfos: List<UsageBarInfo> = emptyList(),
        var comparisonData: ComparisonData? = null,
        var weatherData: WeatherData? = null,
        var budgetBarInfo: BudgetBarInfo? = null,
        var solarSimulationInfo: SolarSimulationBarInfo? = null,
        val energyType: UsageEnergyType = UsageEnergyType.TOTAL
) {
    private fun totalHeightOfUsageBars(context: Context) = when {
        barInfos.isNotEmpty() -> {
            val flatMapHeights = barInfos.map {
                // Meter-in-error bars ignore their own height and use the fixed dimension resource
                // instead.
                if (it.collectorType == CollectorType.MeterInError) context.resources.getDimensionPixelSize(R.dimen.meter_in_error_bar_height) else it.height
            }
            // reduce runs only on a non-empty list; an empty list yields 0. Example: heights 40
            // and 60 plus a 20px error bar give 120.
            flatMapHeights.reduce { acc, next -> acc + next }
        }
        else -> 0
    }

    fun getTotalHeight(context: Context): Int {
        val totalHeightOfUsageBars = totalHeightOfUsageBars(context)
        val totalHeightOfBudgetBar = budgetBarInfo?.height ?: 0
        // Example: bars summing to 120 with a budget of 150 give 150; a null budget counts as 0.
        return max(totalHeightOfUsageBars, totalHeightOfBudgetBar)
    }

    fun isLast(index: Int): Boolean {
        // Any meter-in-error bar later in the list, not only the next one, makes this index count
        // as the last normal bar.
        val hasMeterInErrorAfterNormalConsumption = barInfos.hasItemFor(index + 1) && barInfos.subList(index + 1, barInfos.size).any { it.collectorType == CollectorType.MeterInError }
        return barInfos.isLast(index) || hasMeterInErrorAfterNormalConsumption
    }
}
