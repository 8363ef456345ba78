/*
 * Supplies two sample sliders for previews, one with modifyMinimumSlider set and one without, each
 * valued inside its range with no change callback.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class SliderDefinitionPreview : PreviewProvider<SliderDefinition<VoidEvent>>() {
    /**
     * Builds a new list and new sliders on every read.
     */
    override val previews: List<Preview<SliderDefinition<VoidEvent>>>
        get() = listOf(
            Preview("Slider Minimum", minimumSlider()),
            Preview("Slider Maximum", maximumSlider())
        )

    /**
     * Value 40 lies within 0 to 90.
     */
    fun <Event : AbstractEvent> minimumSlider() = SliderDefinition<Event>(
        title = "Boost laden",
        modifyMinimumSlider = true,
        value = 40,
        minimum = 0,
        maximum = 90,
        onValueDidChanged = null,
    )

    /**
     * Value 70 lies within 40 to 90.
     */
    fun <Event : AbstractEvent> maximumSlider() = SliderDefinition<Event>(
        title = "Slim laden",
        modifyMinimumSlider = false,
        value = 70,
        minimum = 40,
        maximum = 90,
        onValueDidChanged = null,
    )
}
