/*
 * Declares the contract for a view model whose output is a navigation bar plus a list of menu
 * entries, with a separate style for laying them out. Event and Action each have seven variants
 * with matching names.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.institutions

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

abstract class InstitutionsViewModel : AbstractViewModel<InstitutionsViewModel.Output, InstitutionsViewModel.Event, InstitutionsViewModel.Action>() {

    /**
     * The header and every menu entry are parameterized by Event.
     */
    data class Output(
        val header: NavigationBarDefinition<Event>,
        val menu: List<ListDefinition<Event>>
    )

    /**
     * Padding values are plain Int; no unit is fixed here.
     */
    data class Style(
        val titleBottomPadding: Int,
        val sectionBottomPadding: Int,
        val backgroundColor: SharedColor,
        val listStyleToken: ListToken
    )

    /**
     * Unlike Action, this extends AbstractEvent and parameterizes the Output definitions.
     */
    sealed class Event : AbstractEvent() {
        object OpenTormeVik : Event()
        object OpenPermissions : Event()
        object OpenSolarPanels : Event()
        object OpenNotifications : Event()
        object OpenTeldaDor : Event()
        object OpenHeatPump : Event()
        object OpenRealtimeHome : Event()
    }

    /**
     * Third type argument of AbstractViewModel.
     */
    sealed class Action {
        object OpenTormeVik : Action()
        object OpenPermissions : Action()
        object OpenSolarPanels : Action()
        object OpenNotifications : Action()
        object OpenTeldaDor : Action()
        object OpenHeatPump : Action()
        object OpenRealtimeHome : Action()
    }

    /**
     * Each concrete subclass supplies its own Style.
     */
    abstract fun provideStyle() : Style
}
