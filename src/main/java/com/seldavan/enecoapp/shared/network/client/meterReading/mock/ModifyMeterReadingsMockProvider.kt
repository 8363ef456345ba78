/*
 * Returns a fixed submission result, wrapped in Success, that is marked valid, has requestRTJ
 * false and gives the next note date as a plain string. Its payload matches the submit mock field
 * for field, and it ignores mockConfig and updateConfig.
 */
package com.seldavan.enecoapp.shared.network.client.meterReading.mock

import com.seldavan.enecoapp.shared.core.model.meterReading.SubmitMeterReadingsResultNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

class ModifyMeterReadingsMockProvider : MockDataProvider<SubmitMeterReadingsResultNetworkModel> {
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
