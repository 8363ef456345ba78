/*
 * Sends a charge schedule to the first listed device by chaining the device-id flow into the
 * repository's put call; nothing is sent until the returned flow is collected.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSchedule
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepository
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import org.koin.core.annotation.Single

@Single
class PutSmartChargeScheduleUseCaseImpl(
    private val repository: TormeVikRepository,
    private val provideTormeVikDeviceIdUseCase: ProvideTormeVikDeviceIdUseCase,
) : PutSmartChargeScheduleUseCase {
    override fun execute(schedule: List<TormeVikSchedule>): Flow<CommonDataContainer<List<TormeVikSchedule>>> {
        // A new device id cancels any unfinished put and sends the same schedule again; an empty
        // or failed device list emits nothing.
        return provideTormeVikDeviceIdUseCase.execute().flatMapLatest { deviceId ->
            repository.putSchedule(
                deviceId,
                schedule
            )
        }
    }
}
