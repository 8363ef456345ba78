/*
 * Fetches the next-best-action for a customer. It builds the customer-scoped nextbestaction URL
 * and performs the GET through NbaResponseRequest inside trace, tagged with the customer id. A
 * non-success status maps to handleFailure, and a success to an Nba decoded by handleSuccess.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.nba.Nba
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.NbaFetch(scopeApi: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<Nba> {
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/nextbestaction"

    val response = trace(
        url,
        HttpMethod.Get,
        listOf(
            TraceValue.Customer(customerId.value)
        )
    ) {
        // scopeApi is passed through unchanged; the token pair is turned into headers only inside
        // NbaResponseRequest.
        NbaResponseRequest(url, scopeApi)
    }

    return if (!response.status.isSuccess()) {
        handleFailure(response)
    }
    else {
        handleSuccess(Nba.serializer(), response)
    }
}
