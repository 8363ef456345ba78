/*
 * Declares how a device's schedules are requested as a flow of wrapped, possibly null lists.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSchedule
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

import kotlinx.coroutines.flow.Flow

interface GetTormeVikScheduleUseCase {
    fun execute(): Flow<CommonDataContainer<List<TormeVikSchedule>?>>
}
