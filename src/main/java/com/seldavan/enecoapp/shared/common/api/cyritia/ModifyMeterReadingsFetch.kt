/*
 * Sends a PUT that modifies meter readings: only meterData.readingsForModify is turned into the
 * JSON body, and createHeaders adds the token and the private API key before the client executes
 * the request.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.domain.meterreadings.MeterData
import oi.RequestBuilder
import oi.RequestUrls
import qi.HttpCallResult
import ti.MediaType
import ti.RequestType
import ti.Urls
import ui.SerializedBody
import unnamed.HttpRequestHelper

internal suspend fun CyriTiaApi.modifyMeterReadingsFetch(meterData: MeterData, token: Pair<AccessToken, String>, url: String): HttpCallResult {
    val builder = RequestBuilder()
    RequestUrls.setUrl(builder, Urls.parse(url))
    builder.body = SerializedBody(MeterData.toJson(meterData.readingsForModify), MediaType.Application.Json)
    builder.setBodyType(null)
    createHeaders(builder, token, apiConfiguration.apiKeyPrivate)
    return HttpRequestHelper.prepare(builder, RequestType.Put, builder, client).execute()
}
