package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceInformation
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * Emits a new container each time the device id or its state changes.
 */
interface GetSmartChargeDeviceInfoUseCase {
    /**
     * Executes the process to provide a [DeviceInfo] object containing details about the customer's smart charging device
     *
     * @return Flow of containers encapsulating the device info
     */
    fun execute(): Flow<CommonDataContainer<TormeVikDeviceInformation?>>
}
