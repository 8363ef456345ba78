/*
 * Derives schedules from the device state stream rather than through a separate request. Each
 * device id emitted by the provider switches to that device's state flow, and each state result is
 * mapped to the schedules inside it.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSchedule
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

import org.koin.core.annotation.Single

@Single
class GetTormeVikScheduleUseCaseImpl(
    private val repository: TormeVikRepository,
    private val provideTormeVikDeviceIdUseCase: ProvideTormeVikDeviceIdUseCase
) : GetTormeVikScheduleUseCase {

    override fun execute(): Flow<CommonDataContainer<List<TormeVikSchedule>?>> {
        // flatMapLatest drops the state subscription for the previous id whenever a new id
        // arrives.
        return provideTormeVikDeviceIdUseCase.execute().flatMapLatest { tormeVikDeviceId ->
            repository.getState(tormeVikDeviceId).map { commonDataContainer ->
                commonDataContainer.map { response -> response.deviceStateInfo?.schedules }
            }.filterIsInstance<CommonDataContainer<List<TormeVikSchedule>?>>()
        }
    }
}
