/*
 * Fetches a period overview for one account. Inside authenticated, which hands the lambda an
 * account and a customerId, it builds a request string with buildUrl from the request and the
 * "usages/periodOverview" path. It then runs the call inside trace, tagged with the customer and
 * account. The body is decoded with the PeriodOverview serializer only when the status check
 * passes.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.network.domain.usage.PeriodOverview
import androidx.appcompat.widget.x_2
import cg.m_2
import yc.w_2
import yc.z_2

internal suspend fun CyriTiaApi.getPeriodOverviewContinuation(
    request: PeriodRequest,
    accountNumber: String
): ApiResponse<PeriodOverview> =
    authenticated { account, customerId ->
        val requestTraceString = buildUrl(
            request,
            "usages/periodOverview",
            customerId,
            accountNumber
        )
        // Read without using the results
        apiConfiguration.baseUrl
        apiConfiguration.label
        customerId.value
        getUsagePeriodCode(request.period)
        val traceValues = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountNumber))
        // The same string labels the trace and is passed to m_2.b along with the builder, where it
        // feeds the header value.
        val response = trace(requestTraceString, w_2.b, traceValues) {
            val builder = tc.e_2()
            val headerValue = m_2.b(requestTraceString, builder, this)
            createHeaders(builder, account, headerValue)
            x_2.f(builder, w_2.b, builder, client).b()
        }
        // When z_2.a returns false for response.e(), the body is never decoded and handleFailure
        // decides the result.
        if (!z_2.a(response.e())) handleFailure(response)
        else handleSuccess(PeriodOverview.serializer(), response)
    }
