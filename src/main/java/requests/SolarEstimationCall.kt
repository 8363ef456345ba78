/*
 * Fetches solar production estimates from a separate weather service rather than the customer API.
 * It skips authenticated, sends the caller's authKey as the Authorization header, and reuses the
 * API's client and its success and failure handlers.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.SolarEstimation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.SolarEstimationQuery
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.client.request.header
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer

/**
 * Fetches the expected solar production from the weather service, which takes its own key.
 */
internal class SolarEstimationCall(
    private val api: CyriTiaApi,
    private val solarEstimationQuery: SolarEstimationQuery,
    private val authKey: String,
) : suspend () -> ApiResponse<List<SolarEstimation>> {
    override suspend fun invoke(): ApiResponse<List<SolarEstimation>> {
        // The query string is whatever toQueryParams returns. The absolute URL holds no customer
        // or account.
        val url = "https://weather.capaxambi.nl/api/v1/solarEstimation?${solarEstimationQuery.toQueryParams()}"
        val response = api.client.get(url) { header("Authorization", authKey) }
        // Only the status picks the branch; isSuccess covers 2xx. A 200 or 204 goes to
        // handleSuccess to decode a list, while a 404 or 500 goes to handleFailure.
        return if (response.status.isSuccess()) {
            api.handleSuccess(ListSerializer(SolarEstimation.serializer()), response)
        } else {
            api.handleFailure(response)
        }
    }
}
