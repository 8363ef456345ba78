/*
 * Describes a usage card's content: a period overview chart with optional tabs and an info block.
 * The card carries its Data and resolves its Style from the app-wide component style provider. A
 * separate State type records which tab and which chart index are selected.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.PeriodOverviewChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageInfoBlockDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class PeriodOverviewGraphCard<Event : AbstractEvent>(
    val data: Data<Event>
) : UsageCardDefinition.Content<PeriodOverviewGraphCard.Style>() {

    override fun provideStyle(appStyle: Styling): Style =
        appStyle.componentStyleProvider.periodOverviewGraphCardStyle

    /**
     * tabs is nullable, so a card can show the chart without a tab switch.
     */
    data class Data<Event : AbstractEvent>(
        val tabs: TabSwitchDefinition<Event>?,
        val chart: PeriodOverviewChartDefinition<Event>,
        val info: UsageInfoBlockDefinition
    )

    /**
     * The defaults mean no tab is chosen and index 0 is selected. T is generic, so any tab key
     * type fits.
     */
    data class State<T>(
        val selectedTab: T? = null,
        val selectedIndex: Int = 0
    )

    data class Style(
        val graphHeight: Int
    ) : ComponentStyle
}
