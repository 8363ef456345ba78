/*
 * Mock counterpart of the breakdown list request. The breakdown API mock builds the list from the
 * same PeriodRequest that the real call uses to form its URL.
 */
package com.seldavan.enecoapp.shared.network.client.breakdown.mock

import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownsNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.CyriTiaBreakdownNetworkModelApiMock
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

internal class BreakdownsMockDataProvider(
    private val request: PeriodRequest
) : MockDataProvider<List<BreakdownsNetworkModel>> {
    /**
     * A fresh mock object handles each call and receives the stored request and the current
     * mockConfig, so nothing is cached between calls.
     */
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit
    ): Success<List<BreakdownsNetworkModel>> =
        CyriTiaBreakdownNetworkModelApiMock().getBreakdowns(
            request,
            mockConfig
        )
}
