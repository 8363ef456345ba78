package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

// Headers block that adds the API key, API pin and user agent to the given request.
fun CyriTiaApi.ApiHeadersInitializer(request: HttpRequestBuilder): HeadersBuilder.() -> Unit = {
        with(request) {
            // The pin is derived from the same public key sent in the apiKey header, so both must
            // come from one configuration.
            header("apiKey", apiConfiguration.apiKeyPublic)
            header("apipin", createApiPin(apiConfiguration.apiKeyPublic))
            header(HttpHeaders.UserAgent, getUserAgentHeader(appVersion))
        }
    }
