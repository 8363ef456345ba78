/*
 * Declares the contract for sending a list of charge schedules, with the repository's result
 * delivered as a flow.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSchedule
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface PutSmartChargeScheduleUseCase {
    fun execute(schedule: List<TormeVikSchedule>): Flow<CommonDataContainer<List<TormeVikSchedule>>>
}
