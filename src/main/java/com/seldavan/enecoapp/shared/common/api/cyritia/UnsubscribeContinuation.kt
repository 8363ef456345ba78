/*
 * Unsubscribes a push subscription for one customer. The subscription string is wrapped in a
 * DataHolder and passed, with the URL and token, to UnsubscribeResponseContinuation, whose POST
 * runs inside api.trace tagged with the customer id. Any successful status yields
 * Success(NoData()) without reading the body, and other statuses go through api.handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class UnsubscribeContinuation(
    private val api: CyriTiaApi,
    private val subscription: String
) {

    suspend operator fun invoke(tokenAccount: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<NoData> {


        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/pushsubscriptions/unsubscribe"

        // Wrapping the subscription makes the POST body a DataHolder object rather than a bare
        // string.
        val request = DataHolder(subscription)
        return api.trace(
            url,
            HttpMethod.Post,
            listOf(TraceValue.Customer(customerId.value)),
            UnsubscribeResponseContinuation(api, request, url, tokenAccount)
        ).let { response ->
            if (!response.status.isSuccess()) api.handleFailure(response) else Success(
                NoData()
            )
        }
    }
}
