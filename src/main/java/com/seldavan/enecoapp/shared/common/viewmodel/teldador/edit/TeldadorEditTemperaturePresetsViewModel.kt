/*
 * Declares the contract for a screen that edits temperature presets. The screen output pairs a
 * navigation bar with one content state: empty, loading, a preset card group with a button, or an
 * error. Refresh, update and stepper events flow back into the view model, and a successful update
 * is reported as the single SUCCESS action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.edit

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput

abstract class TeldadorEditTemperaturePresetsViewModel : AbstractViewModel<TeldadorEditTemperaturePresetsViewModel.Output, TeldadorEditTemperaturePresetsViewModel.Event, TeldadorEditTemperaturePresetsViewModel.Action>() {

    data class Output (
        override val navigationBarProperties: NavigationBarDefinition<Event>,
        val content: Content,
    ) : ScreenOutput<Event>

    /**
     * Events raised by the screen's components. Stepper carries its changed value in the separate
     * input argument of event handling, not in the event object.
     */
    sealed class Event : AbstractEvent() {
        object Update: Event()
        object Refresh: Event()

        object Stepper: Event()
    }

    enum class Action {
        SUCCESS,
    }

    /**
     * Exactly one of these states fills the screen body. Only Presets and Error hold component
     * definitions that can raise events.
     */
    sealed class Content {
        object Empty : Content()
        object Loading : Content()
        data class Presets (
            val presetGroupProperties: ExpandableCardGroupDefinition<Event>,
            val buttonProperties: ButtonDefinition<Event>,
        ): Content()
        data class Error (
            val errorProperties: ErrorComponentDefinition<Event>,
        ): Content()
    }
}
