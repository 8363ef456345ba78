/*
 * Gets the MeterData from the reading endpoint of one account of the signed-in customer.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the reading the account is asked to submit.
 */
internal class MeterReadingDataCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<MeterData> {
    /**
     * Unlike MeterReadingDataByHouseNumberCall, this request runs inside authenticated. The token
     * and customer id it supplies build the account url and the customer and account trace values,
     * and they go with the call itself.
     */
    override suspend fun invoke(): ApiResponse<MeterData> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "reading"),
            MeterData.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
