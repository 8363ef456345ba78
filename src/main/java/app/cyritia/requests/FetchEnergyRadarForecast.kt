/*
 * Fetches a forecast from a public path that needs no token or customer id. The GET is traced
 * without extra values, and the result is decoded as EnergyRadarForecast on success or passed to
 * handleFailure otherwise.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.FetchEnergyRadarForecast(): ApiResponse<EnergyRadarForecast> {

    // The label comes from appConfiguration while the base URL comes from apiConfiguration, and
    // the day count is fixed at 4.
    val url = apiConfiguration.baseUrl +
            "/enecoapp/public/" +
            appConfiguration.label +
            "/energieradar/forecast?forecastDays=4"

    val response = trace(
        url,
        HttpMethod.Get,
    ) {
        client.get(
            ApplyHeadersRequest(
                url,
            ),
        )
    }

    if (!response.status.isSuccess()) {
        return handleFailure(response)
    }
    return handleSuccess(EnergyRadarForecast.serializer(), response)
}
