/*
 * Fetches period usage breakdowns for one customer account. The URL is built by api.buildUrl from
 * the interval form of the period request, the relative path and the ids. The GET runs inside
 * api.trace, tagged with customer and account trace values, and the response is decoded as
 * Breakdowns only when its status counts as success. The period and account are fixed per
 * instance, while credentials and customer arrive with each call.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.common.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.common.domain.period.getIntervalRequest
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import network.RequestType
import network.ResponseStatusChecker
import serializers.SerializerWrappers

class GetBreakdownsLambda(
    private val api: CyriTiaApi,
    private val request: PeriodRequest,
    private val accountId: String,
) : suspend (Pair<AccessToken, String>, CustomerId) -> ApiResponse<Breakdowns> {
    override suspend fun invoke(credentials: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<Breakdowns> {
        val url = api.buildUrl(request.getIntervalRequest(), PROD_URL, customerId, accountId)
        val traceValues = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
        val response = api.trace(url, RequestType.Get, traceValues, GetBreakdownsResponseLambda(api, url, credentials))

        // The status is checked first, so the body is only deserialized on success and every other
        // status goes to handleFailure.
        return if (ResponseStatusChecker.isSuccess(response.status())) {
            // The Breakdowns serializer is wrapped by SerializerWrappers before decoding, unlike
            // the plain serializer used for preferences.
            api.handleSuccess(SerializerWrappers.wrap(Breakdowns.serializer()), response)
        } else {
            api.handleFailure(response)
        }
    }

    private companion object {
        /**
         * This is a relative path that buildUrl combines with the rest, not a full URL.
         */
        private const val PROD_URL = "usages/period/breakdown"
    }
}
