/*
 * Fetches the energy radar forecast with an authenticated GET on a customer-level address. The
 * answer is decoded into EnergyRadarForecast.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the energy radar forecast of the customer.
 */
internal class EnergyRadarForecastCall(
    private val api: CyriTiaApi,
) : suspend () -> ApiResponse<EnergyRadarForecast> {
    /**
     * No account id is involved: customerUrl gives
     * ".../customers/{customerId}/energyradar/forecast". Only the customer id is traced.
     */
    override suspend fun invoke(): ApiResponse<EnergyRadarForecast> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.customerUrl(customerId, "energyradar/forecast"),
            EnergyRadarForecast.serializer(),
            listOf(TraceValue.Customer(customerId.value)),
            accessToken,
        )
    }
}
