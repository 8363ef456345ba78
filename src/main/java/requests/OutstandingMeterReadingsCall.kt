/*
 * Gets the meter readings still open for the signed-in customer, as one list.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.ListSerializer

/**
 * Fetches the readings the customer is still asked to submit.
 */
internal class OutstandingMeterReadingsCall(
    private val api: CyriTiaApi,
) : suspend () -> ApiResponse<List<OutstandingMeterReading>> {
    /**
     * authenticated supplies the token and customer id. The url is customer-level
     * (readings/outstanding) with no account id, so this code does not narrow the result to one
     * account. Each element is decoded as an OutstandingMeterReading.
     */
    override suspend fun invoke(): ApiResponse<List<OutstandingMeterReading>> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.customerUrl(customerId, "readings/outstanding"),
            ListSerializer(OutstandingMeterReading.serializer()),
            listOf(TraceValue.Customer(customerId.value)),
            accessToken,
        )
    }
}
