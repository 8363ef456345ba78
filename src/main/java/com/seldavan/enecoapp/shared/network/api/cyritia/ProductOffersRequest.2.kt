package com.seldavan.enecoapp.shared.network.api.cyritia

import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

internal suspend fun CyriTiaApi.productOffersRequest(
    url: String,
    token: Pair<AccessToken, String>
): HttpResponse {
    val clientInstance = client
    return clientInstance
        .get {
            url(url)
            // Sends the public apiKey, the same as the energy reports GET.
            createHeaders(this, token, apiConfiguration.apiKey)
        }
}
