/*
 * Sends the talmetec proposal POST: the already wrapped request is encoded to JSON by JsonProvider
 * and sent with headers built from the tokens and the private API key.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.domain.talmetec.TalmeTecRequestV2
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import jsonconfig.JsonProvider

/**
 * Unlike the mitanex request, the caller passes the DataHolder already built, so only encoding
 * happens here.
 */
internal suspend fun CyriTiaApi.TalmeTecProposalRequestLambda(
    request: DataHolder<TalmeTecRequestV2>,
    url: String,
    tokens: Pair<AccessToken, String>
): HttpResponse = client.post {
    setBody(
        TextContent(
            JsonProvider.json.encodeToString(
                DataHolder.serializer(TalmeTecRequestV2.serializer()),
                request
            ),
            ContentType.Application.Json
        )
    )
    url(url)
    createHeaders(this, tokens, apiConfiguration.apiKeyPrivate)
}
