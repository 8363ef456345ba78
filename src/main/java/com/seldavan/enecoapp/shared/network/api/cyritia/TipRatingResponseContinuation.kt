/*
 * Performs the tip rating POST. The DataHolder-wrapped body is encoded to a JSON string with a
 * serializer composed from DataHolder and TipRatingBody, then sent as application/json TextContent
 * with headers from the token pair and the private API key.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import tc.request
import tc.setBody
import tc.url
import uj.Json
import vc.HttpResponse
import yc.ContentType
import yc.HttpMethod
import yc.Url
import zc.TextContent

internal suspend fun CyriTiaApi.tipRatingResponse(data: DataHolder<CyriTiaApi.TipRatingBody>, url: String, token: Pair<AccessToken, String>): HttpResponse {
    return client.request {
        url(Url(url))
        setBody(
            TextContent(
                Json.encodeToString(
                    serializer = DataHolder.serializer(CyriTiaApi.TipRatingBody.serializer()),
                    value = data
                ),
                ContentType.Application.Json
            )
        )
        createHeaders(token, apiConfiguration.apiKeyPrivate)
        method = HttpMethod.Post
    }
}
