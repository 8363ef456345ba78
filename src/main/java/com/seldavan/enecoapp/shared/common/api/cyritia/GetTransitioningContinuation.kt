/*
 * Requests transitioning data for a period by passing a TransitioningContinuation, built from the
 * request and customer id, to api.authenticated.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.domain.period.PeriodRequest

internal class GetTransitioningContinuation(
    private val api: CyriTiaApi,
    private val request: PeriodRequest,
    private val customerId: String,
) {
    suspend operator fun invoke() = with(api) {
        authenticated(TransitioningContinuation(api, request, customerId))
    }
}
