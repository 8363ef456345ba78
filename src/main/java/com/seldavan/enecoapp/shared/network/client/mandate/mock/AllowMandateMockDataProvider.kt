package com.seldavan.enecoapp.shared.network.client.mandate.mock

import kotlinx.coroutines.delay
import com.seldavan.enecoapp.shared.core.model.mandate.MandateResponseNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

/**
 * Mock data provider class for allowing a user's mandate
 * - returns default mandate network model after providing a delay
 * */
class AllowMandateMockDataProvider : MockDataProvider<MandateResponseNetworkModel> {
    /**
     * Both mockConfig and updateConfig are ignored, so every call gets the same result whatever
     * the mock configuration says.
     */
    override suspend fun provide(mockConfig: MockConfig, updateConfig: (MockConfig) -> Unit): Success<MandateResponseNetworkModel> {
        // Add a delay to simulate a network call.
        delay(500)
        // The payload is a MandateResponseNetworkModel built with its default values only.
        return Success(
            MandateResponseNetworkModel()
        )
    }
}
