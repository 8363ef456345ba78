package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

class EnergyRadarForecastContinuation(
    private val api: CyriTiaApi,
    private val url: String
) {

    // Public endpoint: only the public API key is sent, no access token.
    suspend operator fun invoke(): HttpResponse = api.client.get {
        // The qualified this points to the class property, not the request builder's own url.
        url(this@EnergyRadarForecastContinuation.url)
        // No scope is passed, so only the public API key goes into the headers.
        api.createHeaders(this, apiKey = api.apiConfiguration.apiKeyPublic)
    }
}
