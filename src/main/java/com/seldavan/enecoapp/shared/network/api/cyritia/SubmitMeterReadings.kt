/*
 * Submits meter readings for one reading id with a PUT, run inside trace with the customer id and
 * reading id as tags. submitMeterReadingsResponse sends the request, and non-success statuses go
 * to handleFailure. A success body is read as UTF-8 text. If it is not empty, it is decoded as an
 * ApiSuccessHolder wrapping a SubmitMeterReadingsResult and turned into the response by toSuccess.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiSuccessHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.network.domain.meterreadings.SubmitMeterReadingsResult
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import java.nio.charset.Charset

internal suspend fun CyriTiaApi.submitMeterReadings(
    customerId: CustomerId,
    data: MeterData,
    perfTraceHandler: Pair<AccessToken, String>,
): ApiResponse<SubmitMeterReadingsResult> {
    // The reading id is both the last path segment and the Reading trace tag, so the two always
    // show the same value.
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}" +
        "/readings/${data.readingId}"
    val response = trace(
        url,
        HttpMethod.Put,
        listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Reading(data.readingId.toString()),
        ),
    ) {
        submitMeterReadingsResponse(url, data, perfTraceHandler)
    }
    if (!response.status.isSuccess()) {
        return handleFailure(response)
    }
    // Reading the body as text first lets an empty reply be caught before JSON decoding, since
    // decodeFromString throws on an empty string.
    val body = response.bodyAsText(Charset.forName("UTF-8"))
    return if (body.isNotEmpty()) {
        jsonParser.decodeFromString(ApiSuccessHolder.serializer(SubmitMeterReadingsResult.serializer()), body)
            .toSuccess()
    } else {
        // An empty body counts as a successful submission
        Success(SubmitMeterReadingsResult(true, false, ""))
    }
}
