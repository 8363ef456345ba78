/*
 * Deletes one goal of an account. It builds a DELETE URL from the configured base URL, the label,
 * and the customer, account and goal ids, then runs DeleteGoalRequestBlock inside api.trace,
 * tagged with the customer and the account. The response is turned into an ApiResponse. Account
 * and goal ids are fixed when the object is built, while the token and customer id come with each
 * call.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success

import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class DeleteGoalBlock(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val goalId: String,
) {
    suspend operator fun invoke(
        token: Pair<AccessToken, String>,
        customerId: CustomerId,
    ): ApiResponse<NoData> {
        val url =
            "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/goal/$goalId"
        val traceValues = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId),
        )
        return api.trace(
            url = url,
            requestType = HttpMethod.Delete,
            traceValues = traceValues,
        ) {
            DeleteGoalRequestBlock(api, url, token).invoke()
        }.run {
            // Only the status is checked and the body is never read, so a 200 and a 204 both give
            // Success(NoData()). Any status outside 2xx goes to api.handleFailure.
            if (status.isSuccess()) {
                Success(NoData())
            } else {
                api.handleFailure(this)
            }
        }
    }
}
