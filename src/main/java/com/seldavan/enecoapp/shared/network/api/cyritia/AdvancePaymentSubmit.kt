/*
 * Submits an advance payment amount for one customer account and reports only whether the server
 * accepted it. The account state string and the integer amount are fixed when the object is built.
 * The caller supplies the tokens and customer id to invoke. It builds the URL from the api
 * configuration, then wraps the amount in DataHolder and encodes it as JSON text. The POST goes
 * through api.trace, tagged with customer and account trace values. The response status then picks
 * the result.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.common.Amount
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json

class AdvancePaymentSubmit(
    private val api: CyriTiaApi,
    private val state: String,
    private val amount: Int,
) {
    /**
     * This does not call api.authenticated itself, so the caller must already hold the tokens and
     * customer id for the request.
     */
    suspend operator fun invoke(
        tokens: Pair<AccessToken, String>,
        customerId: CustomerId,
    ): ApiResponse<Boolean> {
        // Example: customer id 42 and state 7 give
        // <baseUrl>/enecoapp/<label>/customers/42/accounts/7/advancepayment.
        val path =
            "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/" +
                    "${customerId.value}/accounts/$state/advancepayment"

        // The body nests the amount under data, and it is built once outside the request lambda.
        val requestBody = DataHolder(data = Amount(amount))

        val response = api.trace(
            path = path,
            method = HttpMethod.Post,
            traceValues = listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(state)
            ),
            request = {
                val client = api.client
                val request = HttpRequestBuilder()

                request.setBody(
                    TextContent(
                        Json.encodeToString<DataHolder<Amount>>(
                            serializer = DataHolder.serializer(Amount.serializer()),
                            value = requestBody
                        ),
                        contentType = ContentType.Application.Json
                    )
                )

                request.url(path)
                api.createHeaders(request, tokens, api.apiConfiguration.apiKeyPrivate)
                client.post(request)
            }
        )

        // Any 2xx status yields true, and the response body is never read; every other status is
        // returned as api.handleFailure builds it.
        return if (response.status.isSuccess()) {
            Success(true)
        } else {
            api.handleFailure(response)
        }
    }
}
