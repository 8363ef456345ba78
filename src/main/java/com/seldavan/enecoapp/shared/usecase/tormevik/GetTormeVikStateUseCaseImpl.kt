/*
 * Turns the current device id into a stream of vehicle state. Each id from the device id use case
 * starts a fresh state request, and each successful response is reduced to its device state info.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikState
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.mapSuccess
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepository

import org.koin.core.annotation.Single

@Single
internal class GetTormeVikStateUseCaseImpl(
    private val repository: TormeVikRepository,
    private val provideTormeVikDeviceIdUseCase: ProvideTormeVikDeviceIdUseCase,
) : GetTormeVikStateUseCase {
    /**
     * flatMapLatest cancels the request for an older id once a new id arrives, so only the latest
     * device's state is emitted. Non-success containers always pass the null filter untouched.
     */
    override fun execute(): Flow<CommonDataContainer<TormeVikState>> = provideTormeVikDeviceIdUseCase
        .execute()
        .flatMapLatest {
            // Type arguments are erased at runtime, so a success without state is dropped first;
            // the type filter then only narrows the container type.
            repository.getState(it)
                .mapSuccess { response -> response.deviceStateInfo }
                .filter { container -> container !is CommonDataContainer.Success || container.data != null }
                .filterIsInstance<CommonDataContainer<TormeVikState>>()
        }
}
