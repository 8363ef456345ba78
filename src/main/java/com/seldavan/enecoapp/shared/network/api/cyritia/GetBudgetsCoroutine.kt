/*
 * Fetches a budget for one account and year from the remote API as the signed-in customer, and
 * returns whatever handleFailure or handleSuccess yields. The URL is built from configuration, the
 * customer number, the account and the request fields. The call runs inside trace, tagged with
 * customer and account. The response status then decides whether the body is decoded as a Budget.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.budgets.Budget
import com.seldavan.enecoapp.shared.network.domain.usage.Interval
import com.seldavan.enecoapp.shared.network.domain.usage.IntervalRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

private suspend fun CyriTiaApi.GetBudgetsCoroutine(
    request: IntervalRequest,
    accountNumber: String
) = authenticated { scope, customerNumber ->
    val url = buildString {
        append("${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerNumber.value}")
        append("/accounts/$accountNumber/financials/budget/years/${request.year}/?")
        // Relies on Interval ordering: a MONTH interval sends no month parameter, and only
        // intervals ordered after MONTH add request.month.
        if (request.interval > Interval.MONTH) {
            append("&month=${request.month}")
        }
    }

    val traceValues = listOf(TraceValue.Customer(customerNumber.value), TraceValue.Account(accountNumber))

    val response = trace(url, HttpMethod.Get, traceValues) {
        val httpRequestBuilder = HttpRequestBuilder()
        httpRequestBuilder.url(url)
        val entityHeaders = apiConfiguration.apiKeyPrivate
        httpRequestBuilder.createHeaders(
            scope,
            entityHeaders
        )
        client.get(httpRequestBuilder)
    }
    if (!response.status.isSuccess()) {
        handleFailure(response)
    } else {
        handleSuccess(Budget.serializer(), response)
    }
}
