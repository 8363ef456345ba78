/*
 * Derives the device's current intervention: the device id stream drives state lookups, and each
 * state response is reduced to the intervention nested inside its device state.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikIntervention
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Single

@Single
class GetTormeVikInterventionUseCaseImpl(
    private val repository: TormeVikRepository,
    private val provideTormeVikDeviceIdUseCase: ProvideTormeVikDeviceIdUseCase
) : GetTormeVikInterventionUseCase {
    /**
     * A new id cancels the state flow for the previous one; a null deviceStateInfo, deviceState or
     * intervention yields a null payload inside the container rather than an exception.
     */
    override fun execute(): Flow<CommonDataContainer<TormeVikIntervention?>> {
        return provideTormeVikDeviceIdUseCase.execute()
            .flatMapLatest { deviceId ->
                repository.getState(deviceId)
                    .map { it.map { response -> response.deviceStateInfo?.deviceState?.intervention } }
            }
    }

}
