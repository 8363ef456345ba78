/*
 * Pairs a usage energy type with its breakdown entries and turns those entries into pie chart
 * items in list order. Each item gets a colour resource from one of two palettes, and each palette
 * is cycled with its own counter.
 */
package com.seldavan.enecoapp.breakdown.viewmodel

import android.content.Context
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.domain.createPieChartDataItem
import com.seldavan.enecoapp.common.views.charts.pie.PieChartDataItem
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import java.io.Serializable

class BreakdownEntries(
    val energyType: UsageEnergyType,
    val breakdowns: List<BreakdownEntry>
) : Serializable {

    /**
     * Example: with a three-colour electricity palette, electricity entries take slots 0, 1, 2, 0,
     * …. Entries of other types start at slot 0 of the gas palette regardless of how many
     * electricity entries came before.
     */
    fun createPieChartItems(context: Context): List<PieChartDataItem<BreakdownEntry>> {
        val electricityColorsArray = context.resources.obtainTypedArray(R.array.electricityColors)
        val gasColorsArray = context.resources.obtainTypedArray(R.array.gasColors)
        var electricityIndex = 0
        var gasIndex = 0
        return breakdowns.map { breakdownEntry ->
            val currentIndex: Int
            val colorArray = if (breakdownEntry.energyType == EnergyType.ELECTRICITY) {
                currentIndex = electricityIndex
                electricityIndex++
                electricityColorsArray
            } else {
                // All non-electricity entries share the gas palette
                currentIndex = gasIndex
                gasIndex++
                gasColorsArray
            }
            breakdownEntry.createPieChartDataItem(
                context,
                colorArray.getResourceId(currentIndex % colorArray.length(), R.color.breakdown_graph_fallback)
            )
        }.also {
            // `map` is eager, so every `getResourceId` call has finished before the arrays are
            // recycled; a recycled `TypedArray` must not be read again.
            electricityColorsArray.recycle()
            gasColorsArray.recycle()
        }
    }
}
