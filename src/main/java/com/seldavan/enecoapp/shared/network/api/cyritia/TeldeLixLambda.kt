/*
 * Fetches dynamic prices with a GET built by buildUrl, timed through trace with customer and
 * account tags, and decodes success bodies as TeldeLix while other statuses go to handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.dynamicpricing.TeldeLix
import com.seldavan.enecoapp.shared.network.domain.dynamicpricing.TeldeLixRequest
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.TeldeLixLambda(
    request: TeldeLixRequest,
    tokens: Pair<AccessToken, String>,
    customerId: CustomerId
): ApiResponse<TeldeLix> {
    // The account segment is the literal "1", the same value given to TraceValue.Account below;
    // change both together.
    val url = buildUrl(
        request,
        "dynamic/prices",
        customerId,
        "1"
    )

    val response = trace(
        url,
        HttpMethod.Get,
        listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account("1")
        )
    ) {
        // No body is set; headers come from the token pair and the private API key.
        client.get {
            url(url)
            createHeaders(this, tokens, apiConfiguration.apiKeyPrivate)
        }
    }

    // Any non-2xx status goes to handleFailure before decoding, so the TeldeLix serializer
    // only ever sees success bodies.
    if (!response.status.isSuccess()) {
        return handleFailure(response)
    }

    return handleSuccess(
        TeldeLix.serializer(),
        response
    )
}
