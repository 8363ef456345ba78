/*
 * Declares the contract for stopping a charge schedule, emitting a result without data.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface StopTormeVikScheduleUseCase {
    fun execute(): Flow<CommonDataContainer<NoData?>>
}
