/*
 * Sends the PUT carrying the readings. Only data.readingsForSubmit is serialized by
 * MeterData.toJson into the JSON body, while the reading id travels in the URL the caller built.
 * Headers use the perfTraceHandler pair and the private API key.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.domain.meterreadings.MeterData
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent

internal suspend fun CyriTiaApi.submitMeterReadingsResponse(
    url: String,
    data: MeterData,
    perfTraceHandler: Pair<AccessToken, String>,
): HttpResponse =
    client.request {
        url(url)
        setBody(TextContent(MeterData.toJson(data.readingsForSubmit), ContentType.Application.Json))
        createHeaders(perfTraceHandler, apiConfiguration.apiKeyPrivate)
        method = HttpMethod.Put
    }
