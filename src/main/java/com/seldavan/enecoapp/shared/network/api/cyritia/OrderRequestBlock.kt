/*
 * Places an order on a customer account through the same authenticate, trace and send chain that
 * other request blocks use. The outer block takes the token pair and customer id from
 * api.authenticated. OrderCallBlock builds the account's orders URL and wraps the OrderRequest in
 * a DataHolder. It then has api.trace run OrderResponseBlock, which serializes the holder with the
 * shared jsonParser and sends it with HttpMethod.d. On a success status the response is decoded by
 * api.handleSuccess; any other status goes to api.handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.OrderRequest
import tc.HttpRequestBuilder
import tc.url
import tj.m2_2
import vc.ApiHttpResponse
import vc.HttpStatement
import yc.ContentType
import yc.HttpMethod
import yc.UrlBuilder
import yc.isSuccess
import zc.TextBody

internal class OrderRequestBlock(
    private val api: CyriTiaApi,
    private val request: OrderRequest,
    private val accountNumber: String,
) {

    internal suspend operator fun invoke(): ApiResponse =
        api.authenticated { tokenProvider, customerId ->
            OrderCallBlock(api, request, accountNumber)(tokenProvider, customerId)
        }

    class OrderCallBlock(
        private val api: CyriTiaApi,
        private val request: OrderRequest,
        private val accountNumber: String,
    ) {

        suspend operator fun invoke(tokenProvider: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse {
            // With base B, label L, customer 7 and account 42, this yields
            // B/enecoapp/L/customers/7/accounts/42/orders; none of the values is escaped.
            val url = StringBuilder(api.apiConfiguration.baseUrl)
                .append("/enecoapp/")
                .append(api.apiConfiguration.label)
                .append("/customers/")
                .append(customerId.value)
                .append("/accounts/")
                .append(accountNumber)
                .append("/orders")
                .toString()
            // The request is wrapped once here and that same holder is what gets serialized, so
            // the JSON body is the wrapper rather than the bare OrderRequest.
            val dataHolderRequest = DataHolder(request)
            val apiResponse = api.trace(
                url = url,
                method = HttpMethod.d,
                listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountNumber)),
                { OrderResponseBlock(api, dataHolderRequest, url, tokenProvider)() },
            )

            return when {
                // Unlike a status-only call, the success branch hands m2_2.a and the full response
                // to api.handleSuccess, so the response body is read.
                apiResponse.status.isSuccess() ->
                    api.handleSuccess(m2_2.a, apiResponse)
                else ->
                    api.handleFailure(apiResponse)
            }
        }

        class OrderResponseBlock(
            private val api: CyriTiaApi,
            private val request: DataHolder<OrderRequest>,
            private val url: String,
            private val tokenProvider: Pair<AccessToken, String>,
        ) {

            suspend operator fun invoke(): ApiHttpResponse {
                return api.client.let { httpClient ->
                    val builder = HttpRequestBuilder()
                    builder.url(UrlBuilder.parseUrl(url))
                    // Encoding uses the shared jsonParser instance, so any settings configured on
                    // it shape the body sent.
                    builder.body = TextBody(
                        jsonParser.encodeToString(DataHolder.serializer(OrderRequest.serializer()), request),
                        ContentType.Application.Json,
                    )
                    // The body is already serialized text, so no body type is attached
                    builder.bodyType = null
                    api.createHeaders(builder, tokenProvider, api.apiConfiguration.apiKeyPrivate)
                    // The method has to match the HttpMethod.d given to api.trace so the trace and
                    // the sent request agree.
                    builder.method = HttpMethod.d
                    HttpStatement(builder, httpClient).execute()
                }
            }
        }
    }
}
