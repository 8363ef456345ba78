/*
 * Sends an authenticated request that creates a task on one customer account and reports only
 * whether it succeeded. The outer block gets a token pair and customer id from api.authenticated
 * and passes them to the call block. The call block builds the account's task URL and wraps the
 * task in a DataHolder. It then lets api.trace run the response block, which sends the holder as
 * JSON. A success status becomes Success(NoData()), and any other status goes to
 * api.handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.goal.CreateTask
import tc.HttpRequestBuilder
import tc.url
import uj.Json
import vc.ApiHttpResponse
import vc.HttpStatement
import yc.ContentType
import yc.HttpMethod
import yc.UrlBuilder
import yc.isSuccess
import zc.TextBody

internal class CreateTaskRequestBlock(
    private val api: CyriTiaApi,
    private val accountNumber: String,
    private val task: CreateTask,
) {

    /**
     * No credentials are stored here; the token pair and customer id come from whatever
     * api.authenticated supplies to the lambda.
     */
    internal suspend operator fun invoke(): ApiResponse<NoData> =
        api.authenticated { tokenProvider, customerId ->
            CreateTaskCallBlock(api, accountNumber, task)(tokenProvider, customerId)
        }

    class CreateTaskCallBlock(
        private val api: CyriTiaApi,
        private val accountNumber: String,
        private val request: CreateTask,
    ) {
        suspend operator fun invoke(tokenProvider: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<NoData> {
            val holder = DataHolder<CreateTask>(request)
            // Each part is appended unescaped, so base B, label L, customer 7 and account 42 give
            // B/enecoapp/L/customers/7/accounts/42/task.
            val url = StringBuilder(api.apiConfiguration.baseUrl)
                .append("/enecoapp/")
                .append(api.apiConfiguration.label)
                .append("/customers/")
                .append(customerId.value)
                .append("/accounts/")
                .append(accountNumber)
                .append("/task")
                .toString()
            // The trace gets the same url and method as the real request, tagged with customer and
            // account, and the request itself runs inside the lambda it is given.
            val apiResponse = api.trace(
                url = url,
                method = HttpMethod.c,
                listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountNumber)),
                { CreateTaskResponseBlock(api, holder, url, tokenProvider)() }
            )
            return when {
                // Only the status decides the result; a successful response body is never parsed,
                // which is why the result type is NoData.
                apiResponse.status.isSuccess() ->
                    Success(NoData())
                else -> api.handleFailure(apiResponse)
            }
        }

        internal class CreateTaskResponseBlock(
            private val api: CyriTiaApi,
            private val request: DataHolder<CreateTask>,
            private val url: String,
            private val tokenProvider: Pair<AccessToken, String>
        ) {

            suspend operator fun invoke(): ApiHttpResponse {
                return api.client.let { httpClient ->
                    val builder = HttpRequestBuilder()
                    builder.url(UrlBuilder.parseUrl(url))
                    // The serializer encodes the DataHolder wrapper, so the sent JSON is the
                    // holder around the task, not the bare task.
                    builder.body = TextBody(
                        Json.encodeToString(DataHolder.serializer(CreateTask.serializer()), request),
                        ContentType.Application.Json,
                    )
                    // The body is already serialized text, so no body type is attached
                    builder.bodyType = null
                    api.createHeaders(builder, tokenProvider, api.apiConfiguration.apiKeyPrivate)
                    // This must stay the same HttpMethod.c passed to api.trace, or the trace would
                    // describe a different call from the one sent.
                    builder.method = HttpMethod.c
                    HttpStatement(builder, httpClient).execute()
                }
            }
        }
    }
}
