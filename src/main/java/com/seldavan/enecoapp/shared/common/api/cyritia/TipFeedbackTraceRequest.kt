/*
 * Performs the HTTP POST behind tip feedback. invoke sets the parsed URL on a new
 * HttpRequestBuilder and serializes the held TipFeedbackBody to JSON as the body. It adds auth
 * headers from the scope and the private API key, then runs the request on api.client and returns
 * the raw CallResponse.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import content.SerializedBody
import http.MediaType
import http.RequestType
import http.UrlParser
import json.JsonFormat
import request.HttpRequestBuilder
import request.RequestUrls
import statement.CallResponse
import unnamed.HttpRequestHelper

class TipFeedbackTraceRequest(
    private val api: CyriTiaApi,
    private val holder: DataHolder<CyriTiaApi.TipFeedbackBody>,
    private val url: String,
    private val scope: Pair<AccessToken, String>,
) : suspend () -> CallResponse {
    override suspend fun invoke(): CallResponse {
        val httpRequestCallback: HttpRequestBuilder = HttpRequestBuilder()
        RequestUrls.setUrl(httpRequestCallback, UrlParser.parse(url))
        // The DataHolder serializer is built from the TipFeedbackBody serializer, so the JSON
        // nests the feedback inside the holder's own structure.
        httpRequestCallback.body = SerializedBody(
            JsonFormat.DEFAULT.encodeToString(DataHolder.serializer(CyriTiaApi.TipFeedbackBody.serializer()), holder),
            MediaType.Application.JSON,
        )
        httpRequestCallback.setBodyType(null)
        api.createHeaders(httpRequestCallback, scope, api.apiConfiguration.apiKeyPrivate)

        return HttpRequestHelper.prepare(
            httpRequestCallback,
            RequestType.POST,
            httpRequestCallback,
            api.client
        ).execute()
    }
}
