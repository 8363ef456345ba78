/*
 * Defines an expandable card group component whose definition takes optional outward events and a
 * flow of inputs, each listing the contents of the cards. Its nested view model contract maps card
 * taps and stepper changes to actions and emits one expandable card definition per content item.
 * The component's style comes from the app styling.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardDefinition.ContentProperties
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.coroutines.flow.Flow

/**
 * Both events default to null, so only inputFlow has to be supplied.
 */
data class ExpandableCardGroupDefinition<Event>(
    val itemExpandedEvent: Event? = null,
    val stepperValueChangedEvent: Event? = null,
    val inputFlow: Flow<ExpandableCardGroupDefinition.Input>,
) : ComponentDefinition<ExpandableCardGroupDefinition.Style>() {
    data class Style(val gapSpacing: Int) : ComponentStyle {
    }

    data class Input(val contentProperties: List<ContentProperties<ViewModel.Event>>)

    abstract class ViewModel : AbstractViewModel<ViewModel.Output, ViewModel.Event, ViewModel.Action>() {
        sealed class Event : AbstractEvent() {
            data class CardTapped(val content: ContentProperties<Event>) : Event()
            data class StepperValueChanged(val presetId: Int) : Event()
        }

        sealed class Action {
            data class ItemExpanded(val properties: ContentProperties<Event>) : Action()
            /**
             * Pairs the preset id taken from the event with the decimal value delivered alongside
             * that event.
             */
            data class StepperValueChanged(val properties: Properties) : Action() {
                data class Properties(val presetId: Int, val value: DecimalAmount)
            }
        }

        data class Output(val cardProperties: List<ExpandableCardDefinition<Event>>) {

        }
    }

    /**
     * Takes the group's style, which holds only a gap spacing, from the app's component style
     * provider instead of building it here.
     */
    override fun provideStyle(appStyle: Styling): Style {
        return appStyle.componentStyleProvider.expandableCardGroupStyle
    }
}
