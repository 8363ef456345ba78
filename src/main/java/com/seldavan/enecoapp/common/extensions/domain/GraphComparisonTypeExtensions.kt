/*
 * Gives each comparison option on the consumption graph its display text and its legend line
 * color, keyed by the comparison type.
 */
package com.seldavan.enecoapp.common.extensions.domain

import android.content.Context
import androidx.annotation.ColorRes
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.budget
import com.seldavan.enecoapp.shared.common.localization.sunHours
import com.seldavan.enecoapp.shared.common.localization.weather
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphComparisonType

/**
 * The text comes from two sources. Previous year and comparable household read Android string
 * resources through the Context, while weather, sun hours and budget come from the Localization
 * tree, whose sun hours label sits under the monthly energy report redelivery detail.
 */
fun GraphComparisonType.stringResource(context: Context, usageEnergyType: UsageEnergyType): String = when (this) {
    GraphComparisonType.PREVIOUS_YEAR -> context.getString(R.string.l_consumption_settings_compare_previousYear_title)
    GraphComparisonType.COMPARABLE_HOUSEHOLD -> context.getString(R.string.l_consumption_settings_compare_comparableHousehold_title)
    GraphComparisonType.WEATHER -> Localization.consumption.settings.compare.weather()
    GraphComparisonType.SUNHOURS -> Localization.monthlyEnergyReport.detail.redelivery.sunHours()
    GraphComparisonType.BUDGET -> Localization.consumption.settings.compare.budget()
}

@ColorRes
fun GraphComparisonType.legendColor(usageEnergyType: UsageEnergyType): Int = when (this) {
    GraphComparisonType.PREVIOUS_YEAR -> R.color.graph_comparison_line
    GraphComparisonType.COMPARABLE_HOUSEHOLD -> R.color.graph_comparison_line
    GraphComparisonType.WEATHER -> R.color.graph_weather_temp_line
    GraphComparisonType.SUNHOURS -> R.color.graph_weather_sunshine_line
    GraphComparisonType.BUDGET -> R.color.graph_comparision_line_weather
}
