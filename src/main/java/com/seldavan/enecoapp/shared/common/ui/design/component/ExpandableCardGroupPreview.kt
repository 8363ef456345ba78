/*
 * Supplies sample data for the expandable card group: four preset cards, each with its own colour
 * token, title and temperature text. The previews property wraps these cards in an input and a
 * one-shot flow to build a single "Default" preview. The properties function builds the same
 * definition without the preview wrapper. Both leave the definition's events null, so the sample
 * group raises no outward events.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.common.ui.design.token.color
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.networklegacy.state.SeldavanMainScope
import com.seldavan.enecoapp.shared.repository.flow.wrap

class ExpandableCardGroupPreview : PreviewProvider<ExpandableCardGroupDefinition<VoidEvent>>() {
    /**
     * Builds one preset card around a stepper whose input is an empty flow wrapped in a new main
     * scope, so the stepper never receives a value to show.
     */
    private fun <Event : Any> expandablePresetCardProperties(
        id: Int,
        backgroundColor: SharedColor,
        title: String,
        value: String,
        description: String,
    ) = ExpandablePresetCardDefinition<Event>(
        id,
        title,
        value,
        description,
        StepperDefinition<DecimalAmount, Event>(
            null,
            emptyFlow<StepperDefinition.Input<DecimalAmount>>().wrap(SeldavanMainScope()),
            StepperDefinition.Analytics("")
        ),
        backgroundColor,
    )

    /**
     * Gives the cards ids 0 to 3 in list order, paired with colour tokens ACTION_PRESET_1 to
     * ACTION_PRESET_4, so the first card is id 0 with the first preset colour; all four share the
     * same description.
     */
    fun <Event : Any> cardProperties(): List<ExpandableCardDefinition.ContentProperties<Event>> = listOf(
        expandablePresetCardProperties<Event>(
            id = 0,
            backgroundColor = TeldaDorColorToken.ACTION_PRESET_1.color,
            title = "Weg",
            value = "12 °C",
            description = "Wanneer je bewuster met je warmte om wilt gaan.",
        ),
        expandablePresetCardProperties<Event>(
            id = 1,
            backgroundColor = TeldaDorColorToken.ACTION_PRESET_2.color,
            title = "Slapen",
            value = "16 °C",
            description = "Wanneer je bewuster met je warmte om wilt gaan.",
        ),
        expandablePresetCardProperties<Event>(
            id = 2,
            backgroundColor = TeldaDorColorToken.ACTION_PRESET_3.color,
            title = "Eco",
            value = "18 °C",
            description = "Wanneer je bewuster met je warmte om wilt gaan.",
        ),
        expandablePresetCardProperties<Event>(
            id = 3,
            backgroundColor = TeldaDorColorToken.ACTION_PRESET_4.color,
            title = "Comfort",
            value = "19 °C",
            description = "Wanneer je bewuster met je warmte om wilt gaan.",
        )
    )

    /**
     * The getter builds a fresh card list and flow on every access; flowOf emits the single input
     * and then completes, so the group receives exactly one content list.
     */
    override val previews: List<Preview<ExpandableCardGroupDefinition<VoidEvent>>> get() {
        val cardProperties = cardProperties<ExpandableCardGroupDefinition.ViewModel.Event>()
        val input = ExpandableCardGroupDefinition.Input(
            contentProperties = cardProperties,
        )
        val inputFlow = flowOf(input)
        return listOf(
            Preview(
                "Default",
                ExpandableCardGroupDefinition(
                    inputFlow = inputFlow
                )
            )
        )
    }

    /**
     * The cards are always built with ViewModel.Event because Input requires that type, so the
     * Event type parameter affects only the returned definition's event fields, which stay null.
     */
    fun <Event> properties(): ExpandableCardGroupDefinition<Event> {
        val cardProperties = cardProperties<ExpandableCardGroupDefinition.ViewModel.Event>()
        val input = ExpandableCardGroupDefinition.Input(
            contentProperties = cardProperties
        )
        val inputFlow = flowOf(input)

        return ExpandableCardGroupDefinition(
            inputFlow = inputFlow
        )
    }
}
