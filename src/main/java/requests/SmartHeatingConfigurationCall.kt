/*
 * Reads one account's smart thermostat configuration with an authenticated GET to
 * smartheat/configuration, decoding the body into TeldaDorConfiguration and tracing customer and
 * account.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the smart thermostat configuration.
 */
internal class SmartHeatingConfigurationCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<TeldaDorConfiguration> {
    /**
     * UpdateSmartHeatingConfigurationCall uses this same path and response serializer with PATCH.
     */
    override suspend fun invoke(): ApiResponse<TeldaDorConfiguration> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "smartheat/configuration"),
            TeldaDorConfiguration.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
