package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDevice
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import org.koin.core.annotation.Single

@Single
class ProvideTormeVikDeviceIdUseCaseImpl(
    private val repository: TormeVikRepository,
) : ProvideTormeVikDeviceIdUseCase {
    /**
     * Emits the id of the first device when a successful result gives a new one; loading or failed
     * emissions are dropped, and an empty device list emits nothing. Callers restart their device
     * call on each id, so a refresh of the same list must not give the id again.
     */
    override fun execute(): Flow<String> {
        return repository.getDevices(false)
            .filterIsInstance<CommonDataContainer.Success<*>>()
            .mapNotNull {
                (it.data as List<TormeVikDevice>).firstOrNull()?.id
            }
            .distinctUntilChanged()
    }
}
