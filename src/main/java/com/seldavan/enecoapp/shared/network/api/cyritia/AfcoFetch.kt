/*
 * Loads an Afco for one customer account with a GET that carries the access token and data-access
 * key, then wraps the result in an ApiResponse. The steps run in a fixed order: build the URL,
 * send the request inside trace, then branch on the HTTP status.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import io.ktor.client.request.get
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.AfcoFetch(
    accountId: String,
    accessToken: Pair<AccessToken, String>,
    customerId: CustomerId,
): ApiResponse<Afco> {
    // customerId.value and accountId are inserted into the path as given, and the query always
    // sends isResidence=true.
    val apiUrl = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}" +
        "/accounts/$accountId" +
        "/products/offers/contractextension?isResidence=true"
    val response = trace(
        apiUrl,
        HttpMethod.Get,
        listOf(TraceValue.Customer(customerId.value)),
    ) {
        client.get(Url(apiUrl)) {
            createHeaders(
                accessToken,
                apiConfiguration.apiKeyDataAccess,
            )
        }
    }
    // Ktor's isSuccess covers 200 to 299, and only those statuses reach handleSuccess with the
    // Afco serializer.
    return if (response.status.isSuccess()) {
        handleSuccess(
            Afco.serializer(),
            response,
        )
    } else {
        handleFailure(response)
    }
}
