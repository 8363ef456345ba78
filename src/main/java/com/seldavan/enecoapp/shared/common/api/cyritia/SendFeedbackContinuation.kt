/*
 * Posts next-best-action feedback for a customer. The feedback is wrapped in a DataHolder, encoded
 * to JSON and sent as the body of a traced POST to the customer's feedback URL. No response body
 * is decoded, so a 2xx status yields a Success holding an empty NoData, and any other status goes
 * to the shared failure handler. The account id is not part of the URL and only feeds the trace
 * values.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.nba.NbaFeedback
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json

internal class SendFeedbackContinuation(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val feedback: NbaFeedback,
) {
    suspend operator fun invoke(
        authorisation: Pair<AccessToken, String>,
        customerId: CustomerId,
    ): ApiResponse<NoData> {
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}" +
                "/customers/${customerId.value}" +
                "/nextbestaction/feedback"
        // The body therefore has DataHolder's serialized shape around the feedback, not the bare
        // NbaFeedback.
        val model = DataHolder(feedback)
        return api
            .trace(
                url,
                HttpMethod.Post,
                listOf(
                    TraceValue.Customer(customerId.value),
                    TraceValue.Account(accountId)
                ),
            ) {
                api.client.post {
                    // The JSON string is built with the generic DataHolder serializer
                    // parameterised by NbaFeedback's serializer, and is sent as ready-made
                    // TextContent with the JSON content type.
                    setBody(
                        TextContent(
                            Json.encodeToString(DataHolder.serializer(NbaFeedback.serializer()), model),
                            ContentType.Application.Json,
                        )
                    )
                    this.url(Url(url))
                    api.createHeaders(
                        this,
                        authorisation,
                        api.apiConfiguration.apiKeyPrivate,
                    )
                }
            }
            .let {
                if (it.status.isSuccess()) {
                    // Success here depends only on the status code; whatever body the server sends
                    // back is ignored.
                    Success(NoData())
                } else {
                    api.handleFailure(it)
                }
            }
    }
}
