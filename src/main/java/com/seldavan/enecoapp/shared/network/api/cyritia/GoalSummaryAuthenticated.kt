/*
 * Runs GoalSummaryCustomerRequest through api.authenticated, which must supply the token pair and
 * customer id that its invoke takes.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.domain.goal.GoalSummaryFilter

internal class GoalSummaryAuthenticated(
  private val api: CyriTiaApi,
  private val label: String,
  private val filter: GoalSummaryFilter
) {

  suspend operator fun invoke() =
    api.authenticated(GoalSummaryCustomerRequest(api, label, filter)::invoke)
}
