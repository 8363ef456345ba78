/*
 * Simulates onboarding a car by setting hasOnboardedACar in the mock configuration through
 * updateConfig, then returning a fixed device id.
 */
package com.seldavan.enecoapp.shared.network.client.tormevik.mock

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikOnboardResponseNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

class TormeVikOnboardMockDataProvider : MockDataProvider<TormeVikOnboardResponseNetworkModel> {

    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ): ApiResponse<TormeVikOnboardResponseNetworkModel> {
        // Both data classes are copied, so every other mock setting is kept. After this write,
        // TormeVikDeviceMockDataProvider includes the mock car.
        updateConfig(mockConfig.copy(
            tormeVikSettings = mockConfig.tormeVikSettings.copy(
                hasOnboardedACar = true,
            ),
        ))
        return Success(TormeVikOnboardResponseNetworkModel("MockaroniDeviceId"))
    }
}
