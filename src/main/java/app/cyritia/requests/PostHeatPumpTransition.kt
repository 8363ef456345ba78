/*
 * Sends a heat pump transitioning request to url by running HeatPumpTransitioningFetch inside
 * api.authenticated, which hands it the access token and customer id it needs.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class PostHeatPumpTransition(
    private val api: CyriTiaApi,
    private val request: HeatPumpTransitioningRequest,
    private val url: String
) {
    suspend operator fun invoke() = api.authenticated { token, customerId ->
        HeatPumpTransitioningFetch(api, request, url)(token, customerId)
    }
}
