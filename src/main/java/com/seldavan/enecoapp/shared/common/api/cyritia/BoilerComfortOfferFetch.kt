/*
 * Fetches the boiler comfort offer for one account: it builds the offer URL, runs the GET through
 * a trace tagged with the customer id, and turns the response into an ApiResponse.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.boilercomfort.BoilerComfortOfferInfo
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import ti.RequestType
import ti.ResponseStatusChecker

internal suspend fun CyriTiaApi.boilerComfortOfferFetch(accountNumber: String, token: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<BoilerComfortOfferInfo> {
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}" +
        "/accounts/$accountNumber/products/ketelcomfort/offer"
    val response = trace(url, RequestType.Get, listOf(TraceValue.Customer(customerId.value))) {
        boilerComfortOfferRequest(url, token)
    }
    // A non-success status returns early through handleFailure, so handleSuccess only ever decodes
    // successful bodies.
    if (!ResponseStatusChecker.isSuccess(response.status)) {
        return handleFailure(response)
    }
    return handleSuccess(BoilerComfortOfferInfo.serializer(), response)
}
