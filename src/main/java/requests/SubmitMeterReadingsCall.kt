/*
 * Submits meter readings with an authenticated POST to readings/{readingId} under the customer URL
 * and decodes the reply into SubmitMeterReadingsResult.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.SubmitMeterReadingsResult
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Submits readings.
 */
internal class SubmitMeterReadingsCall(
    private val api: CyriTiaApi,
    private val meterData: MeterData,
) : suspend () -> ApiResponse<SubmitMeterReadingsResult> {
    /**
     * The reading id goes only in the path. MeterData.toJson builds the body from
     * readingsForSubmit rather than jsonParser encoding the whole MeterData.
     */
    override suspend fun invoke(): ApiResponse<SubmitMeterReadingsResult> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Post,
            api.customerUrl(customerId, "readings/${meterData.readingId}"),
            SubmitMeterReadingsResult.serializer(),
            listOf(TraceValue.Customer(customerId.value)),
            accessToken,
            body = MeterData.toJson(meterData.readingsForSubmit),
        )
    }
}
