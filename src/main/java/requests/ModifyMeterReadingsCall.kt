/*
 * Sends changed meter readings for one account with an authenticated PUT and returns the server's
 * SubmitMeterReadingsResult.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.SubmitMeterReadingsResult
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Changes submitted readings.
 */
internal class ModifyMeterReadingsCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val meterData: MeterData,
) : suspend () -> ApiResponse<SubmitMeterReadingsResult> {
    /**
     * The body is built from meterData.readingsForModify alone, through MeterData.toJson.
     * ReadingsCall reads the same readings path with GET, and this call writes to it with PUT.
     */
    override suspend fun invoke(): ApiResponse<SubmitMeterReadingsResult> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Put,
            api.accountUrl(customerId, accountId, "readings"),
            SubmitMeterReadingsResult.serializer(),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
            body = MeterData.toJson(meterData.readingsForModify),
        )
    }
}
