/*
 * Posts a rating and a comment on a tip for one account. invoke wraps the tip id, rating and
 * comment in a DataHolder and builds the customer and account URL. It then runs
 * TipFeedbackTraceRequest through api.trace with customer and account trace values. A success
 * status becomes Success(NoData()) and any other status goes to api.handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.Tip
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import http.RequestType
import http.ResponseStatusChecker
import statement.CallResponse

class TipFeedbackRequest(
    private val api: CyriTiaApi,
    private val rating: String,
    private val tip: Tip, private val comment: String, private val accountId: String,
) : suspend (Pair<AccessToken, String>, CustomerId) -> ApiResponse<*> {
    override suspend fun invoke(scope: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<*> {
        // Only tip.id is taken from the Tip. The body is built once here and serialized later,
        // inside the trace request.
        val dataHolder = DataHolder(
            CyriTiaApi.TipFeedbackBody(
                tip.id,
                rating,
                comment,
            )
        )
        // Unlike the heat pump and month summary URLs, this one has no v2 segment: customer "42"
        // and account "7" give <baseUrl>/enecoapp/<label>/customers/42/accounts/7/tip/feedback.
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}" +
                "/customers/${customerId.value}/accounts/$accountId/tip/feedback"

        val response = api.trace(
            url, RequestType.POST, listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(
                    accountId
                )
            ), TipFeedbackTraceRequest(api, dataHolder, url, scope)
        ) as CallResponse

        // The response body is not read here; any success status counts as done.
        return if (ResponseStatusChecker.isSuccess(response.status)) {
            Success(NoData())
        } else {
            api.handleFailure(response)
        }
    }
}
