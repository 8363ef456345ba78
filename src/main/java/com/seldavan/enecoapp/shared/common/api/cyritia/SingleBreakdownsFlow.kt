/*
 * Fetches the usage breakdown of one account for a date range. Invoke builds the URL from the
 * configuration, the customer id and the from and to strings. It runs a SingleBreakdownsCall
 * through api.trace, tagged with the customer and the account, then decodes the body or fails
 * depending on the status.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

/**
 * High level wrapper to get the breakdowns of an account between two dates
 */
public class SingleBreakdownsFlow internal constructor(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val from: String,
    private val to: String,
) {

    public suspend operator fun invoke(
        accessTokenWithRefresh: Pair<AccessToken, String>,
        customerId: CustomerId,
    ): ApiResponse<Breakdowns> {
        // from and to go into fromDate and toDate exactly as given, with no formatting or checks
        // here.
        val url =
            "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/usages/breakdown?fromDate=$from&toDate=$to"
        val method = HttpMethod.Get
        val metaData = api.trace(
            url = url,
            method = method,
            traceValues = listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(accountId)
            ),
            noRetry = SingleBreakdownsCall(api, url, accessTokenWithRefresh)::invoke
        )

        // A 2xx status decodes the body as Breakdowns, and any other status, such as 401, goes to
        // handleFailure.
        return when {
            metaData.status.isSuccess() ->
                api.handleSuccess(Breakdowns.serializer(), metaData)
            else -> api.handleFailure(metaData = metaData)
        }
    }
}
