/*
 * Builds mock data for one breakdown between two date strings by delegating to the breakdown API
 * mock.
 */
package com.seldavan.enecoapp.shared.network.client.breakdown.mock

import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownsNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.CyriTiaBreakdownNetworkModelApiMock
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

/**
 * The dates stay raw strings and are passed on unchanged, with no parsing or order check here.
 */
internal class BreakdownsForPeriodMockDataProvider(
    private val fromDate: String,
    private val toDate: String
) : MockDataProvider<BreakdownsNetworkModel> {
    /**
     * A new mock object is created on each call and is given the current mockConfig.
     */
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit
    ): Success<BreakdownsNetworkModel> =
        CyriTiaBreakdownNetworkModelApiMock().getBreakdownsForPeriod(
            fromDate,
            toDate,
            mockConfig
        )
}
