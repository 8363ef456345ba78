/*
 * Sends the PUT for a mitanex moment change: the selection is wrapped in DataHolder, encoded as
 * JSON by JsonProvider, and sent with headers built from the token pair and private API key.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexMomentSelection
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import jsonconfig.JsonProvider

internal suspend fun CyriTiaApi.MitaNexChangeRequestLambda(
    request: MitaNexMomentSelection,
    url: String,
    tokens: Pair<AccessToken, String>
): HttpResponse = client.put {
    url(url)
    // The DataHolder serializer wraps the selection, so the body is not the bare object.
    setBody(
        TextContent(
            JsonProvider.json.encodeToString(
                DataHolder.serializer(MitaNexMomentSelection.serializer()),
                DataHolder(request)
            ),
            ContentType.Application.Json
        )
    )
    createHeaders(this, tokens, apiConfiguration.apiKeyPrivate)
}
