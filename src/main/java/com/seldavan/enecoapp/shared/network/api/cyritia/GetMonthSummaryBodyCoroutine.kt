/*
 * Fetches the month summary for one account as the signed-in customer, with an includeRedelivery
 * query flag taken from the _includeRedelivery flow. The flow is collected to completion before
 * the URL is built, so the request waits for it. The call then runs inside trace, tagged with
 * customer and account, and a successful status decodes the body as MonthSummary.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.usage.MonthSummary
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

private suspend fun CyriTiaApi.GetMonthSummaryBodyCoroutine(
    accountNumber: String
) = authenticated { scope, customerNumber ->
    // Keeps the last value emitted by the flow, "false" if it emits nothing
    var includeRedelivery = "false"
    _includeRedelivery.collect { includeRedelivery = it.toString() }

    val url =  buildString {
        append(apiConfiguration.baseUrl)
        append("/enecoapp/v2/")
        append(apiConfiguration.label)
        append("/customers/")
        append(customerNumber.value)
        append("/accounts/")
        append(accountNumber)
        append("/monthSummary")
        append("?includeRedelivery=")
        // Carries the toString form of the last collected value, so a collected true gives
        // includeRedelivery=true.
        append(includeRedelivery)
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
        handleSuccess(MonthSummary.serializer(), response)
    }
}
