package com.seldavan.enecoapp.shared.network.client.mandate.mock

import kotlinx.coroutines.delay
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

/**
 * Mock data provider class for cancelling a user's mandate
 * - returns one default NoData object after providing a delay
 * */
class CancelMandateMockDataProvider : MockDataProvider<NoData> {
    /**
     * Neither mockConfig nor updateConfig is read, so cancelling always succeeds after the same
     * fixed delay.
     */
    override suspend fun provide(mockConfig: MockConfig, updateConfig: (MockConfig) -> Unit): Success<NoData> {
        // Add a delay to simulate a network call.
        delay(500)
        return Success(
            NoData()
        )
    }
}
