/*
 * Requests solar estimations for a query with an access token supplied by the caller, and decodes
 * a successful reply as a list.
 */
package app.cyritia.requests

import app.ui.callbacks.ScreenCallbackFunction
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.SolarEstimation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.SolarEstimationQuery
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import com.google.firebase.crashlytics.internal.common.y_2

/**
 * Unlike the authenticated requests in this package, this call is not wrapped in authenticated, so
 * no customer ID is added and the token must come from the caller.
 */
suspend fun CyriTiaApi.fetchSolarEstimations(
    solarEstimationQuery: SolarEstimationQuery,
    accessToken: String,
): ApiResponse<List<SolarEstimation>> {
    val httpResponse = client.get(
        ScreenCallbackFunction(solarEstimationQuery, accessToken)
    )

    return when {
        httpResponse.status.isSuccess() -> handleSuccess(y_2.f(SolarEstimation.serializer()), httpResponse)
        else -> handleFailure(httpResponse)
    }
}
