package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.ObjectHashCombiner
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount

object ExpandablePresetCard {

    /**
     * Backing fields are passed positionally to ExpandableCard.ContentProperties: the background
     * colour first, then null for the second argument, so every preset card gets that parent slot
     * empty.
     */
    data class Properties<Event>(
        val id: Int,
        val title: String,
        val value: String,
        val bodyText: String? = null,
        val stepperProperties: StepperDefinition.Properties<DecimalAmount, Event>,
        val _backgroundColor: SharedColor,
    ) : ExpandableCard.ContentProperties<Event>(
        _backgroundColor,
        null,
    )

    /**
     * Expanded and collapsed spacing are kept apart so the gap between content pieces can change
     * when the card toggles.
     */
    data class Style(
        val titleTextStyle: Text.Style,
        val descriptionTextStyle: Text.Style,
        val temperatureTextStyle: Text.Style,
        val stepperStyle: StepperDefinition.Style,
        val contentSpacingExpanded: Int,
        val contentSpacingCollapsed: Int,
    )

    object Previews {

        /**
         * The preview feeds a TeldaDorColorToken through ObjectHashCombiner.sharedColor,
         * because the colour property takes a SharedColor and not a token.
         */
        fun <Event> previews() = listOf(
            Preview(
                title = "Default",
                argument = Properties(
                    id = 0,
                    title = "Weg",
                    value = "17 °C",
                    bodyText = "Wanneer je bewuster met je warmte om wilt gaan.",
                    stepperProperties = StepperDefinition.Previews.decimal(),
                    _backgroundColor = ObjectHashCombiner.sharedColor(TeldaDorColorToken.ACTION_PRESET_2),
                ),
            ),
        )
    }
}
