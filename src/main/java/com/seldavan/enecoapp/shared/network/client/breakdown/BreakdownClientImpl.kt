/*
 * Implements BreakdownClient with a single GET call. The period request supplies both the URL path
 * and the mock provider, so real and mock answers cover the same interval.
 */
package com.seldavan.enecoapp.shared.network.client.breakdown

import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownsNetworkModel
import com.seldavan.enecoapp.shared.network.client.breakdown.mock.BreakdownsMockDataProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.get
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.intervalRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.urlPath
import kotlinx.serialization.builtins.ListSerializer
import org.koin.core.annotation.Factory

@Factory
class BreakdownClientImpl(
    private val apiClient: ApiClient
) : BreakdownClient {
    /**
     * The request's intervalRequest builds the path under usages/period/breakdown, and that path
     * is placed in the CustomerAccount v1 base. The serializer lambda wraps the model serializer
     * in ListSerializer, so the body is decoded as a JSON array of breakdown objects.
     */
    override suspend fun getBreakdowns(request: PeriodRequest): ApiResponse<List<BreakdownsNetworkModel>> {
        return apiClient
            .get(
                url = ApiUrl.CustomerAccount.v1(
                    request
                        .intervalRequest
                        .urlPath("usages/period/breakdown")
                ),
                mockDataProvider = BreakdownsMockDataProvider(
                    request
                ),
                serializer = { ListSerializer(BreakdownsNetworkModel.serializer()) }
            )
    }
}
