package com.seldavan.enecoapp.shared.networkcore.api.client

/**
 * Supplies the HTTP client the API calls go through.
 */
fun interface TrackedHttpClientProvider {
    fun provide(): TrackedHttpClient
}
