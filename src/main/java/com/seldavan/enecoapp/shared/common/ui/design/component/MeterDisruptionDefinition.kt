/*
 * Describes a card shown when a meter is in disruption: the meter label, an optional grid operator
 * image and name, a message and one button. Its style is looked up from the app styling, and an
 * analytics view event records the card being shown.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.analytics.event.ViewComponent
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Unless another analytics value is passed, one is built from meter at position 1 of 1 variants.
 * For example, "Stroom en gas" becomes the variant text with position 1 and 1 available variant.
 */
data class MeterDisruptionDefinition<Event : AbstractEvent>(
    val meter: String,
    val gridOperatorImage: Image?,
    val gridOperatorAware: String,
    val message: String,
    val buttonProperties: ButtonDefinition<Event>,
    val analytics: Analytics = Analytics(meter, 1, 1)
) : ComponentDefinition<MeterDisruptionDefinition.Style>() {
    /**
     * The style is taken from the shared componentStyleProvider and not stored here, so the card
     * follows whichever Styling is passed in.
     */
    override fun provideStyle(appStyle: Styling): Style =
        appStyle.componentStyleProvider.meterDisruptionStyle

    /**
     * onLoading is a var, so the view event can be swapped after the card is built.
     */
    data class Analytics(
        var onLoading: ViewComponent
    ) {
        /**
         * Wraps the plain values in a ViewComponent typed METER_IN_DISRUPTION; position and
         * variant count stay null when left out.
         */
        constructor(
            content: String,
            position: Int? = null,
            totalCardVariants: Int? = null
        ) : this(
            onLoading =
            ViewComponent(
                componentVariant = content,
                componentType = ComponentType.METER_IN_DISRUPTION,
                componentAvailableVariants = totalCardVariants,
                componentPosition = position
            )
        )
    }

    /**
     * Pairs the card's style with the style of its button.
     */
    data class Style(
        val cardStyle: CardDefinition.Style,
        val buttonStyle: ButtonDefinition.Style
    ) : ComponentStyle
}
