package com.seldavan.enecoapp.shared.common.ui.design.component.usage

import com.seldavan.enecoapp.shared.common.analytics.ComponentsAnalyticsEvent
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * An item of a period overview chart.
 *
 * @param id the id of the item
 * @param label the label text of the item
 * @param targetIndicatorFraction the target indicator value as a fraction
 * @param showTargetIndicator whether to display the line that indicates the target
 * @param showPlaceholderWhenEmpty whether to show a placeholder when there's no bar
 * @param chartColor the color of the bar
 * @param labelTextStyle the text style for the label
 * @param labelBackground the background color of the label, if any
 * @param onItemSelected the event to be sent when the item is selected, if any
 * @param componentId the id of the component
 * @param analytics the analytic events of this component, if any
 */
data class PeriodOverviewChartItemDefinition<Event : AbstractEvent>(
    val id: String?,
    val label: String,
    val targetBarFraction: Float,
    val highestBarFraction: Float?,
    val targetIndicatorFraction: Float = 0f,
    val showTargetIndicator: Boolean = true,
    val showPlaceholderWhenEmpty: Boolean = true,
    val chartColor: SharedColor,
    val labelTextStyle: Text.Style,
    val labelBackground: SharedColor?,
    val onItemSelected: Event?,
    override val componentId: String =
        ComponentDefinition.createComponentId(
            action = "chartItem",
            id = id
        ),
    val analytics: ComponentsAnalyticsEvent.GraphAnalytics? = null
) : ComponentDefinition<PeriodOverviewChartItemDefinition.Style>() {

    /**
     * The style comes from the app-wide component style provider rather than from this item, so
     * every chart item rendered with the same Styling shares one look; only colors, label style
     * and fractions vary per item.
     */
    override fun provideStyle(appStyle: Styling): Style =
        appStyle.componentStyleProvider.periodOverviewGraphItemStyle

    /**
     * Visual settings for a single chart item. The empty chart color and radius apply to the
     * placeholder drawn when showPlaceholderWhenEmpty is set and there is no bar, and the
     * indicator line height and color apply to the target line drawn when showTargetIndicator is
     * set.
     */
    data class Style(
        val topPadding: Int,
        val barRadius: Radius,
        val barPadding: Padding,
        val labelPadding: Padding,
        val indicatorLineHeight: Int,
        val indicatorLineColor: SharedColor,
        val emptyChartColor: SharedColor,
        val emptyChartRadius: Radius,
        val backgroundRadius: Radius
    ) : ComponentStyle
}
