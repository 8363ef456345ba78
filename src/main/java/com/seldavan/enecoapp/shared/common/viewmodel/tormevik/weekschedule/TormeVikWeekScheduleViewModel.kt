/*
 * Defines the contract for a week-schedule screen's view model: the events the UI sends in, the
 * screen states it renders, and the one-off actions it asks the platform to perform. Events come
 * from schedule rows, buttons and a time picker, and implementations answer them with an Output or
 * an Action such as opening a time picker or closing. Both Output states carry a navigation bar
 * and a confirmation button, and the visual styling comes separately from provideStyle.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule

import kotlinx.datetime.LocalTime
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DividerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformTimePickerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput

/**
 * Being sealed, every implementation must sit in this package and module, which keeps the set of
 * variants closed.
 */
sealed class TormeVikWeekScheduleViewModel : AbstractViewModel<TormeVikWeekScheduleViewModel.Output, TormeVikWeekScheduleViewModel.Event, TormeVikWeekScheduleViewModel.Action>() {

    sealed class Event: AbstractEvent() {
        data class OpenPicker(val index: Int, val departureTime: LocalTime): Event()
        /**
         * Rows are identified here by a String id, while the time events use a positional index.
         */
        data class OnCheckChanged(val id: String): Event()
        /**
         * Carries only the row index, with no time value, unlike OpenPicker.
         */
        data class OnDepartureTimeChanged(val index: Int): Event()
        data object Save: Event()
        data object Close: Event()
        data object Retry : Event()
    }

    sealed class Output: ScreenOutput<Event> {
        /**
         * Declared abstract here so callers can read the button from either Output state without
         * checking which one they hold.
         */
        abstract val confirmationButton: Loadable<ButtonDefinition<Event>, Event>
        data class Default(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            override val confirmationButton: Loadable<ButtonDefinition<Event>, Event>,
            val headerText: String,
            val schedule: ListDefinition<Event>
        ): Output()

        data class Error(
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            override val confirmationButton: Loadable<ButtonDefinition<Event>, Event>,
            val error: InlineMessageDefinition<Event>
        ): Output()
    }

    sealed class Action {
        /**
         * The picker is typed on this screen's Event, so anything it emits returns through the
         * same event channel.
         */
        data class OpenTimePicker(val picker: PlatformTimePickerDefinition<Event>): Action()
        data object Close: Action()
    }

    /**
     * Styling is kept apart from Output, so it does not change with screen state.
     */
    abstract fun provideStyle(): Style

    data class Style(
        val backgroundColor: SharedColor,
        val padding: Padding,
        val headerTextBottomSpacing: Int,
        val headerTextStyle: Text.Style,
        val listBottomSpacing: Int,
        val buttonBarTopDivider: DividerDefinition.Style,
        val buttonBarBackgroundColor: SharedColor,
        val buttonPadding: Padding,
        val confirmationButtonStyle: ButtonDefinition.Style
    )
}
