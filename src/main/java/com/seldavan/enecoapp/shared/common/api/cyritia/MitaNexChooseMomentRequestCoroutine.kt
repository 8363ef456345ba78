/*
 * Sends a chosen moment selection as a PUT to the given URL. The selection is wrapped in a
 * DataHolder JSON body, and the usual token and API-key headers are added.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.domain.mitanex.MitaNexMomentSelection
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

suspend fun CyriTiaApi.mitaNexChooseMomentRequestCoroutine(
    url: String,
    moment: MitaNexMomentSelection,
    accessToken: Pair<AccessToken, String>?
): HttpResponse {
    return client.put {
        url(Url(url))
        // Encodes with the default Json instance, not jsonParser, and sends DataHolder(moment) as
        // application/json text.
        setBody(
            TextContent(
                Json.encodeToString(
                    DataHolder.serializer(MitaNexMomentSelection.serializer()),
                    DataHolder(moment)
                ),
                ContentType.Application.Json
            )
        )
        createHeaders(accessToken, apiConfiguration.apiKeyPrivate)
    }
}
