/*
 * Fetches the heat pump offer for an account: the URL is built from configuration, customer id and
 * goalId, HeatPumpOfferCall runs inside trace, then a 2xx body is decoded as HeatPumpOffer and
 * other statuses go to handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.products.HeatPumpOffer
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse

import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

suspend fun CyriTiaApi.HeatPumpOfferRequest(goalId: String, m: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<HeatPumpOffer> {
    val s = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/accounts/$goalId/products/offer/heatpump"
    // Unlike CreateTaskRequest, only the customer is passed as a trace value, not the account.
    val response = trace(s, HttpMethod.Get, listOf(TraceValue.Customer(customerId.value))) {
        HeatPumpOfferCall(s, m)
    }
    return if (response.status.isSuccess()) {
        handleSuccess(HeatPumpOffer.serializer(), response)
    } else {
        handleFailure(response)
    }
}
