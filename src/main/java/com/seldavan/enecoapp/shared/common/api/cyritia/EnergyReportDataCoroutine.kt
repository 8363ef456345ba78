/*
 * Fetches an energy report as raw text: the GET runs inside trace, tagged with customer and
 * account ids, and its response becomes an ApiResponse.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

suspend fun CyriTiaApi.EnergyReportDataCoroutine(
    url: String,
    accountId: String,
    access: Pair<AccessToken, String>,
    customerId: CustomerId,
): ApiResponse<String> = trace(
    url = url,
    HttpMethod.Get,
    listOf(
        TraceValue.Customer(customerId.value),
        TraceValue.Account(accountId),
    ),
) {
    EnergyReportResponseCoroutine(url, access)
}.let { response ->
    if (!response.status.isSuccess()) {
        // Any status outside 200..299, such as 404 or 500, goes to handleFailure and the body is
        // not read.
        handleFailure(response)
    } else {
        // The body is returned unparsed, as a String.
        Success(response.bodyAsText())
    }
}
