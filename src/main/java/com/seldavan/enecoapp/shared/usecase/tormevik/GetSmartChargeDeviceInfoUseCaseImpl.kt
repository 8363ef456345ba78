/*
 * Derives the smart charge device information from the device state: the device id stream drives a
 * state lookup for each id, and only the nested device info is kept.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceInformation
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Single

@Single
class GetSmartChargeDeviceInfoUseCaseImpl(
    private val repository: TormeVikRepository,
    private val provideTormeVikDeviceIdUseCase: ProvideTormeVikDeviceIdUseCase,
) : GetSmartChargeDeviceInfoUseCase {
    /**
     * flatMapLatest cancels the state lookup for an old id as soon as a new id arrives, so results
     * follow the most recent id. The container's own map converts the payload, and the safe calls
     * give null when deviceStateInfo or deviceInfo is missing.
     */
    override fun execute(): Flow<CommonDataContainer<TormeVikDeviceInformation?>> {
        return provideTormeVikDeviceIdUseCase.execute()
            .flatMapLatest { deviceId ->
                repository.getState(deviceId)
                    .map { it.map { response -> response.deviceStateInfo?.deviceInfo } }
            }
    }
}
