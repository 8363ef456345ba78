/*
 * Changes one account's smart thermostat configuration with an authenticated PATCH to
 * smartheat/configuration. It returns the configuration the server sends back, decoded as
 * TeldaDorConfiguration.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Changes the smart thermostat configuration.
 */
internal class UpdateSmartHeatingConfigurationCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val request: TeldaDorConfigurationRequest,
) : suspend () -> ApiResponse<TeldaDorConfiguration> {
    /**
     * The body is a TeldaDorConfigurationRequest, a type distinct from the decoded response.
     * SmartHeatingConfigurationCall reads this same path with GET and the same response
     * serializer, so a change to the path or the response type touches both.
     */
    override suspend fun invoke(): ApiResponse<TeldaDorConfiguration> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Patch,
            api.accountUrl(customerId, accountId, "smartheat/configuration"),
            TeldaDorConfiguration.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
            body = jsonParser.encodeToString(TeldaDorConfigurationRequest.serializer(), request),
        )
    }
}
