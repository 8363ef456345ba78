package com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.success
import com.seldavan.enecoapp.shared.common.model.TeldaDorModel
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorCommonViewModelHelper
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule

import kotlinx.coroutines.flow.combine

/**
 * Adds a new time slot to one day of the schedule, placed before the slot whose id is
 * timeSlotIdAfterNew.
 */
internal class TeldaDorAddTimeSlotViewModelImpl(
    private val model: TeldaDorModel,
    private val addTimeSlotModel: AddTimeSlotModel
): AbstractTeldaDorEditTimeSlotViewModel(
    model = model,
    dayOfWeekId = addTimeSlotModel.dayOfWeekId
) {

    override val editOutputStateProperties =
        combine(
            teldaDorConfiguration,
            outputStateProperties,
            AddTimeSlotOutputLambda(this@TeldaDorAddTimeSlotViewModelImpl)
        )

    override suspend fun onSaveButtonClicked(configuration: TeldaDorConfiguration) =
        setLoading(true).run {
            // Loading is switched off before the result is mapped, for both success and failure.
            buildRequest(configuration).let { request ->
                model.updateTeldaDorConfiguration(request).let { response ->
                    setLoading(false)
                    when (response) {
                        is Success ->
                            ActionHandler.EventResult.Action(
                                action = TeldaDorEditTimeSlotViewModel.Action.Close(
                                    toastViewModel = ToastViewModel.success(title = Localization.teldador.edittimeslot.toast.success())
                                )
                            )
                        is Failure ->
                            ActionHandler.EventResult.Toast(TeldaDorCommonViewModelHelper.generalErrorNotification)
                    }
                }
            }
        }

    /**
     * A slot being added is always a change, so this never reports it as unmodified.
     */
    override fun isTimeSlotModified(
        state: State,
        currentTimeSlot: TeldaDorSchedule.Item?
    ): Boolean = true

    /**
     * Saving needs only a chosen preset; the start time falls back to the default computed in
     * buildRequest.
     */
    override fun canSave(
        state: State,
        timeSlot: TeldaDorSchedule.Item?
    ): Boolean = state.presetValue != null

    /**
     * Only the schedule whose dayOfWeekId matches the model gets the new slot; other days pass
     * through unchanged, and a null day id never matches.
     */
    override fun buildRequest(configuration: TeldaDorConfiguration) =
        TeldaDorConfigurationRequest(
            schedule = configuration.schedule.map { schedule ->
                if (schedule.dayOfWeekId != null && schedule.dayOfWeekId == addTimeSlotModel.dayOfWeekId) {
                    // Null when no slot on that day has the given id, which leads to the 23:30
                    // fallback.
                    val timeSlotAfterNew = schedule.temperatureSettings
                        .find { timeSlot ->
                            timeSlot.id == addTimeSlotModel.timeSlotIdAfterNew
                        }
                    // Without a chosen time, start 30 minutes before the following time slot, else at 23:30
                    val timeSlotValue = stateFlow.value.timeSlotValue
                        ?: timeSlotAfterNew?.startTime?.minus(Time(0, 30))
                        ?: Time(23, 30)
                    // The new item has a null id and goes in front of the day's existing slots.
                    schedule.copy(
                        temperatureSettings = listOf(
                            TeldaDorSchedule.Item(null, timeSlotValue.toString(), stateFlow.value.presetValue)
                        ) + schedule.temperatureSettings
                    )
                } else schedule
            }
        )

    /**
     * Returns the slot after the new one, not a slot being edited, so properties derived from it
     * refer to that neighbour.
     */
    override fun getTimeSlot(schedule: TeldaDorSchedule?) =
        schedule?.temperatureSettings?.find { timeSlot ->
            timeSlot.id == addTimeSlotModel.timeSlotIdAfterNew
        }
}
