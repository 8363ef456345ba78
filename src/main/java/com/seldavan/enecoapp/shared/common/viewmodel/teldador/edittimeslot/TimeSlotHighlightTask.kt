package com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import kotlinx.coroutines.delay

internal class TimeSlotHighlightTask (
    private val viewModel: AbstractTeldaDorEditTimeSlotViewModel,
    private val timeSlot: Time?,
) {
    // Highlights the time slot for one second, then clears the highlight flag
    suspend operator fun invoke() {
        // Each emit copies the current value at that moment, so changes made by others during the
        // delay are kept and only isUpdatingTime is reset.
        val mutableStateFlow = viewModel.stateFlow
        mutableStateFlow.emit(
            mutableStateFlow.value.copy(
                isUpdatingTime = true,
                timeSlotValue = timeSlot
            )
        )
        delay(1000)
        // timeSlotValue is left in place; only the flag is cleared.
        mutableStateFlow.emit(
            mutableStateFlow.value.copy(
                isUpdatingTime = false
            )
        )
    }
}
