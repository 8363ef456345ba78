package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.statusheader

import com.seldavan.enecoapp.shared.common.ui.design.component.tormevik.TormeVikStatusHeaderDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikControlScreenType

/**
 * This view model is responsible for displaying a smart charging status header.
 */
abstract class TormeVikStatusHeaderViewModel :
    AbstractViewModel<TormeVikStatusHeaderViewModel.Output, TormeVikStatusHeaderViewModel.Event, TormeVikStatusHeaderViewModel.Action>() {

    /**
     *
     * The output of this model is a ui definition of the status header
     *
     * @see TormeVikStatusHeaderDefinition
     */
    data class Output(
        val header: Loadable<TormeVikStatusHeaderDefinition<Event>, Event>
    )

    /**
     * Events the status header can send back; each may be mapped to an action the calling screen
     * performs.
     */
    sealed class Event : AbstractEvent() {

        /**
         * The user pressed a link in the error notification panel
         */
        data object OnNotificationErrorLinkClick : Event()

        /**
         * The user closes the error notification panel
         */
        data object OnCloseNotificationClick : Event()

        /**
         * The user presses one of the action buttons of the intervention panel
         */
        data object OnInterventionActionClick : Event()
    }

    /**
     * Navigation actions for the calling screen: opening the error notification link or the
     * intervention screen.
     */
    sealed class Action {

        /**
         * Opens the link of the error notification.
         */
        data object OpenNotificationErrorLink : Action()

        /**
         * Opens the smart charging intervention screen.
         */
        data object OpenTormeVikIntervention : Action()
    }

    /**
     * Returns the style to apply to the status header on the calling screen.
     *
     * @param type The type of the calling screen
     */
    abstract fun getStyle(type: TormeVikControlScreenType): TormeVikStatusHeaderDefinition.Style
}
