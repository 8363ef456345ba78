/*
 * Backs the screen for changing the start time or preset of an existing slot.
 * editOutputStateProperties combines the configuration with the shared output properties into the
 * edited slot with its previous, next and after-next neighbours, which feed the stepper's bounds.
 * canSave simply follows isTimeSlotModified. onSaveButtonClicked switches loading on, builds a
 * request that rewrites only the matching slot, sends it through the model and maps the response
 * to either a close action with a success toast or a general error toast.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.success
import com.seldavan.enecoapp.shared.common.model.TeldaDorModel
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorCommonViewModelHelper
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule

import kotlinx.coroutines.flow.combine
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorScheduleHelper

/**
 * Both the day id and the slot id from editTimeSlotModel identify the edited slot in every lookup
 * and in the request.
 */
internal class TeldaDorEditTimeSlotViewModelImpl(
    private val model: TeldaDorModel,
    private val editTimeSlotModel: EditTimeSlotModel
): AbstractTeldaDorEditTimeSlotViewModel(
    model = model,
    dayOfWeekId = editTimeSlotModel.dayOfWeekId
) {

    /**
     * Recomputed whenever either flow emits, using the actual or stale configuration.
     */
    override val editOutputStateProperties =
        combine(
            teldaDorConfiguration,
            outputStateProperties,
        ) { container, properties -> editOutputStateProperties(container.actualOrStaleData, properties) }

    /**
     * The slot being edited with its two neighbours on each side. A missing schedule, start time
     * or configuration means the slot cannot be placed, so null is given. Neighbours on a side
     * are dropped when the slot opens or closes the day; the first/last checks and the lookups
     * use the slot id held by the edit model.
     */
    private fun editOutputStateProperties(
        teldaDorConfiguration: TeldaDorConfiguration?,
        properties: AbstractTeldaDorEditTimeSlotViewModel.OutputStateProperties?,
    ): AbstractTeldaDorEditTimeSlotViewModel.EditOutputStateProperties? {
        val timeSlot = properties?.timeSlot
        val startTime = timeSlot?.startTime
        val schedule = properties?.schedule
        if (schedule == null || startTime == null || teldaDorConfiguration == null) return null
        val dayOfWeekId = editTimeSlotModel.dayOfWeekId
        val timeSlotId = editTimeSlotModel.timeSlotId
        val isFirstTimeSlotOfTheDay = with(TeldaDorScheduleHelper) { schedule.isFirstTimeSlotOfTheDay(timeSlotId) }
        val isLastTimeSlotOfTheDay = with(TeldaDorScheduleHelper) { schedule.isLastTimeSlotOfTheDay(timeSlotId) }
        // For the first slot of the day the previous slot becomes null, so getMinAllowedTime
        // receives no start time from it.
        val previousTimeSlot = TeldaDorScheduleHelper.getPreviousTimeSlot(teldaDorConfiguration, dayOfWeekId, timeSlotId)
            .takeUnless { isFirstTimeSlotOfTheDay }?.second
        // For the last slot the pair is replaced by two nulls, which keeps the destructuring valid
        // and skips the after-next lookup.
        val (nextSchedule, nextTimeSlot) = TeldaDorScheduleHelper.getNextTimeSlot(teldaDorConfiguration, dayOfWeekId, timeSlotId)
            .takeUnless { isLastTimeSlotOfTheDay } ?: Pair(null, null)
        // The slot after the next one is looked up from the next slot's own day and id.
        val nextDayId = nextSchedule?.dayOfWeekId
        val nextId = nextTimeSlot?.id
        // The day id comes from the schedule the helper returned, not from the edit model's day
        // id.
        val afterNextTimeSlot = if (nextDayId != null && nextId != null) {
            TeldaDorScheduleHelper.getNextTimeSlot(teldaDorConfiguration, nextDayId, nextId).second
        } else null
        // The last-of-day flag is used only to drop the next side and is not passed on.
        return AbstractTeldaDorEditTimeSlotViewModel.EditOutputStateProperties(previousTimeSlot, timeSlot, nextTimeSlot, afterNextTimeSlot, startTime, isFirstTimeSlotOfTheDay)
    }

    /**
     * Null is returned when there is no schedule or no slot carries the edit model's slot id.
     */
    override fun getTimeSlot(schedule: TeldaDorSchedule?) =
        schedule?.temperatureSettings?.find { timeSlot ->
            timeSlot.id == editTimeSlotModel.timeSlotId
        }

    override suspend fun onSaveButtonClicked(configuration: TeldaDorConfiguration) =
        setLoading(true).run {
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
     * With a start of 07:00, choosing 07:30 gives true. With no chosen time and a preset whose
     * toInt equals preSettingId, the result is false.
     */
    override fun isTimeSlotModified(
        state: State,
        currentTimeSlot: TeldaDorSchedule.Item?
    ) = when {
        // return false if the timeSlot is null
        currentTimeSlot == null -> false
        // return true if timeSlotValue is set and differs from the start time of the currentTimeSlot
        state.timeSlotValue?.let { it != currentTimeSlot.startTime } ?: false -> true
        // return true if presetValue has a new value that differs from the currentTimeSlot
        state.presetValue?.let { it.toInt() != currentTimeSlot.preSettingId } ?: false -> true
        // return false in all other cases
        else -> false
    }

    /**
     * Saving stays disabled until the time or the preset differs from the stored slot.
     */
    override fun canSave(
        state: State,
        timeSlot: TeldaDorSchedule.Item?
    ) = isTimeSlotModified(state, timeSlot)

    /**
     * Only a slot with a non-null id matching the model's id, on the model's day, is rewritten.
     * Each field the user has not set keeps its stored value, so choosing only a new time keeps
     * the old preSettingId. Slot order in the day is left as it was.
     */
    override fun buildRequest(configuration: TeldaDorConfiguration) =
        TeldaDorConfigurationRequest(
            schedule = configuration.schedule.map { schedule ->
                if (schedule.dayOfWeekId != null && schedule.dayOfWeekId == editTimeSlotModel.dayOfWeekId) {
                    schedule.copy(
                        temperatureSettings = schedule.temperatureSettings.map { timeSlot ->
                            if (timeSlot.id != null && timeSlot.id == editTimeSlotModel.timeSlotId) {
                                timeSlot.copy(
                                    startTimeString = stateFlow.value.timeSlotValue?.toString() ?: timeSlot.startTimeString,
                                    preSettingId = stateFlow.value.presetValue ?: timeSlot.preSettingId
                                )
                            } else timeSlot
                        }
                    )
                } else schedule
            }
        )
}
