/*
 * Declares the contract of a holiday mode screen view model: the Output it renders, the Events the
 * UI sends in and the Actions it sends out. Output always carries a navigation bar and an
 * expandable card. Its Content is one of three states: the holiday mode form, loading, or an
 * error. Dialogs exist only inside the form state. Concrete subclasses supply the behavior behind
 * these types.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.holiday

import kotlinx.datetime.LocalDate

import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel

/**
 * Holiday mode
 */
abstract class TeldaDorHolidayModeViewModel :
    AbstractViewModel<TeldaDorHolidayModeViewModel.Output, TeldaDorHolidayModeViewModel.Event, TeldaDorHolidayModeViewModel.Action>() {

    data class Style(
        val stepperStyle: StepperDefinition.Style
    )

    data class Output(
        val content: Content,
        override val navigationBarProperties: NavigationBarDefinition<Event>,
        val expandableCardProperties: ExpandableCardDefinition<Event>
    ) : ScreenOutput<Event> {
        /**
         * Derived from content on each read rather than stored. It is null while loading or in
         * error, and also when the form has no dialog open.
         */
        val dialogProperties: DialogDefinition<Event>?
            get() = (content as? Content.HolidayMode)?.dialogProperties
    }

    sealed interface Content {
        data class HolidayMode(
            val title: AttributedText,
            val datePicker: PlatformDatePickerGroupDefinition<Event>,
            val notification: InlineMessageDefinition<Event>,
            val buttons: StackedButtonGroupDefinition<Event>,
            val dialogProperties: DialogDefinition<Event>?
        ) : Content
        /**
         * A stateless singleton, so every loading state compares equal.
         */
        object Loading : Content

        data class Error(
            val errorProperties: ErrorComponentDefinition<Event>
        ) : Content
    }

    /**
     * Every event is a singleton object except Save, the only event that carries data.
     */
    sealed class Event: AbstractEvent() {

        object UpdateFromDate : Event()

        object UpdateTillDate : Event()

        object Refresh : Event()

        object ShowHolidayModeDialog : Event()

        object HideDialog : Event()

        object ShowCloseDialog : Event()

        object Stepper: Event()

        /**
         * Carries both chosen dates with it. UpdateFromDate and UpdateTillDate carry no date
         * value.
         */
        data class Save(val selectedFromDate: LocalDate, val selectedTillDate: LocalDate) : Event()

        object TurnOff : Event()

        object Close : Event()

        object Reset : Event()
    }

    sealed class Action {

        /**
         * The toast view model is optional and defaults to null.
         */
        data class Close(val toastViewModel: ToastViewModel? = null) : Action()
    }
}
