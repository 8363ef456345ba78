package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.state.SeldavanMainScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

object ExpandableCardGroup {

    /**
     * Both events are optional; with null, the group has no event to send for that interaction.
     */
    data class Properties<Event : Any>(
        val itemExpandedEvent: Event? = null,
        val stepperValueChangedEvent: Event? = null,
        val inputFlow: Flow<Input>,
    ) {

        /**
         * The order of contentProperties is the order in which the cards are laid out.
         */
        data class Input(
            val contentProperties: List<ExpandableCard.ContentProperties<ViewModel.Event>>
        )
    }

    /**
     * gapSpacing is the space left between neighbouring cards.
     */
    data class Style(val gapSpacing: Int)

    abstract class ViewModel : AbstractViewModel<ViewModel.Output, ViewModel.Event, ViewModel.Action>() {

        /**
         * Holds one card entry per content item received through the input flow.
         */
        data class Output(
            val cardProperties: List<ExpandableCard.Properties<Event>>
        )

        sealed class Event : AbstractEvent() {

            data class CardTapped(
                val content: ExpandableCard.ContentProperties<Event>,
            ) : Event()

            data class StepperValueChanged(
                val presetId: Int
            ) : Event()
        }

        /**
         * Actions carry what the group reports outward. StepperValueChanged pairs a presetId with
         * a DecimalAmount, whereas the StepperValueChanged event carries only the presetId.
         */
        sealed class Action {

            data class ItemExpanded(
                val properties: ExpandableCard.ContentProperties<Event>
            ) : Action()

            data class StepperValueChanged(
                val properties: Properties
            ) : Action() {

                data class Properties(
                    val presetId: Int,
                    val value: DecimalAmount
                )
            }
        }
    }

    object Preview {

        /**
         * Sample data only: the input flow emits a single Input holding the four preset cards
         * below, then completes, so a preview renders one fixed state.
         */
        fun <Event : Any> properties() =
            Properties<Event>(
                inputFlow = flowOf(
                    Properties.Input(
                        contentProperties = cardProperties()
                    )
                )
            )

        /**
         * Ids 0 to 3 are distinct and map in order to ACTION_PRESET_1 to ACTION_PRESET_4, so a
         * StepperValueChanged event's presetId can be matched back to one card here.
         */
        fun <Event : Any> cardProperties(): List<ExpandableCard.ContentProperties<Event>> =
            listOf(
                expandablePresetCardProperties<Event>(
                    id = 0,
                    backgroundColor = TeldaDorColorToken.ACTION_PRESET_1.sharedColor,
                    title = "Weg",
                    value = "12 °C",
                    description = "Wanneer je bewuster met je warmte om wilt gaan.",
                ),
                expandablePresetCardProperties(
                    id = 1,
                    backgroundColor = TeldaDorColorToken.ACTION_PRESET_2.sharedColor,
                    title = "Slapen",
                    value = "16 °C",
                    description = "Wanneer je bewuster met je warmte om wilt gaan.",
                ),
                expandablePresetCardProperties(
                    id = 2,
                    backgroundColor = TeldaDorColorToken.ACTION_PRESET_3.sharedColor,
                    title = "Eco",
                    value = "18 °C",
                    description = "Wanneer je bewuster met je warmte om wilt gaan.",
                ),
                expandablePresetCardProperties(
                    id = 3,
                    backgroundColor = TeldaDorColorToken.ACTION_PRESET_4.sharedColor,
                    title = "Comfort",
                    value = "19 °C",
                    description = "Wanneer je bewuster met je warmte om wilt gaan.",
                ),
            )

        /**
         * Every preview card shares the same description; only id, colour, title and displayed
         * value differ. The value is a preformatted string, not a DecimalAmount.
         */
        private fun <Event : Any> expandablePresetCardProperties(
            id: Int,
            backgroundColor: SharedColor,
            title: String,
            value: String,
            description: String,
        ) = ExpandablePresetCard.Properties<Event>(
            id = id,
            title = title,
            value = value,
            description = description,
            stepProperties = StepperDefinition.Properties<Event>(
                label = null,
                // Preview steppers never receive input values
                inputFlow = wrap(emptyFlow(), SeldavanMainScope()),
                analyticsProperties = StepperDefinition.Properties.Analytics(
                    name = "",
                ),
            ),
            backgroundColor = backgroundColor,
        )
    }
}
