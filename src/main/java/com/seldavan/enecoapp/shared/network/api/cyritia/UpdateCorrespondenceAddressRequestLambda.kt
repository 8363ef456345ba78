/*
 * Performs the PUT for a correspondence address update: sets method and URL, adds headers from the
 * token pair and private API key, and sends the DataHolder-wrapped address as a JSON text body,
 * returning the raw HttpResponse.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.domain.profile.ProfileAddress
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

internal class UpdateCorrespondenceAddressRequestLambda(
    private val api: CyriTiaApi,
    private val holder: DataHolder<ProfileAddress>,
    private val url: String,
    private val tokenProvider: Pair<AccessToken, String>,
) {
    suspend operator fun invoke(): HttpResponse {
        val client = api.client
        return client.prepareRequest {
            method = HttpMethod.Put
            url(this@UpdateCorrespondenceAddressRequestLambda.url)
            // Headers are built from the token pair and the private API key.
            api.createHeaders(this, tokenProvider, api.apiConfiguration.apiKeyPrivate)
            // Encodes with the default Json instance and the DataHolder serializer built from
            // ProfileAddress, so the body is the address inside its holder; TextContent marks it
            // as application/json.
            setBody(TextContent(Json.encodeToString(DataHolder.serializer(ProfileAddress.serializer()), holder), ContentType.Application.Json))
        }.execute()
    }
}
