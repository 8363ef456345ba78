/*
 * Defines the contract for a thermostat onboarding screen. The screen renders Output states:
 * Loading, NoThermostat, or Onboarding, which describes the toolbar, the active page, an optional
 * skip dialog, the bottom drawer and an optional progress indicator. The screen sends Event
 * instances back and can raise an Action to leave the flow. Output and Event have private
 * constructors, so only their nested subclasses can be created.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding

import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.FlowProgressIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.TimeRange

/**
 * Holds no behavior of its own; a subclass turns each Event into new Output states and Actions.
 */
abstract class TeldadorOnboardingViewModel :
    AbstractViewModel<TeldadorOnboardingViewModel.Output, TeldadorOnboardingViewModel.Event, TeldadorOnboardingViewModel.Action>() {
    /**
     * CLOSE and SUCCESS are the only two Action values a host can receive.
     */
    enum class Action {
        CLOSE,
        SUCCESS
    }

    abstract class Output private constructor() {
        object Loading : Output()
        object NoThermostat : Output()

        /**
         * The nullable skip dialog and progress indicator let a state omit them; onBackPressed
         * defaults to null.
         */
        data class Onboarding(
            val toolbarProperties: NavigationBarDefinition<Event>,
            val activePage: Page,
            val skipDialogProperties: DialogDefinition<Event>?,
            val bottomDrawerProperties: BottomDrawerDefinition<Event>,
            val flowProgressIndicatorProperties: FlowProgressIndicatorDefinition<Event>?,
            val isFinished: Boolean,
            val onBackPressed: Event? = null,
        ) : Output()

        /**
         * Intro keeps the BACKGROUND_PRIMARY default, while the other three pages must pass a
         * background color explicitly.
         */
        sealed class Page(open val backgroundColor: SharedColor = ColorToken.BACKGROUND_PRIMARY.sharedColor) {
            data class WeekSchedule(override val backgroundColor: SharedColor) : Page()
            data class Intro(val output: TeldadorOnboardingIntroOutput) : Page()
            data class TemperaturePresets(
                val output: TeldadorOnboardingTemperaturePresetsOutput<Event>,
                override val backgroundColor: SharedColor
            ) : Page()

            /**
             * Weekday and weekend ranges are held separately, each paired with the Event the UI
             * sends when that range changes.
             */
            data class SleepingTime(
                val weekdays: TimeRange,
                val weekdaysChangedEvent: Event,
                val weekends: TimeRange,
                val weekendsChangedEvent: Event,
                override val backgroundColor: SharedColor
            ) : Page()
        }
    }

    abstract class Event private constructor() : AbstractEvent() {
        object Success : Event()
        object Stepper : Event()
        object ShowSkipDialog : Event()
        object CloseSkipDialog : Event()
        data class SelectPage(val id: String) : Event()
        data class Dismiss(val updateOnboardingFinished: Boolean) : Event()
        object Submit : Event()
        object CloseScreen : Event()
        object CloseAndDismiss : Event()
        object WeekdaysChangedEvent : Event()
        object WeekendsChangedEvent : Event()
        /**
         * Continue carries the implementation's State.Page type, not Output.Page.
         */
        data class Continue(val page: TeldadorOnboardingViewModelImpl.State.Page) : Event()
        data class ShowNotification(val viewModel: ToastViewModel) : Event()
    }
}
