/*
 * Fetches the budget for one account and year with a GET, adding the month to the query only for
 * intervals ordered after MONTH. The work runs inside api.authenticated, which hands the lambda
 * the auth scope and customer id. The request is wrapped in api.trace, and the response status
 * picks handleSuccess or handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.budgets.Budget
import com.seldavan.enecoapp.shared.common.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.IntervalRequest
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class GetBudgetsAuthenticatedCoroutine internal constructor(
    private val api: CyriTiaApi,
    private val request: IntervalRequest,
    private val accountId: String,
) {
    /**
     * Both the URL path and the headers need scope and customerId, so the whole request is built
     * inside this lambda.
     */
    suspend operator fun invoke(): ApiResponse<Budget> = api.authenticated { scope, customerId ->
        val baseUrl = api.apiConfiguration.baseUrl
        val label = api.apiConfiguration.label
        // The URL always ends in /? so the month can be appended as &month=…; when no month is
        // added, the URL just ends in /?.
        var url = "${baseUrl}/enecoapp/$label/customers/${customerId.value}/accounts/${accountId}" + "/financials/budget/years/${request.year}/?"
        if (request.interval > Interval.MONTH) {
            // The month is only added for intervals ordered after MONTH
            url += "&month=${request.month}"
        }
        val response = api.trace(
            url,
            HttpMethod.Get,
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
        ) {
            api.client.request {
                this.method = HttpMethod.Get
                url(url)
                api.createHeaders(this, scope, api.apiConfiguration.apiKeyPrivate)
            }
        }

        // Any non-2xx status returns the failure result without decoding the body as Budget.
        if (!response.status.isSuccess()) {
            return@authenticated api.handleFailure(response)
        }
        return@authenticated api.handleSuccess(Budget.serializer(), response)
    }
}
