/*
 * Base contract for home widget providers: each exposes a flow of loadable widget definitions and
 * may translate widget events into actions.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.WidgetsViewModel

import kotlinx.coroutines.flow.Flow

abstract class WidgetsProvider<Event : WidgetsViewModel.Event, out Action : WidgetsViewModel.Action> {

    abstract val widgets: Flow<List<Loadable<WidgetDefinition<Event>, Event>>>

    /**
     * Returns null for every event by default; subclasses override this to handle their own
     * events.
     */
    open fun handleEvent(event: WidgetsViewModel.Event): Action? {
        return null
    }
}
