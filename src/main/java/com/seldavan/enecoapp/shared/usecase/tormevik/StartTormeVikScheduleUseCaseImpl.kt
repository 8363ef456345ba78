/*
 * Starts charging in the chosen mode on the first listed device, waiting for that device's id
 * before calling the repository.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeType
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepository
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import org.koin.core.annotation.Single

@Single
class StartTormeVikScheduleUseCaseImpl(
    private val repository: TormeVikRepository,
    private val provideTormeVikDeviceIdUseCase: ProvideTormeVikDeviceIdUseCase,
) : StartTormeVikScheduleUseCase {
    override fun execute(chargingMode: TormeVikChargeModeType): Flow<CommonDataContainer<NoData?>> {
        // A different id cancels a start still running and repeats it for the new device; with no
        // devices or a failed device load, nothing is emitted.
        return provideTormeVikDeviceIdUseCase.execute().flatMapLatest { deviceId ->
            repository.startSchedule(
                chargingMode,
                deviceId
            )
        }
    }
}
