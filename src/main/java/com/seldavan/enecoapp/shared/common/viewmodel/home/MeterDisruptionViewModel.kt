/*
 * Declares the contract for the meter disruption view model: a nullable output that carries a
 * disruption card definition, and a single OpenChat event that maps to the OPEN_CHAT action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.home

import com.seldavan.enecoapp.shared.common.ui.design.component.MeterDisruptionDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

abstract class MeterDisruptionViewModel : AbstractViewModel<MeterDisruptionViewModel.Output?, MeterDisruptionViewModel.Event, MeterDisruptionViewModel.Action>() {

    /**
     * The card definition is typed on Event, so the card's clicks come back through handleEvent.
     */
    data class Output(
        val properties: MeterDisruptionDefinition<Event>,
    )

    sealed class Event : AbstractEvent() {
        object OpenChat : Event()
    }

    enum class Action {
        OPEN_CHAT,
    }
}
