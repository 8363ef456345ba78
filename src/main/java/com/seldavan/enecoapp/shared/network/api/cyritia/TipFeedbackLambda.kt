/*
 * Posts a user's feedback and optional comment on a tip for one contract account. The body is
 * built first and the URL is put together from configuration and ids. TipFeedbackRequestLambda
 * then sends the request inside api.trace. Any 2xx status gives Success with NoData, so no
 * response body is read. Other statuses go to handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.goal.Tip
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

suspend fun TipFeedbackLambda(
    api: CyriTiaApi,
    feedback: String?,
    tip: Tip,
    comment: String?,
    contractAccountNumber: String,
    authorization: Pair<AccessToken, String>,
    customerId: CustomerId
): ApiResponse<NoData> {
    // Only tip.id is taken from the tip; the nullable feedback and comment are passed on
    // unchanged.
    val body = DataHolder(
        CyriTiaApi.TipFeedbackBody(
            tip.id,
            feedback,
            comment
        )
    )

    // Example: customer 7 and account 9 give B/enecoapp/L/customers/7/accounts/9/tip/feedback,
    // where B is baseUrl and L is label.
    val tracedUrl = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}" +
        "/customers/${customerId.value}/accounts/$contractAccountNumber/tip/feedback"

    // The trace is tagged with the customer and the account, the same ids used in the URL.
    val response: HttpResponse = api.trace(
        tracedUrl,
        HttpMethod.Post,
        listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(contractAccountNumber)
        )
    ) {
        TipFeedbackRequestLambda(
            api = api,
            body = body,
            tracedUrl = tracedUrl,
            authorization = authorization
        )
    }

    return if (response.status.isSuccess()) {
        return Success(NoData())
    } else {
        api.handleFailure(response)
    }
}
