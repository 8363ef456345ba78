/*
 * Runs one traced PUT that creates a goal for a customer's account and turns the outcome into an
 * ApiResponse. It wraps the goal in a DataHolder and builds the goal/create URL from the
 * configured base URL, label, customer id and account number. It then passes a
 * CreateGoalResponseContinuation to api.trace as the block to run, tagged with customer and
 * account trace values.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.RecommendedGoal
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class CreateGoalTraceContinuation(
    private val goal: RecommendedGoal,
    private val api: CyriTiaApi,
    private val accountNumber: String,
) {
    suspend operator fun invoke(
        token: Pair<AccessToken, String>,
        customerId: CustomerId,
    ): ApiResponse<NoData> {
        val data = DataHolder(goal)
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountNumber/goal/create"

        val requestMetrics = api.trace(
            url = url,
            type = HttpMethod.Put,
            httpTraceValues = listOf<TraceValue>(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(value = accountNumber),
            ),
            block = CreateGoalResponseContinuation(api, data, url, token)::invoke,
        )
        // Any 2xx status gives Success with an empty NoData, because no response body is read. For
        // example, 204 counts as success, while 409 goes to handleFailure.
        return if (requestMetrics.status.isSuccess()) Success(NoData())
        else api.handleFailure<NoData>(requestMetrics)
    }
}
