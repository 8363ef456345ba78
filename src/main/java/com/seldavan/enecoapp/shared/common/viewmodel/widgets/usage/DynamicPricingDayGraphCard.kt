/*
 * Describes a usage card's day graph as one of two outputs: a chart with optional tabs and an info
 * block, or an empty view with an image and two texts. The card's style comes from the app
 * styling.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageInfoBlockDefinition
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class DynamicPricingDayGraphCard<Event : AbstractEvent>(
    val data: Output<Event>
): UsageCardDefinition.Content<DynamicPricingDayGraphCard.Style>() {

    /**
     * Selection state that is generic over the tab type; it starts with no tab chosen and index 0.
     */
    data class State<T>(
        val selectedTab: T? = null,
        val selectedIndex: Int = 0
    )

    enum class Display {
        TODAY, TOMORROW
    }

    /**
     * Sealed, so a when over the card's data covers Data and Empty without an else branch.
     */
    sealed class Output<Event : AbstractEvent>

    data class Data<Event : AbstractEvent>(
        val tabs: TabSwitchDefinition<Event>?,
        val chart: StaticHorizontalChartDefinition<Event>,
        val info: UsageInfoBlockDefinition
    ): Output<Event>()

    /**
     * Tabs stay nullable here too, so the tab switch can still show when there is nothing to
     * chart.
     */
    data class Empty<Event : AbstractEvent>(
        val tabs: TabSwitchDefinition<Event>?,
        val image: ImageDefinition,
        val title: AttributedText,
        val subTitle: AttributedText
    ): Output<Event>()

    data class Style(
        val graphHeight: Int
    ): ComponentStyle

    /**
     * Looks up the style from the shared provider on each call instead of storing it in the card.
     */
    override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.dynamicPricingDayGraphCardStyle
}
