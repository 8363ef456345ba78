package com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.copy


import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.success
import com.seldavan.enecoapp.shared.common.model.TeldaDorModel
import com.seldavan.enecoapp.shared.common.util.toggle
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorCommonViewModelHelper
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap

import java.time.DayOfWeek

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.distinctUntilChanged

internal class CopyDayScheduleViewModelImpl(
    private val model: TeldaDorModel,
    @JvmField
    internal val scheduleId: Int,
) : CopyDayScheduleViewModel() {

    data class State(
        val selectedDays: Set<DayOfWeek> = emptySet(),
        val showCloseDialog: Boolean = false,
        val isLoading: Boolean = false,
    )

    private val stateFlow = MutableStateFlow(State())

    val teldaDorConfiguration = createRefreshableFlow { refresh ->
        model.getTeldaDorConfiguration(refresh)
    }

    /**
     * Output is rebuilt whenever the configuration or the local state emits.
     */
    private val _output: Flow<Output> =
        combine(teldaDorConfiguration, stateFlow) { configuration, state ->
            CopyDayScheduleOutputMapper(configuration, state, scheduleId)
        }

    override val output: FlowAdapter<Output> = _output.distinctUntilChanged()
        .wrap(viewModelScope)

    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action>? = when (event) {
        Event.CloseTapped -> {
            // You don't lose any unsaved changes by leaving this screen
            if (stateFlow.value.selectedDays.isEmpty()) {
                // With no days selected there is nothing to confirm, so the screen closes straight
                // away.
                ActionHandler.EventResult.Action(Action.Close())
            } else {
                stateFlow.update { it.copy(showCloseDialog = true) }
                // The close dialog is driven by the state, so no event is emitted.
                null
            }
        }
        Event.Dismiss -> {
            // The dialog flag is cleared before closing so it cannot still be set when the screen
            // goes away.
            stateFlow.update { it.copy(showCloseDialog = false) }
            ActionHandler.EventResult.Action(Action.Close())
        }
        is Event.DismissWithToast -> {
            ActionHandler.EventResult.Action(Action.Close(event.toastViewModel))
        }
        Event.HideCloseDialog -> {
            stateFlow.update { it.copy(showCloseDialog = false) }
            null
        }
        is Event.ToggleDay -> {
            // toggle adds the day when absent and removes it when present.
            stateFlow.update { it.copy(selectedDays = it.selectedDays.toggle(event.day)) }
            null
        }
        is Event.Save -> {
            save(event.configuration, stateFlow.value.selectedDays)
        }
    }

    suspend fun save(
        configuration: TeldaDorConfiguration,
        destinations: Set<DayOfWeek>,
    ): ActionHandler.EventResult<Action>? {

        // scheduleId is matched against dayOfWeekId; when no entry matches, or the match has no
        // dayOfWeek, the source falls back to Monday.
        val sourceDay = configuration.schedule.find { it.dayOfWeekId == scheduleId }?.dayOfWeek
            ?: DayOfWeek.MONDAY

        // Returns null without touching the loading flag when the schedule has no entry for the
        // source day, so the screen stays as it was.
        val source = configuration.schedule.find { it.dayOfWeek == sourceDay }
            ?: return null

        stateFlow.update { it.copy(isLoading = true) }

        val update = model.updateTeldaDorConfiguration(
            TeldaDorConfigurationRequest(
                schedule = configuration.schedule.map {
                    // Entries with a null dayOfWeek are never overwritten; if the source day is
                    // itself selected it is rewritten with its own settings.
                    if (it.dayOfWeek != null && it.dayOfWeek in destinations) {
                        // Copied temperature settings get a null id, so the destination days hold
                        // no ids taken from the source day's entries.
                        it.copy(
                            temperatureSettings = source.temperatureSettings.map { it.copy(id = null) }
                        )
                    } else it
                }
            )
        )

        // Loading is cleared on both Success and Failure, since the request result is only
        // inspected afterwards.
        stateFlow.update { it.copy(isLoading = false) }

        return when (update) {
            is Success -> {
                // Success goes back through handleEvent as DismissWithToast, which closes the
                // screen carrying the success toast.
                ActionHandler.EventResult.Event(
                    Event.DismissWithToast(
                        ToastViewModel.success(message = L.teldador.edittimeslot.toast.success())
                    )
                )
            }
            is Failure -> ActionHandler.EventResult.Toast(TeldaDorCommonViewModelHelper.generalErrorNotification)
        }
    }
}
