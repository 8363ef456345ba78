/*
 * Describes a period overview chart as a list of item definitions and takes its look from the
 * app-wide Styling instead of carrying a style itself.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.usage

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * @property items the period items
 */
data class PeriodOverviewChartDefinition<Event: AbstractEvent>(
    val items: List<PeriodOverviewChartItemDefinition<Event>>
): ComponentDefinition<PeriodOverviewChartDefinition.Style>() {

    /**
     * Reads the style from the shared component style provider, so all instances rendered with the
     * same Styling look alike.
     */
    override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.periodOverviewChartStyle

    /**
     * Holds only the x-axis colour; each bar's colour is set on its item.
     */
    data class Style(
        val xAxisColor: SharedColor
    ): ComponentStyle
}
