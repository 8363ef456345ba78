/*
 * Caches the DeviceId result in memory; Koin's @Single makes callers share one instance.
 */
package com.seldavan.enecoapp.shared.analytics.identification.usecase

import com.seldavan.enecoapp.shared.analytics.identification.DeviceId
import org.koin.core.annotation.Single

@Single
class GetDeviceIdUseCaseImpl(
    private val deviceId: DeviceId
) : GetDeviceIdUseCase {

    private var _deviceId: String? = null

    /**
     * A null result is fetched again on the next call; a non-null result, even empty, stays
     * cached.
     */
    override suspend fun execute(): String? = _deviceId ?: run {
        deviceId.getDeviceId().also {
            _deviceId = it
        }
    }
}
