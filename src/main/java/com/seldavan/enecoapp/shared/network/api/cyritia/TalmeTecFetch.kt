/*
 * Fetches the payment arrangements of one account and returns the first one that still has money
 * outstanding. The caller passes in tokens and customer id. A GET goes to a v2 path through
 * api.trace, tagged with customer and account. A 2xx body is decoded as an ApiSuccessHolder list
 * of TalmeTec with the shared jsonParser, then filtered. A non-2xx status goes to
 * api.handleFailure. A successful reply with no arrangement owing money becomes a locally built
 * Failure with code 500, so callers cannot tell it apart from a server error by code alone.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.core.logging.info
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiSuccessHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Failure
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.json.decodeFromHttpResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.talmetec.TalmeTec
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer

class TalmeTecFetch(
    private val api: CyriTiaApi,
    private val state: String,
) {
    suspend operator fun invoke(
        tokens: Pair<AccessToken, String>,
        customerId: CustomerId,
    ): ApiResponse<TalmeTec> {
        // The v2 segment sits before the label here, unlike the unversioned paths of the other
        // endpoints.
        val path =
            ("${api.apiConfiguration.baseUrl}/enecoapp/v2/${api.apiConfiguration.label}/customers/" +
                    "${customerId.value}/accounts/${state}/financials/talmetec")

        // A GET with no body, so only the headers from createHeaders carry the credentials and api
        // key.
        val response = api.trace(
            path = path,
            method = HttpMethod.Get,
            traceValues = listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(state)
            ),
            request = {
                val client = api.client
                val request = HttpRequestBuilder()
                request.url(path)
                api.createHeaders(request, tokens, api.apiConfiguration.apiKeyPrivate)
                client.get(request)
            }
        )

        return if (response.status.isSuccess()) {
            info("we got succes ${response.status}")
            // The whole body is decoded as a holder whose data field is the list of arrangements,
            // in server order.
            val arrangements = decodeFromHttpResponse(
                json = jsonParser,
                serializer = ApiSuccessHolder.serializer(ListSerializer(TalmeTec.serializer())),
                response = response
            )

            // Find first arrangement with outstanding amount > 0
            val activeArrangement = arrangements.data.firstOrNull { arrangement ->
                arrangement.outstandingAmount.isMoreThanZero()
            }

            // Example: outstanding amounts 0, 0 and 25 select the third arrangement. An empty
            // list, or one where every amount is zero, falls through to the Failure branch.
            if (activeArrangement != null) {
                Success(activeArrangement)
            } else {
                // Return failure if no arrangement has an outstanding amount
                Failure.create(500, emptyList(), "No payment arrangement found with outstanding amount > 0")
            }
        } else {
            // On a non-2xx status, decoding is skipped and the response goes straight to
            // api.handleFailure.
            api.handleFailure(response)
        }
    }
}
