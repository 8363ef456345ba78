/*
 * Returns a fixed submission result, wrapped in Success, that reports the readings as valid, with
 * requestRTJ false and the next note date as a string. It ignores mockConfig and updateConfig and
 * gives the same payload as the modify mock.
 */
package com.seldavan.enecoapp.shared.network.client.meterReading.mock

import com.seldavan.enecoapp.shared.core.model.meterReading.SubmitMeterReadingsResultNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

class SubmitMeterReadingsMockProvider : MockDataProvider<SubmitMeterReadingsResultNetworkModel> {
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ): Success<SubmitMeterReadingsResultNetworkModel> = Success(
        SubmitMeterReadingsResultNetworkModel(
            isValid = true,
            requestRTJ = false,
            nextNoteDateString = "2024-06-01",
        ),
    )
}
