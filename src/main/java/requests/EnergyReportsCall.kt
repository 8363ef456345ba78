package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonElement

/**
 * Fetches the energy reports (their texts) of the account.
 */
internal class EnergyReportsCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<JsonElement> {
    override suspend fun invoke(): ApiResponse<JsonElement> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "usages/dallavia"),
            JsonElement.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
