/*
 * Fetches the dallavia usage list for one customer account. It builds the endpoint URL from the
 * API configuration, runs the GET through trace with the customer and account as trace values, and
 * hands non-2xx responses to handleFailure. A successful body is decoded as an ApiSuccessHolder
 * around DallaVia, and entries lacking a document id are dropped before the result is wrapped in
 * Success.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiSuccessHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.json.decodeFromHttpResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.dallavia.DallaVia
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.fetchDallaVia(
    token: Pair<AccessToken, String>,
    customerId: CustomerId,
    accountId: String
): ApiResponse<DallaVia> {
    val url =
        "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/usages/dallavia"

    val response =
        trace(
            url = url,
            method = HttpMethod.Get,
            traceValues =
            listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(accountId)
            ),
            action = {
                dallaViaRequest(url, token)
            }
        )

    // Returning early here means the JSON decode below only ever sees 2xx responses.
    if (!response.status.isSuccess()) {
        return handleFailure(response)
    }

    val success =
        jsonParser.decodeFromHttpResponse(
            ApiSuccessHolder.serializer(
                DallaVia.serializer()
            ),
            response
        )

    val data = success.data
    // Only the dallaVia list is rewritten, and copy keeps every other field. For example, three
    // entries where one has a null documentId yield a list of two.
    val filteredDallaVia =
        data.copy(dallaVia = data.dallaVia.filter { it.documentId != null })

    return Success(filteredDallaVia)
}
