/*
 * Describes the state, inputs and outgoing actions of a screen that edits the timeslots of one
 * day's schedule. The UI sends Event values in. Outward navigation goes out as Action values. Each
 * Output pairs a navigation bar with one Content state: Loading, Empty, Error or Schedule. Only
 * Schedule holds a timeline list and an optional dialog, and the dialog stream is derived from the
 * output stream.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.edit


import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineListDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap

import kotlinx.coroutines.flow.map

import org.koin.core.component.KoinComponent
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Abstract, so a subclass supplies the behaviour; this type fixes the Output, Event and Action
 * types it works with and adds itself as a Koin component.
 */
abstract class EditDayScheduleViewModel :
    AbstractViewModel<EditDayScheduleViewModel.Output, EditDayScheduleViewModel.Event, EditDayScheduleViewModel.Action>(),
    KoinComponent {

    sealed class Event : AbstractEvent() {
        object Refresh : Event()
        data class SelectTimelineItem(val index: Int) : Event()
        data class Edit(val dayOfWeekId: Int, val timeslotId: Int) : Event()
        /**
         * Unlike previousTimeslotId, nextTimeslotId is nullable, so an Add can name no following
         * timeslot.
         */
        data class Add(val dayOfWeekId: Int, val previousTimeslotId: Int, val nextTimeslotId:Int?) : Event()
        data class ShowDeleteDialog(val dayOfWeekId: Int, val timeslotId: Int) : Event()
        object HideDeleteDialog : Event()
        object ShowToast : Event()
        /**
         * Carries the whole configuration together with the day and timeslot ids.
         */
        data class DeleteTimeSlot(
            val configuration: TeldaDorConfiguration,
            val dayOfWeekId: Int,
            val timeslotId: Int
        ) : Event()
    }

    sealed class Action {
        /**
         * Each action carries an Event, toastEvent, which goes out of the view model along with
         * the ids.
         */
        data class Edit(val dayOfWeekId: Int, val timeslotId: Int, val toastEvent: Event) : Action()
        data class Add(val dayOfWeekId: Int, val previousTimeslotId: Int, val nextTimeslotId: Int?, val toastEvent: Event) : Action()
    }

    data class Output(
        override val navigationBarProperties: NavigationBarDefinition<Event>,
        val content: Content
    ) : ScreenOutput<Event>

    sealed class Content {
        object Loading : Content()
        object Empty : Content()
        data class Error(val errorProperties: ErrorComponentDefinition<Event>) : Content()
        /**
         * Internal, so a Schedule can be built only within this module.
         */
        internal data class Schedule(
            val timelineCardListProperties: TimelineListDefinition<Event>,
            val dialogProperties: DialogDefinition<Event>?
        ) : Content()
    }

    // Dialog of the shown schedule; null while the content is not a schedule.
    override val dialogProperties: FlowAdapter<DialogDefinition<Event>?>
        get() = output.map { (it.content as? Content.Schedule)?.dialogProperties }.distinctUntilChanged().wrap(viewModelScope)
}
