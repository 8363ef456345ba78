/*
 * Defers a heat pump simulation request until invoked, then passes a HeatPumpSimulationTraceCall,
 * a function of a token pair and CustomerId, to api.authenticated and returns that ApiResponse
 * unchanged.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.domain.heatpump.HeatPumpTransitioningRequest

internal class HeatPumpSimulationAuthCall(
    private val api: CyriTiaApi,
    private val request: HeatPumpTransitioningRequest,
    private val accountId: String
) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse {
        return api.authenticated(HeatPumpSimulationTraceCall(api, request, accountId))
    }
}
