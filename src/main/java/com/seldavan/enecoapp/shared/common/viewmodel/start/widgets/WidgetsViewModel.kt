/*
 * Defines the contract for the widgets screen's view model: a list of widget providers plus the
 * event, output and action types that parameterise AbstractViewModel.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.start.widgets

import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider.WidgetsProvider

abstract class WidgetsViewModel :
    AbstractViewModel<WidgetsViewModel.Output, WidgetsViewModel.Event, WidgetsViewModel.Action>() {
    /**
     * Each provider may emit its own Event subtype, but all must produce this class's Action type.
     */
    abstract val providers: List<WidgetsProvider<out Event, Action>>

    open class Event : AbstractEvent()

    data class Output(
        val widgets: List<Loadable<WidgetDefinition<Event>, Event>>
    )

    open class Action
}
