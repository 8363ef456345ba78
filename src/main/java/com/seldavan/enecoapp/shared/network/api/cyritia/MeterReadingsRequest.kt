/*
 * Builds and sends the PUT for meter readings, with a JSON body and headers derived from the
 * token.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.domain.meterreadings.MeterData
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent

internal suspend fun CyriTiaApi.meterReadingsRequest(
    url: String,
    data: MeterData,
    token: Pair<AccessToken, String>
): HttpResponse =
        client
                .put {
                    url(url)
                    // Only readingsForModify is serialized and sent as application/json text, not
                    // the whole MeterData.
                    setBody(TextContent(MeterData.toJson(data.readingsForModify), ContentType.Application.Json))
                    // The headers use apiKeyPrivate from the configuration.
                    createHeaders(this, token, apiConfiguration.apiKeyPrivate)
                }
