/*
 * Requests an Intercom hash for a customer. The POST goes to a public endpoint under the
 * configured label through IntercomHashPost, wrapped in trace with the customer id. On a success
 * status this function decodes the body itself with jsonParser into IntercomHash and wraps it in
 * Success; other statuses go to handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.intercom.IntercomHash
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import java.nio.charset.Charset

internal suspend fun CyriTiaApi.IntercomHashFetch(customerId: CustomerId): ApiResponse<IntercomHash> {
    // Unlike the customer-scoped fetches, this path holds no customer id and sits under public;
    // the id travels in the request body instead.
    val url = "${apiConfiguration.baseUrl}/enecoapp/public/${apiConfiguration.label}/intercom"

    val response = trace(
        url,
        HttpMethod.Post,
        listOf(
            TraceValue.Customer(customerId.value)
        )
    ) {
        IntercomHashPost(url, customerId)
    }

    return if (!response.status.isSuccess()) {
        handleFailure(response)
    }
    else {
        // Decoding is done here rather than by handleSuccess, with UTF-8 passed to bodyAsText; a
        // body that does not match IntercomHash makes decodeFromString throw out of this function.
        val json = jsonParser.decodeFromString(IntercomHash.serializer(), response.bodyAsText(Charset.forName("UTF-8")))

        Success(json)
    }
}
