/*
 * Gets the list of energy meters kept under the signed-in customer.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.ListSerializer

/**
 * Fetches the meters of the customer.
 */
internal class MetersCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<List<EnergyMeter>> {
    /**
     * The url is built from the customer id alone, so accountId does not change the request path.
     * accountId is only added to the trace values next to the customer. The body must be a JSON
     * array of EnergyMeter.
     */
    override suspend fun invoke(): ApiResponse<List<EnergyMeter>> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.customerUrl(customerId, "meters"),
            ListSerializer(EnergyMeter.serializer()),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
