/*
 * Holds the property model for a heating-temperature home widget and a preview sample of it.
 * Properties extends WidgetComponent.Properties.Default, overriding stateBar and onClick and
 * passing both up to the parent constructor. It then adds an icon, optional bottom text and two
 * labelled temperature sections. Previews.items fills one instance, using colours from the global
 * appStyling colour provider and font tokens, and wires it to an event the caller supplies.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.home.widget

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetComponent.Properties.Default.StateBar
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

object TeldaDorWidget {
    /**
     * stateBar, heatingIcon, leftSection and rightSection have no defaults, so callers must pass
     * them, with explicit nulls where allowed. The accessibility label and hint fall back to empty
     * strings.
     */
    data class Properties<Event : AbstractEvent>(
        // Overrides of WidgetComponent.Properties.Default
        override val stateBar: StateBar?,

        val bottomText: AttributedText? = null,
        val heatingIcon: ImageDefinition?,
        val leftSection: Section,
        val rightSection: Section,
        val accessibilityLabel: String = "",
        val accessibilityHint: String = "",
        override val onClick: Event? = null,
    ) : WidgetComponent.Properties.Default<Event>(stateBar, onClick) {

        /**
         * Label and temperature are separate AttributedText values so each can carry its own font
         * token, as in the preview's BODY_XS_STRONG labels with larger temperature styles.
         */
        data class Section(
            val label: AttributedText,
            val temperature: AttributedText,
        )
    }

    object Previews {

        /**
         * Returns a one-item list whose onClick is the given event, so tapping the preview emits
         * whatever event the caller passed.
         */
        fun <Event : AbstractEvent> items(event: Event): List<Properties<Event>> = listOf(
            Properties(
                stateBar = StateBar(
                    color = appStyling.colorProvider.color(ColorToken.LINK_BRAND)
                ),
                bottomText = AttributedText.Composition(
                    "Nu ".attributed(),
                    "Comfort.".attributed(fontToken = FontToken.BODY_S_STRONG),
                    "Om 10:00 naar ".attributed(),
                    "Weg.".attributed(fontToken = FontToken.BODY_S_STRONG),
                ),
                heatingIcon = ImageDefinition(
                    image = Images.IC_PRODUCT_WARMTH,
                    tint = appStyling.colorProvider.color(token = ColorToken.ICON_PRIMARY)
                ),
                leftSection = Properties.Section(
                    label = "binnen".attributed(fontToken = FontToken.BODY_XS_STRONG),
                    temperature = "19,5\u00B0".attributed(fontToken = FontToken.HEADING_L),
                ),
                rightSection = Properties.Section(
                    label = "op".attributed(fontToken = FontToken.BODY_XS_STRONG),
                    temperature = "19,5\u00B0".attributed(fontToken = FontToken.BODY_XL_STRONG),
                ),
                onClick = event,
            )
        )
    }
}
