/*
 * Posts a goal summary filter for one customer account and returns the reply as an ApiResponse.
 * invoke wraps the filter in a DataHolder, builds the URL, and passes a
 * GoalSummaryRequestCoroutine call to api.trace with customer and account trace values. A success
 * status is decoded through handleSuccess with the Goal serializer; any other status goes to
 * handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.goal.Goal
import com.seldavan.enecoapp.shared.network.domain.goal.GoalSummaryFilter
import io.ktor.http.isSuccess
import qj.a_2
import yc.w_2

internal class GoalSummaryCustomerRequest(
  private val api: CyriTiaApi,
  private val label: String,
  private val filter: GoalSummaryFilter
) {

  suspend operator fun invoke(token: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<*> {
    val body = DataHolder(filter)
    // For customer id 42 and label A1 the path ends in /customers/42/accounts/A1/goal/summary.
    val url = "${api.apiConfiguration.baseUrl}/homeportal/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$label/goal/summary"
    val method = w_2.c
    val traceValues = listOf(
      TraceValue.Customer(customerId.value),
      TraceValue.Account(label)
    )

    // The url is passed to the request class as its label argument, so both use one address.
    val response = api.trace(
      url = url,
      method = method,
      traceValues = traceValues,
      clientCall = GoalSummaryRequestCoroutine(api, body, url, token)::invoke
    )

    // Only success statuses reach handleSuccess; others never get decoded as Goal.
    return if (response.status.isSuccess()) {
      api.handleSuccess(a_2.a(Goal.serializer()), response)
    } else {
      api.handleFailure(response)
    }
  }
}
