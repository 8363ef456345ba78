/*
 * Serves a fake device list that depends on the mock configuration. When the onboarding flag is
 * set, the list holds one steerable electric car with demand power direction. Otherwise the list
 * is empty, and either way it is wrapped in Success.
 */
package com.seldavan.enecoapp.shared.network.client.tormevik.mock

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikPowerDirectionNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

class TormeVikDeviceMockDataProvider : MockDataProvider<List<TormeVikDeviceNetworkModel>> {

    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ): ApiResponse<List<TormeVikDeviceNetworkModel>> {
        val result = buildList {
            // TormeVikOnboardMockDataProvider sets this flag, so the car only appears after the
            // onboard mock has run; before that the list stays empty.
            if (mockConfig.tormeVikSettings.hasOnboardedACar) {
                add(
                    TormeVikDeviceNetworkModel(
                        id = "sc-mock-car-1",
                        steerable = true,
                        powerDirection = TormeVikPowerDirectionNetworkModel.DEMAND,
                        deviceType = TormeVikDeviceTypeNetworkModel.ELECTRICCAR,
                    ),
                )
            }
        }
        return Success(result)
    }
}
