/*
 * Sends advice feedback as a PUT with no body through the shared ApiClient, puts both inputs in
 * the URL, and pairs the request with a no-data mock provider.
 */
package com.seldavan.enecoapp.shared.network.client.advice

import io.ktor.client.utils.EmptyContent
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.mock.NoDataMockDataProvider

import org.koin.core.annotation.Factory

@Factory
class AdviceClientImpl(private val apiClient: ApiClient) : AdviceClient {

    override suspend fun saveUsefulAdvice(
        adviceId: Int,
        useful: Boolean
    ): ApiResponse<NoData> {
        // Both values go into the path and query: adviceId 42 with useful true gives
        // storage/saving/advices/42/feedback?usefulAdvice=true under the CustomerAccount v1 base.
        // The body is EmptyContent, and the response is read with the NoData serializer.
        return apiClient.perform(
            NoData::class,
            ApiRequest(
                ApiUrl.CustomerAccount.v1("storage/saving/advices/$adviceId/feedback?usefulAdvice=$useful"),
                HttpMethod.Put,
                emptyMap(),
                EmptyContent,
                null,
                { NoData.serializer() }
            ),
            NoDataMockDataProvider()
        )
    }
}
