/*
 * Drives a screen that edits one day of a schedule made of timeslots. A refreshable configuration
 * flow is combined with a local State flow, and EditDayScheduleOutputBuilder turns each pair into
 * the screen output; repeated equal outputs are dropped. handleEvent turns each UI event into an
 * Action, a toast or a change to local state. Deleting a slot is a two-step path: ShowDeleteDialog
 * stores the target slot, then the dialog's primary button sends DeleteTimeSlot, which
 * onDeleteClicked handles. getTimelineItems turns one day's settings into sorted timeline rows.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.edit

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.dismiss
import com.seldavan.enecoapp.shared.common.localization.primary
import com.seldavan.enecoapp.shared.common.localization.success
import com.seldavan.enecoapp.shared.common.model.TeldaDorModel
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TeldaDorColorFamily
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.colorFamily
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorFamilyToken
import com.seldavan.enecoapp.shared.common.util.ifNotNull
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler.EventResult
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorCommonViewModelHelper
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationPreSetting
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.Flow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

internal class EditDayScheduleViewModelImpl(
    private val model: TeldaDorModel,
    internal val scheduleId: Int
) : EditDayScheduleViewModel() {

    /**
     * The initial state has nothing loading and no dialog. The index starts at -1 until a
     * SelectTimelineItem event stores a real index.
     */
    private val stateFlow = MutableStateFlow(
        State(
            isLoading = false,
            deleteDialogState = State.DeleteDialogState.Hide,
            selectedTimelineIndex = -1
        )
    )
    /**
     * The lambda forwards the flag it receives to the model as forceRefresh. Event.Refresh and a
     * successful delete both call refresh().
     */
    val teldaDorConfiguration: Flow<CommonDataContainer<TeldaDorConfiguration>> = createRefreshableFlow { forceLoad ->
        model.getTeldaDorConfiguration(forceRefresh = forceLoad)
    }

    // Builds the screen output for the edited day from the configuration and the local UI state
    override val output: FlowAdapter<Output> =
        teldaDorConfiguration
            .combine(stateFlow) { container, state -> EditDayScheduleOutputBuilder(this).build(container, state) }
            .distinctUntilChanged()
            .wrap(viewModelScope)

    /**
     * Returns an EventResult only for events that lead to an Action or a toast. Events that only
     * change local state or trigger a refresh return null.
     */
    override suspend fun handleEvent(
        event: Event,
        input: Any?
    ): EventResult<Action>? {
        return when (event) {
            is Event.Add -> {
                // Passes the ids of both neighbouring slots along with the day. It also passes
                // Event.ShowToast, so a later result can come back through the ShowToast branch
                // below.
                EventResult.Action(
                    Action.Add(
                        dayOfWeekId = event.dayOfWeekId,
                        previousTimeslotId = event.previousTimeslotId,
                        nextTimeslotId = event.nextTimeslotId,
                        toastEvent = Event.ShowToast
                    )
                )
            }
            is Event.Edit -> EventResult.Action(
                Action.Edit(
                    dayOfWeekId = event.dayOfWeekId,
                    timeslotId = event.timeslotId,
                    toastEvent = Event.ShowToast
                )
            )
            is Event.ShowDeleteDialog -> {
                // update applies the copy atomically against the latest state. The stored Show
                // value is what getDeleteTimeSlotDialogProperties later reads to build the dialog.
                stateFlow.update {
                    it.copy(
                        deleteDialogState = State.DeleteDialogState.Show(
                            dayOfWeekId = event.dayOfWeekId,
                            timeSlotId = event.timeslotId
                        )
                    )
                }
                null
            }
            Event.HideDeleteDialog -> {
                stateFlow.update {
                    it.copy(
                        deleteDialogState = State.DeleteDialogState.Hide
                    )
                }
                null
            }
            is Event.DeleteTimeSlot -> {
                // The toast produced by the delete, whether success or general error, becomes this
                // event's result.
                onDeleteClicked(
                    configuration = event.configuration,
                    dayOfWeekId = event.dayOfWeekId,
                    timeslotId = event.timeslotId
                )
            }
            Event.Refresh -> {
                refresh()
                null
            }

            is Event.SelectTimelineItem -> {
                stateFlow.update {
                    it.copy(
                        selectedTimelineIndex = event.index
                    )
                }
                null
            }

            Event.ShowToast -> {
                // The caller must supply a ToastViewModel as input; a null or differently typed
                // input makes this cast throw.
                EventResult.Toast(input as ToastViewModel)
            }
        }
    }

    fun getTimelineItems(
        schedule: TeldaDorSchedule,
        preSettings: List<TeldaDorConfigurationPreSetting>,
    ): List<TimelineListDefinition.Item> {
        // Slots are ordered by startTime ascending before mapping. For example, slots starting at
        // B and then A, with A earlier, come out as A, B. mapNotNull drops any slot whose
        // preSettingId matches no preset in preSettings, so such slots never appear on the
        // timeline.
        return schedule.temperatureSettings.sortedBy {
            it.startTime
        }.mapNotNull { scheduleItem ->
            preSettings.firstOrNull { it.id == scheduleItem.preSettingId }?.let { settingItem ->
                val token = settingItem.colorFamily?.let {
                    TeldaDorColorFamilyToken.token(
                        it
                    )
                } ?: TeldaDorColorFamilyToken.UNKNOWN
                // The bar colour is the primary colour of the resolved family's preset colour.
                val colorFamily: TeldaDorColorFamily = appStyling.componentColorProvider.teldaDorColorFamilyProvider.colorFamily(token)
                // The row is built only from the slot id, the start time, and the preset's
                // description and temperature, which are handed to ifNotNull together.
                ifNotNull(
                    scheduleItem.id,
                    scheduleItem.startTime,
                    settingItem.description,
                    settingItem.temperature
                ) { timeSlotId, startTime, presetName, temperature ->
                    TimelineListDefinition.Item(
                        id = timeSlotId,
                        startTime = startTime,
                        presetName = presetName,
                        presetTemperature = temperature,
                        barColor = colorFamily.presetColor.primaryColor
                    )
                }
            }
        }
    }

    /**
     * The primary button's event carries the whole configuration along with the day and slot ids,
     * so the delete can be performed from that event alone. Both the dismiss button and dismissing
     * the dialog send HideDeleteDialog.
     */
    internal fun getDeleteTimeSlotDialogProperties(
        configuration: TeldaDorConfiguration,
        state: State.DeleteDialogState.Show
    ): DialogDefinition<Event> {
        val hideDialogEvent = Event.HideDeleteDialog
        return DialogDefinition(
            body = Localization.teldador.editday.timeslot.delete.body(),
            primaryButton = DialogDefinition.Button(
                label = Localization.teldador.editday.timeslot.delete.button.primary(),
                action = Event.DeleteTimeSlot(
                    configuration = configuration,
                    dayOfWeekId = state.dayOfWeekId,
                    timeslotId = state.timeSlotId,
                )
            ),
            dismissButton = DialogDefinition.Button(
                label = Localization.teldador.editday.timeslot.delete.button.dismiss(),
                action = hideDialogEvent
            ),
            onDismiss = hideDialogEvent
        )
    }

    private suspend fun onDeleteClicked(
        configuration: TeldaDorConfiguration,
        dayOfWeekId: Int,
        timeslotId: Int,
    ): EventResult<Action> {
        // setLoading(true) also closes the dialog before the update request starts.
        val result = run {
            setLoading(true)
            model.updateTeldaDorConfiguration(
                TeldaDorConfigurationRequest(
                    schedule = configuration.schedule.map { schedule ->
                        if (schedule.dayOfWeekId == dayOfWeekId) {
                            schedule.copy(
                                temperatureSettings = schedule.temperatureSettings.filterNot { item ->
                                    item.id == timeslotId
                                }
                            )
                        } else {
                            schedule
                        }
                    }
                )
            )
        }
        // Loading is cleared on both Success and Failure, before the result is inspected.
        setLoading(false)
        // The screen's configuration is read once while it shows; read it again so the deleted
        // slot leaves the timeline.
        if (result is Success) refresh()
        // Only Success and Failure are handled here.
        return when (result) {
            is Success -> EventResult.Toast(
                ToastViewModel.success(
                    title = Localization.teldador.editday.timeslot.delete.success(),
                )
            )
            is Failure -> EventResult.Toast(TeldaDorCommonViewModelHelper.generalErrorNotification)
        }
    }

    // Changing the loading state also closes the delete dialog
    private fun setLoading(isLoading: Boolean) {
        // Because the dialog is also hidden here, it stays closed after a failed delete as well.
        stateFlow.value = stateFlow.value.copy(isLoading = isLoading, deleteDialogState = State.DeleteDialogState.Hide)
    }

    /**
     * The local UI state that is combined with the configuration to build the screen output.
     */
    data class State(
        val isLoading: Boolean,
        val deleteDialogState: DeleteDialogState,
        val selectedTimelineIndex: Int,
    ) {
        /**
         * Show holds the day and slot awaiting delete confirmation. Hide is a single shared
         * instance, so equal states compare equal and distinctUntilChanged can skip them.
         */
        sealed class DeleteDialogState {
            data class Show(val dayOfWeekId: Int, val timeSlotId: Int) : DeleteDialogState()
            object Hide : DeleteDialogState()
        }
    }
}
