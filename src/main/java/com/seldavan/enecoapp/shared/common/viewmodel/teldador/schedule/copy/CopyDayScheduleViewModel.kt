/*
 * Defines the typed contract for a screen where days of the week are toggled and a
 * TeldaDorConfiguration is saved. UI events go in, Output snapshots and Close actions come out,
 * and the handling logic is left to subclasses of AbstractViewModel.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.copy

import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import java.time.DayOfWeek

abstract class CopyDayScheduleViewModel : AbstractViewModel<CopyDayScheduleViewModel.Output, CopyDayScheduleViewModel.Event, CopyDayScheduleViewModel.Action>() {
    sealed class Action {
        /**
         * toastViewModel defaults to null, so Close() can be sent with no toast attached.
         */
        data class Close(val toastViewModel: ToastViewModel? = null) : Action()
    }

    sealed class Event : AbstractEvent() {
        object Dismiss : Event()
        object CloseTapped : Event()
        object HideCloseDialog : Event()
        data class DismissWithToast(val toastViewModel: ToastViewModel) : Event()
        /**
         * Each ToggleDay names a single DayOfWeek, so changing several days takes one event per
         * day.
         */
        data class ToggleDay(val day: DayOfWeek) : Event()
        /**
         * Save carries the whole TeldaDorConfiguration rather than only the selected days.
         */
        data class Save(val configuration: TeldaDorConfiguration) : Event()
    }

    /**
     * dialogProperties is the only nullable field, so every Output has a navigation bar, body,
     * list and bottom drawer but may lack a dialog.
     */
    data class Output(
        override val navigationBarProperties: NavigationBarDefinition<Event>,
        val body: AttributedText,
        val listProperties: ListDefinition<Event>,
        val bottomDrawerProperties: BottomDrawerDefinition<Event>,
        val dialogProperties: DialogDefinition<Event>?,
    ) : ScreenOutput<Event>
}
