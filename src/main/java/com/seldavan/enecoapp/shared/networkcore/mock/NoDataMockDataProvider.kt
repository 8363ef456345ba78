/*
 * Mock provider that always returns Success wrapping a new NoData, without reading the config or
 * calling updateConfig.
 */
package com.seldavan.enecoapp.shared.networkcore.mock

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

class NoDataMockDataProvider : MockDataProvider<NoData> {
    override suspend fun provide(mockConfig: MockConfig, updateConfig: (MockConfig) -> Unit) = Success(NoData())
}
