/*
 * Posts to the customer's push-subscription unsubscribe endpoint and reports only whether the call
 * succeeded. The class's label is wrapped in a DataHolder and JSON-encoded as the body. The POST
 * runs inside api.trace tagged with the customer id alone. A 2xx status yields Success(NoData())
 * without reading the body. Any other status goes to handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class RemovePushSubscriptionFlow(
    private val api: CyriTiaApi,
    private val label: String
) {

    /**
     * Unsubscribes the given push token for the customer.
     */
    suspend operator fun invoke(
        scope: Pair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<NoData> {

        val urlString = StringBuilder(api.apiConfiguration.baseUrl)
            .append("/enecoapp/")
            .append(api.apiConfiguration.label)
            .append("/customers/")
            .append(customerId.value)
            .append("/pushsubscriptions/unsubscribe")
            .toString()

        // The label is the only value sent in the body. The customer is identified by the URL
        // path.
        val request = DataHolder(label)

        val ktorResponse = api.trace(urlString, HttpMethod.Post, listOf(TraceValue.Customer(customerId.value))) {
            api.client.request {
                url(urlString)
                method = HttpMethod.Post
                api.createHeaders(this, scope, urlString.isEcogridUrl())
                // The body is encoded explicitly with DataHolder's String serializer and sent as
                // TextContent, so it does not rely on a content-negotiation plugin on the client.
                setBody(
                    TextContent(
                        Json.encodeToString(DataHolder.serializer(String.serializer()), request),
                        ContentType.Application.Json
                    )
                )
            }
        }
        // The endpoint returns no payload worth decoding, so a success status maps straight to
        // NoData.
        return when {
            ktorResponse.status.isSuccess() -> Success(NoData())
            else -> api.handleFailure(ktorResponse)
        }
    }
}
