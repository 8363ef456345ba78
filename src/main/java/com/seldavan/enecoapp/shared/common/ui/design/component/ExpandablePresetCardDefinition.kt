/*
 * Models an expandable preset card as a titled value with optional body text and a decimal
 * stepper. It also holds the text styles and spacing used to render that card, plus a sample
 * instance for previews. The background color is handed to the ContentProperties superclass
 * constructor rather than kept only as a property here.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.color
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount

/**
 * Event is the stepper's event type; its Any bound rules out nullable event types.
 */
data class ExpandablePresetCardDefinition<Event : Any>(
    val id: Int,
    val title: String,
    val value: String,
    val bodyText: String? = null,
    val stepperProperties: StepperDefinition<DecimalAmount, Event>,
    val _backgroundColor: SharedColor,
) : ExpandableCardDefinition.ContentProperties<Event>(
    _backgroundColor
) {
    /**
     * Separate expanded and collapsed spacing values let the content gap change with the card's
     * state.
     */
    data class Style(
        val titleTextStyle: Text.Style,
        val descriptionTextStyle: Text.Style,
        val temperatureTextStyle: Text.Style,
        val stepperStyle: StepperDefinition.Style,
        val contentSpacingExpanded: Int,
        val contentSpacingCollapsed: Int,
    )

    object Preview {
        /**
         * The component Preview class is written with its full package name because this nested
         * object, also named Preview, would otherwise shadow it.
         */
        fun <Event : Any> previews(): List<com.seldavan.enecoapp.shared.common.ui.design.component.Preview<ExpandablePresetCardDefinition<Event>>> = listOf(
            com.seldavan.enecoapp.shared.common.ui.design.component.Preview(
                "Default",
                ExpandablePresetCardDefinition(
                    id = 0,
                    title = "Weg",
                    value = "17 \u00b0C",
                    bodyText = "Wanneer je bewuster met je warmte om wilt gaan.",
                    stepperProperties = StepperDefinitionPreview().decimal<Event>(),
                    _backgroundColor = TeldaDorColorToken.ACTION_PRESET_2.color
                )
            )
        )
    }
}
