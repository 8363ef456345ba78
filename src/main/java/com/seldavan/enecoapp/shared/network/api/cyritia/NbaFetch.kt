/*
 * Builds the next-best-action URL for one customer and fetches it through NbaResponse inside
 * api.trace, which is tagged with the customer id. It then decodes an Nba on success or hands the
 * response to the api's failure handling.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.nba.Nba
import yc.HttpMethod
import yc.isSuccess

class NbaFetch(private val api: CyriTiaApi) {
    suspend operator fun invoke(token: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<Nba> {
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/nextbestaction"
        val response = api.trace(url, HttpMethod.b, listOf(TraceValue.Customer(customerId.value))) {
            NbaResponse(api, url, token)()
        }
        // Only a success status is parsed as Nba; every other status goes to handleFailure.
        return when {
            response.status.isSuccess() -> api.handleSuccess(Nba.serializer(), response)
            else -> api.handleFailure(response)
        }
    }
}
