/*
 * Builds and runs the POST behind the TalmeTec proposal fetch: the already wrapped DataHolder is
 * encoded to JSON with its matching serializer, and the URL is parsed and set. createHeaders then
 * adds the token and private API key before the client executes the request.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.domain.talmetec.TalmeTecRequestV2
import nm.JsonFormat
import oi.RequestBuilder
import oi.RequestUrls
import qi.HttpCallResult
import ti.MediaType
import ti.RequestType
import ti.Urls
import ui.SerializedBody
import unnamed.HttpRequestHelper

internal suspend fun CyriTiaApi.talmeTecProposalRequest(body: DataHolder<TalmeTecRequestV2>, url: String, token: Pair<AccessToken, String>): HttpCallResult {
    val builder = RequestBuilder()
    builder.body = SerializedBody(
        JsonFormat.Default.encodeToString(DataHolder.serializer(TalmeTecRequestV2.serializer()), body),
        MediaType.Application.Json
    )
    builder.setBodyType(null)
    RequestUrls.setUrl(builder, Urls.parse(url))
    createHeaders(builder, token, apiConfiguration.apiKeyPrivate)
    return HttpRequestHelper.prepare(builder, RequestType.Post, builder, client).execute()
}
