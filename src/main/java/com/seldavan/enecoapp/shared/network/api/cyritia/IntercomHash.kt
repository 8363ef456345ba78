/*
 * Requests an Intercom hash for a customer by POST to a public endpoint, run inside trace with the
 * customer id as its only tag. intercomHashResponse sends the request, and a non-success status
 * goes to handleFailure. A success response is decoded straight into IntercomHash with jsonParser
 * and wrapped in Success, without going through handleSuccess.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.json.decodeFromHttpResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.intercom.IntercomHash
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.intercomHash(customerId: CustomerId): ApiResponse<IntercomHash> {
    val url = "${apiConfiguration.baseUrl}/enecoapp/public/${apiConfiguration.label}/intercom"
    val response = trace(
        url,
        HttpMethod.Post,
        listOf(TraceValue.Customer(customerId.value)),
    ) {
        intercomHashResponse(url, customerId)
    }
    if (!response.status.isSuccess()) {
        return handleFailure(response)
    }
    return Success(jsonParser.decodeFromHttpResponse(IntercomHash.serializer(), response))
}
