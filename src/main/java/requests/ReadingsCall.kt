/*
 * Gets the list of readings submitted for one account of the signed-in customer.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.ListSerializer

/**
 * Fetches the submitted readings.
 */
internal class ReadingsCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<List<Reading>> {
    /**
     * This is a GET on the same readings path that ModifyMeterReadingsCall writes with PUT. The
     * body is a JSON array decoded into Reading values, so an empty array gives an empty list. The
     * token and customer id come from authenticated.
     */
    override suspend fun invoke(): ApiResponse<List<Reading>> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "readings"),
            ListSerializer(Reading.serializer()),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
