/*
 * Describes a slider component as immutable data: a title, a current value, minimum and maximum
 * values, a range that defaults to 0..100, and an optional callback that turns a new integer into
 * an event. Its look is not stored here but read from the app-wide styling as a nested Style.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * The callback may be null, so a slider can be built that emits no event when its value changes;
 * the Event type parameter lets each caller supply its own event type.
 */
data class SliderDefinition<Event : AbstractEvent>(
    val title: String,
    val modifyMinimumSlider: Boolean,
    val value: Int,
    val minimum: Int,
    val maximum: Int,
    val rangeMin: Int = 0,
    val rangeMax: Int = 100,
    val onValueDidChanged: ((Int) -> Event)?
) : ComponentDefinition<SliderDefinition.Style>() {

    /**
     * The style is looked up from appStyle each time, so every slider shares the one style that
     * the app styling provides.
     */
    override fun provideStyle(appStyle: Styling) = appStyle.componentStyleProvider.sliderStyle

    /**
     * Holds colors, spacing tokens and text styles for the track, selection indicator, separator,
     * tooltip and container; implementing ComponentStyle lets it serve as the style type of
     * ComponentDefinition.
     */
    data class Style(
        val minimumBackgroundColor: SharedColor,
        val maximumBackgroundColor: SharedColor,
        val sliderBackgroundColor: SharedColor,
        val sliderHeight: SpacingToken,
        val sliderCorner: SpacingToken,
        val sliderHorizontalSpacing: SpacingToken,
        val selectionIndicatorHeight: SpacingToken,
        val selectionIndicatorWidth: SpacingToken,
        val selectionIndicatorBorder: SpacingToken,
        val backgroundColor: SharedColor,
        val backgroundCorner: SpacingToken,
        val separatorColor: SharedColor,
        val separatorSpacing: SpacingToken,
        val titleTextStyle: Text.Style,
        val tooltipTextStyle: Text.Style,
        val tooltipBackgroundColor: SharedColor,
        val tooltipCorner: SpacingToken,
        val tooltipHeight: SpacingToken,
        val tooltipSpacing: SpacingToken,
        val containerCornerRadius: BorderRadiusToken,
        val containerPadding: Padding
    ) : ComponentStyle
}
