/*
 * Fetches the year-note summary for one reading. The path is built from configuration and ids, the
 * GET runs inside trace with customer, account and reading tags, and processResponse maps the
 * response into an ApiResponse of RealtimeCyneVia.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.RealtimeCyneVia
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.http.HttpMethod

suspend fun CyriTiaApi.RealtimeCyneViaCoroutine(
    accountId: String,
    readingId: String,
    access: Pair<AccessToken, String>,
    customerId: CustomerId
): ApiResponse<RealtimeCyneVia> {
    // Segments are appended verbatim, so label nl, customer 12, account 34 and reading 5 give
    // baseUrl/enecoapp/nl/customers/12/accounts/34/readings/5/yearnotesummary.
    val url = buildString {
        append(apiConfiguration.baseUrl)
        append("/enecoapp/")
        append(apiConfiguration.label)
        append("/customers/")
        append(customerId.value)
        append("/accounts/")
        append(accountId)
        append("/readings/")
        append(readingId)
        append("/yearnotesummary")
    }

    return trace(
        url = url,
        HttpMethod.Get,
        listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId),
            TraceValue.Reading(readingId),
        ),
    ) {
        RealtimeCyneViaResponseCoroutine(url, access)
    }.processResponse()

}
