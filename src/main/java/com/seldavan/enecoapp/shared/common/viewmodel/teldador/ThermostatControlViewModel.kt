/*
 * Defines the abstract view model for a thermostat control screen, which takes in Event values,
 * emits Action values and publishes Output. Output holds the navigation bar, a temperature title,
 * the stepper state and one Content variant: Control, Error, Loading or Empty. Only Control
 * carries a dialog, and Output.dialogProperties reads it through a safe cast. The Error, Loading
 * and Empty variants take the default colours from the private companion.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

abstract class ThermostatControlViewModel : AbstractViewModel<ThermostatControlViewModel.Output, ThermostatControlViewModel.Event, ThermostatControlViewModel.Action>() {

    enum class StepperState {
        IDLE,
        WAITING_FOR_INPUT,
        UPDATE,
        SUCCESS
    }

    /**
     * Actions go out of the view model to whoever handles navigation; OpenHoliday also carries an
     * Event under the name toastEvent.
     */
    sealed class Action {
        object OpenWeekSchedule : Action()
        object OpenPreSettings : Action()
        object OpenSettings : Action()
        data class OpenHoliday(val toastEvent: Event) : Action()
    }
    data class Output(
        override val navigationBarProperties: NavigationBarDefinition<Event>,
        val currentTemperatureTitle: String,
        val stepperState: StepperState,
        val content: Content
    ) : ScreenOutput<Event> {
        /**
         * Computed on every read, so it always matches content; a Content other than Control
         * yields null.
         */
        val dialogProperties: DialogDefinition<Event>?
            get() = (content as? Content.Control)?.dialogProperties
    }

    /**
     * All events except ShowNotification are payload-free objects, so StepperValueChanged and
     * PresetButtonGroupChanged carry no new value with them.
     */
    sealed class Event : AbstractEvent() {
        object OpenPreSettings : Event()
        object OpenSettings : Event()
        object OpenWeekSchedule : Event()
        object OpenHoliday : Event()
        object ShowToast : Event()
        object HideHolidayModeDialog : Event()
        object ShowHolidayModeDialog : Event()
        object StepperValueChanged : Event()
        object TurnOffHolidayMode : Event()
        object PresetButtonGroupChanged : Event()
        object Refresh : Event()
        data class ShowNotification(val viewModel: ToastViewModel) : Event()
    }

    /**
     * Every variant must supply both colours, so the screen can paint foreground and background
     * whichever state it shows.
     */
    sealed interface Content {
        val foregroundColor: SharedColor
        val backgroundColor: SharedColor

        /**
         * The preset group, the button group and the dialog may each be null, but a stepper over
         * DecimalAmount is always required.
         */
        data class Control(
            override val foregroundColor: SharedColor,
            override val backgroundColor: SharedColor,
            val currentTemperature: AttributedText,
            val label: AttributedText,
            val presetButtonGroup: PresetButtonGroupDefinition<Event>?,
            val buttonGroup: StackedButtonGroupDefinition<Event>?,
            val dialogProperties: DialogDefinition<Event>?,
            val stepper: StepperDefinition<DecimalAmount, Event>
        ) : Content

        data class Error(val errorProperties: ErrorComponentDefinition<Event>) : Content {
            /**
             * Nested types can read the outer class's private companion, so these defaults stay
             * hidden from other code.
             */
            override val foregroundColor: SharedColor = defaultForegroundColor
            override val backgroundColor: SharedColor = defaultBackgroundColor
        }

        object Loading : Content {
            override val foregroundColor: SharedColor = defaultForegroundColor
            override val backgroundColor: SharedColor = defaultBackgroundColor
        }

        object Empty : Content {
            override val foregroundColor: SharedColor = defaultForegroundColor
            override val backgroundColor: SharedColor = defaultBackgroundColor
        }

    }

    /**
     * Both colours are resolved once, when the companion is first used, and are then shared by
     * every Error instance and by the Loading and Empty objects.
     */
    private companion object {
        private val defaultForegroundColor = ColorToken.TEXT_PRIMARY.sharedColor
        private val defaultBackgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor
    }

}
