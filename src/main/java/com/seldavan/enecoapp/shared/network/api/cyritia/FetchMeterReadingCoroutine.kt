/*
 * Fetches the reading data for one meter of a customer. It builds a reading URL from the meter id
 * and house number, then runs MeterReadingRequestCoroutine under api.trace with customer and
 * reading trace values. Unlike the other fetchers, it decodes the body itself instead of calling
 * api.handleSuccess: it unwraps ApiSuccessHolder and wraps the data again in Success.
 * GetMeterReadingDataCoroutine hands it to api.authenticated.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiSuccessHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.json.decodeFromHttpResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.meterreadings.MeterData
import kotlinx.serialization.KSerializer
import yc.w_2
import yc.z_2

internal class FetchMeterReadingCoroutine(
    private val api: CyriTiaApi,
    private val meterId: String,
    private val houseNumber: Int,
) : suspend (Pair<AccessToken, String>, CustomerId) -> ApiResponse<MeterData> {
    override suspend operator fun invoke(scope: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<MeterData> {
        val urlBuilder = StringBuilder()
            .append(api.apiConfiguration.baseUrl)
            .append("/enecoapp/")
            .append(api.apiConfiguration.label)
            .append("/customers/")
            .append(customerId.value)
            .append("/reading/")

        // For example, meter M1 and house number 12 give
        // .../customers/C/reading/M1?housenumber=12; the meter id is appended as given, with no
        // encoding.
        val url = urlBuilder.append(meterId)
            .append("?housenumber=")
            .append(houseNumber.toString())
            .toString()

        // The second trace value names the meter id, where the other fetchers name an account.
        val traceValues = listOf(TraceValue.Customer(customerId.value), TraceValue.Reading(meterId))
        val response = api.trace(
            url,
            w_2.b,
            traceValues,
            MeterReadingRequestCoroutine(api, url, scope),
        )

        return if (!z_2.a(response.e())) {
            api.handleFailure(response)
        } else {
            // The body is decoded as a holder around MeterData, and only its data is kept and
            // wrapped in Success.
            val serializer: KSerializer<ApiSuccessHolder<MeterData>> =
                ApiSuccessHolder.serializer(MeterData.serializer())
            jsonParser.decodeFromHttpResponse(serializer, response)
                .data
                .let(::Success)
        }
    }
}
