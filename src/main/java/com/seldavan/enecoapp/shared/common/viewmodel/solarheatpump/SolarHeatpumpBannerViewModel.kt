/*
 * Declares the contract for a banner view model whose Output is only a badge and an image, with a
 * Refresh event and an Action type for outgoing actions.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump

import com.seldavan.enecoapp.shared.common.ui.design.component.BadgeDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

abstract class SolarHeatpumpBannerViewModel :
    AbstractViewModel<SolarHeatpumpBannerViewModel.Output, SolarHeatpumpBannerViewModel.Event, SolarHeatpumpBannerViewModel.Action>() {

    sealed class Event : AbstractEvent() {
        /**
         * Declared as an object, so every Refresh is the same instance.
         */
        object Refresh : Event()
    }

    /**
     * Action that should be performed coming from this view model.
     */
    sealed class Action

    data class Output(
        val badgeProperties: BadgeDefinition,
        val imageProperties: ImageDefinition,
    )
}
