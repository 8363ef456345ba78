/*
 * Asks the API for a recommended goal by POSTing the energy type code and two amounts to the
 * account's goal/recommended route. The body is wrapped in a DataHolder and handed to
 * recommendedGoalRequest, which runs inside trace with customer and account trace values. A
 * successful status decodes a RecommendedGoal; any other status goes to handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import amount.Amount
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.goal.RecommendedGoal
import com.seldavan.enecoapp.shared.network.util.EnergyType
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.recommendedGoalFetch(
    customerId: CustomerId,
    accountId: String,
    energyType: EnergyType,
    goal: Amount,
    averageMonthlyConsumption: Amount,
    scope: Pair<AccessToken, String>,
): ApiResponse<RecommendedGoal> {
    // The amounts travel as the strings their toString produces, and the energy type as its code
    // property.
    val data = DataHolder(
        CyriTiaApi.GetRecommendedGoalBody(
            energyType.code,
            goal.toString(),
            averageMonthlyConsumption.toString()
        )
    )
    val httpMethod = HttpMethod.Post
    // For customer 42 and account 7 the path ends in /customers/42/accounts/7/goal/recommended.
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}" +
        "/accounts/$accountId/goal/recommended"
    val traceValues = listOf(
        TraceValue.Customer(customerId.value),
        TraceValue.Account(accountId)
    )

    val response: HttpResponse = trace(url, httpMethod, traceValues) {
        recommendedGoalRequest(
            url = url,
            data = data,
            scope = scope
        )
    }

    val result =
        when (response.status.isSuccess()) {
            true ->
                handleSuccess(RecommendedGoal.serializer(), response)

            false -> handleFailure<RecommendedGoal>(
                response
            )
        }
    return result
}
