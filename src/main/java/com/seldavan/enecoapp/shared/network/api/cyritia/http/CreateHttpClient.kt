package com.seldavan.enecoapp.shared.network.api.cyritia.http

import engine.HttpEngine
import io.ktor.client.HttpClient

/**
 * Single method for creating our HTTP client.
 */
internal fun createHttpClient(): HttpClient =
    HttpClient(HttpEngine, HttpClientSetup)
