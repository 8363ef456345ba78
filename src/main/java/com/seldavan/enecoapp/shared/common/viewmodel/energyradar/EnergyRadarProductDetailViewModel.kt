/*
 * Defines the contract for the energy radar product detail screen. Refresh is its only event, and
 * the output carries the card content as a Loadable whose properties and actions are typed by this
 * Event.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.component.EnergyRadarProductContentDefinition

abstract class EnergyRadarProductDetailViewModel : AbstractViewModel<EnergyRadarProductDetailViewModel.Output, EnergyRadarProductDetailViewModel.Event, Unit>() {

    sealed class Event : AbstractEvent() {
        /**
         * Refresh carries no data, so one object instance serves every dispatch.
         */
        object Refresh : Event()
    }

    data class Output(
        val cardContent: Loadable<EnergyRadarProductContentDefinition.Properties<Event>, Event>
    )
}
