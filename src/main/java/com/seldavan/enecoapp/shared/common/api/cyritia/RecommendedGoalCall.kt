/*
 * Requests the recommended goal for one account, energy type and date range. The energy code and
 * both dates go into a DataHolder body. It is POSTed through recommendedGoalTraceCall inside
 * trace, tagged with the customer and account. A 2xx response is decoded by handleSuccess with the
 * RecommendedGoal serializer, and any other status goes to handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.RecommendedGoal
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.util.EnergyType
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.datetime.LocalDate

internal suspend fun CyriTiaApi.recommendedGoalCall(
    originAccountId: String,
    energyType: EnergyType,
    startDate: LocalDate,
    endDate: LocalDate,
    createHttpStatement: Pair<AccessToken, String>,
    customerId: CustomerId
): ApiResponse<RecommendedGoal> {

    // The dates are sent as strings from LocalDate.toString, which gives ISO form
    // (year-month-day), and the energy type is sent as its code rather than the enum name.
    val requestBody = DataHolder(
        CyriTiaApi.GetRecommendedGoalBody(
            energyType = energyType.code,
            startDate = startDate.toString(),
            endDate = endDate.toString()
        )
    )
    // The URL carries the customer and account in its path, while the body carries the goal
    // parameters.
    val identifier = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/accounts/$originAccountId/goal/recommended"

    val tracing = listOf(
        TraceValue.Customer(customerId.value),
        TraceValue.Account(originAccountId)
    )

    val httpStatement = trace(identifier, HttpMethod.Post, tracing) {
        recommendedGoalTraceCall(identifier, requestBody, createHttpStatement)
    }

    // A non-2xx status makes takeIf return null, so handleFailure receives the same response.
    return httpStatement.takeIf { it.status.isSuccess() }
        ?.let {
            handleSuccess(RecommendedGoal.serializer(), it)
        }
        ?: handleFailure(httpStatement)
}
