/*
 * Submits one meter reading with a PUT. Inside api.authenticated, the URL is built from the
 * configured base URL, label, customer ID and the reading's ID, and the traced request is sent
 * through MeterSubmitTraceBlock with the meter data and token. Failures go to api.handleFailure,
 * while a successful body is decoded here so that an empty body can still yield a success.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.SubmitMeterReadingsResult
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import common.isSuccessful
import network.readBody
import tracing.TraceCategory
import java.nio.charset.Charset

internal class AuthenticatedMeterSubmit(
    private val api: CyriTiaApi,
    private val meterData: MeterData
) {

    suspend operator fun invoke(): ApiResponse<SubmitMeterReadingsResult> {
        return api.authenticated { accessToken, customerId ->
            val url = buildString {
                append(api.apiConfiguration.baseUrl)
                append("/enecoapp/")
                append(api.apiConfiguration.label)
                append("/customers/")
                append(customerId.value)
                append("/readings/")
                append(meterData.readingId)
            }

            // The reading ID is turned into a string for its trace attribute, the same value the
            // URL builder appends.
            val traceAttributes = listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Reading(meterData.readingId.toString())
            )

            val response = api.trace(
                url = url,
                traceValue = TraceCategory.PUT,
                block = MeterSubmitTraceBlock(api, url, meterData, accessToken),
                traceAttributes = traceAttributes
            )

            if (!response.status.isSuccessful()) {
                api.handleFailure(response)
            } else {
                // The body is read as UTF-8 text first, instead of going through handleSuccess, so
                // its emptiness can be checked before any JSON parsing.
                val text = response.readBody(Charset.forName("UTF-8"))

                // An empty body still counts as a successful submission
                if (text.isNotEmpty()) {
                    // A non-empty body is parsed as an ApiSuccessHolder wrapping the result and
                    // unwrapped with toSuccess; a malformed body makes decodeFromString throw
                    // rather than return a failure response.
                    jsonParser
                        .decodeFromString(ApiSuccessHolder.serializer(SubmitMeterReadingsResult.serializer()), text)
                        .toSuccess()
                } else {
                    Success(SubmitMeterReadingsResult(true, false, ""))
                }
            }
        }
    }
}
