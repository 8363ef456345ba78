/*
 * Supplies mock usage data by always answering with a failure created from the code 404, whatever
 * the mock configuration holds.
 */
package com.seldavan.enecoapp.shared.network.client.usage.mock

import com.seldavan.enecoapp.shared.core.model.usage.UsageNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

class UsageMockDataProvider : MockDataProvider<UsageNetworkModel> {
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit
    ) = Failure.create<UsageNetworkModel>(404)
}
