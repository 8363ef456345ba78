package com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule

import com.seldavan.enecoapp.shared.common.ui.design.component.StackedBarDefinition

internal data class ScheduleHeightCalculation(val minutesSchedule: List<List<Int>>, val scheduleIndex: Int, val itemIndex: Int) :
    StackedBarDefinition.HeightCalculation {

    // Height of a single item, taken from the heights computed for the whole schedule.
    override fun calculateHeight(width: Float?): Float =
        StackedBarDefinition.calculateHeights(minutesSchedule, minimumItemHeight = minutesSchedule.first().sum().takeIf { it > 0 }?.let { sum -> width?.div(sum)?.toInt() } ?: 6)[scheduleIndex][itemIndex].toFloat()
}
