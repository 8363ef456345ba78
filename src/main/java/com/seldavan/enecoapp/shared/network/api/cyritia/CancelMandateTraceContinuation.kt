/*
 * Builds the insights-service URL for one account and sends the DELETE through trace, tagged with
 * the customer and account. It then maps any 2xx status to Success with NoData; every other status
 * goes to handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.mandate.Mandate
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.cancelMandateTrace(
    tokenPair: Pair<AccessToken, String>,
    customerId: CustomerId,
    accountId: String,
    mandateType: Mandate.MandateType
): ApiResponse<NoData> {

    // The path uses v2, and the mandate type is sent only as its code in the query string.
    val url = "${apiConfiguration.baseUrl}/enecoapp/v2/${apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/usages/services/insights?mandateType=${mandateType.code}"

    val response = trace(
        url = url,
        method = HttpMethod.Delete,
        traceValues = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        ),
        fetchFunction = { cancelMandateResponse(url, tokenPair) }
    )

    // Any 2xx status counts as success; no body is read, so NoData carries no content.
    return if (response.status.isSuccess()) {
        Success(NoData())
    } else {
        handleFailure(response)
    }
}
