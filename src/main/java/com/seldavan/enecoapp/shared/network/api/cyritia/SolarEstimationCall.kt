/*
 * Queries a fixed weather host for solar estimates. The query object becomes the URL query string,
 * and the caller's key becomes the only header set here.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.domain.weather.SolarEstimation
import com.seldavan.enecoapp.shared.network.domain.weather.SolarEstimationQuery
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer

internal suspend inline fun CyriTiaApi.solarEstimationCall(
    queryParams: SolarEstimationQuery,
    apiKey: String,
): ApiResponse<List<SolarEstimation>> {
    val response = client.get(
        "https://weather.capaxambi.nl/api/v1/solarEstimation?${queryParams.toQueryParams()}",
    ) {
        // createHeaders is not used here, so no access token is sent.
        headers {
            append("x-api-key", apiKey)
        }
    }

    return when {
        // On a 2xx status the body is decoded as a list of SolarEstimation.
        !response.status.isSuccess() -> handleFailure(response)
        else -> handleSuccess(ListSerializer(SolarEstimation.serializer()), response)
    }
}
