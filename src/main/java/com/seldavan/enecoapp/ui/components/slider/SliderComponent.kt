/*
 * Builds a slider from a SliderDefinition by reading its range, value and limits, seeding mutable
 * cells with starting values and passing them to SliderContainer inside a ComponentLayout. Changes
 * flow back through onValueDidChanged, and any event it returns goes to the handler from the
 * composition local.
 */
package com.seldavan.enecoapp.ui.components.slider

import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.SliderDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.components.layout.localEventHandler

@Composable
fun <Event: AbstractEvent> SliderComponent(
    modifier: Modifier = Modifier,
    definition: SliderDefinition<Event>,
    style: SliderDefinition.Style = appStyling.componentStyleProvider.sliderStyle
) {
    val eventHandler: EventHandler<AbstractEvent> = localEventHandler<AbstractEvent>().current

    var sliderWidth = 0
    var sliderOffset = 0f
    var rangeMin = definition.rangeMin
    var rangeMax = definition.rangeMax
    val step = 1
    // With step 1, range.last equals rangeMax whenever rangeMin is not above it.
    val range = (rangeMin..rangeMax step step)
    val currentValueInSteps = definition.value
    var localValue = currentValueInSteps
    val minimumSliderValue = definition.minimum
    val maximumSliderValue = definition.maximum
    val minimumSlider = definition.modifyMinimumSlider

    val sliderStyle = style
    // Maps a new value to an event through the definition's callback. If the callback is absent or
    // returns null, nothing is dispatched.
    val updateAction = { value: Int ->
        definition.onValueDidChanged?.invoke(value)?.let { event ->
            eventHandler.handle(event)
        }
        Unit
    }

    // Convert localValue to a fraction of the range's last value once
    var fraction = localValue.div(range.last.toFloat())
    var thumbWidth = 0f

    ComponentLayout(
        modifier = modifier,
        properties = definition,
    ) {
        // Mutable cells shared by the container and the slider body within one composition.
        val measuredWidth = Ref.IntRef().apply { element = sliderWidth }
        // New cells are created from the outer locals each time this lambda runs.
        val startOffset = Ref.FloatRef().apply { element = fraction }
        val thumbWidthRef = Ref.FloatRef().apply { element = thumbWidth }
        val progress = Ref.IntRef().apply { element = localValue }
        val indicatorOffset = Ref.FloatRef().apply { element = sliderOffset }
        // Builds the container, then invokes it with the value ComponentLayout passes in. Tooltip
        // and label offsets start as fresh zero cells.
        SliderContainer(
            style = sliderStyle,
            measuredWidth = measuredWidth,
            startOffset = startOffset,
            definition = definition,
            thumbWidth = thumbWidthRef,
            valueRange = rangeMin..rangeMax,
            progress = progress,
            reversed = minimumSlider,
            maxIndex = maximumSliderValue,
            minIndex = minimumSliderValue,
            indicatorOffset = indicatorOffset,
            tooltipOffset = Ref.IntRef(),
            labelOffset = Ref.IntRef(),
            onValueChange = updateAction,
        )(it)
    }
}

/**
 * Uses the default modifier and the style from appStyling.
 */
@Composable
fun <Event: AbstractEvent> UsageTablePreview(
    properties: SliderDefinition<Event>,
) {
    SliderComponent(
        definition = properties
    )
}
