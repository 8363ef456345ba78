/*
 * Posts a text labels request to a URL chosen by the caller and returns the raw client response
 * without parsing it. It sends the public headers, not headers built from a token.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.domain.content.TextLabelsRequest
import tc.post
import tc.setBody
import tc.url
import uj.Json
import yc.ContentType
import yc.Url
import zc.TextContent

class ContentResponse(
    private val api: CyriTiaApi,
    private val url: String,
    private val request: TextLabelsRequest
) {
    suspend operator fun invoke() = with(api) {
        client.post {
            url(Url(url))
            publicHeaders()
            // The request is wrapped in DataHolder before JSON encoding, so the body is the
            // holder's serialized form rather than the bare request.
            setBody(
                TextContent(
                    Json.encodeToString(DataHolder.serializer(TextLabelsRequest.serializer()), DataHolder(request)),
                    ContentType.Application.Json
                )
            )
        }
    }
}
