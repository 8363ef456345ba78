/*
 * Submits meter readings for one reading of a customer with a PUT whose JSON body MeterData.toJson
 * builds from readingsForSubmit, traced with the customer and the reading id. On a 2xx status the
 * body is read as text and decoded through ApiSuccessHolder into a SubmitMeterReadingsResult, then
 * unwrapped with toSuccess; other statuses go to handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.common.domain.meterreadings.SubmitMeterReadingsResult
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiSuccessHolder
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import java.nio.charset.Charset

internal suspend fun CyriTiaApi.SubmitMeterReadingsRequest(
    token: Pair<AccessToken, String>,
    customerId: CustomerId,
    data: MeterData
): ApiResponse<SubmitMeterReadingsResult> {
    val requestUrl = ("${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers" + "/${customerId.value}/readings/${data.readingId}")
    return trace (
        requestUrl,
        HttpMethod.Put,
        listOf(TraceValue.Customer(customerId.value), TraceValue.Reading(data.readingId.toString()))
) {
        client.put {
            url(Url(requestUrl))
            setBody(TextContent(MeterData.toJson(data.readingsForSubmit), ContentType.Application.Json))
            createHeaders(this, token, apiConfiguration.apiKeyPrivate)
        }
}.run {
        if (status.isSuccess()) {
        // UTF-8 is passed to bodyAsText, which uses it when the response declares no charset.
        val charset = Charset.forName("UTF-8")
        val bodyData = bodyAsText(charset)

        // An empty body still counts as a successful submit
        if (bodyData.isNotEmpty()) {
                // If a non-empty body does not match ApiSuccessHolder, decodeFromString throws,
                // and nothing here catches it.
                jsonParser.decodeFromString(ApiSuccessHolder.serializer(SubmitMeterReadingsResult.serializer()), bodyData)
        .toSuccess()
        } else {
                // An empty 2xx body yields a fixed result built from true, false and an empty
                // string, so callers always get a SubmitMeterReadingsResult on success.
                Success(SubmitMeterReadingsResult(true, false, ""))
        }
        } else {
                handleFailure(this)
        }
}
}
