/*
 * Fetches the StukjeZon offer for one customer account with an authenticated GET, traced with
 * customer and account values. A 2xx response is decoded as StukjeZonOffer and other statuses go
 * to handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.solar.StukjeZonOffer
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.client.request.prepareGet
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.StukjeZonOffer(
    customerId: CustomerId,
    accountNumber: String,
    scope: Pair<AccessToken, String>
): ApiResponse<StukjeZonOffer> {
    // This path uses a fixed "seldavan" segment, while the other calls here build it from
    // apiConfiguration.label.
    val traceUrl = "${apiConfiguration.baseUrl}/enecoapp/seldavan/customers/${customerId.value}/accounts/$accountNumber/products/stukjezon/offer"
    val response = trace(
        traceUrl,
        HttpMethod.Get,
        listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountNumber)
        )
    ) {
        // The GET is built inline here instead of through a separate continuation function, with
        // the same header setup from scope and the private api key.
        client.prepareGet(traceUrl) {
            createHeaders(this, scope, apiConfiguration.apiKeyPrivate)
        }.execute()
    }

    return if (!response.status.isSuccess()) {
        handleFailure(response)
    } else {
        // handleSuccess gets the StukjeZonOffer serializer so it can decode the body into the
        // offer type.
        handleSuccess(StukjeZonOffer.serializer(), response)
    }
}
