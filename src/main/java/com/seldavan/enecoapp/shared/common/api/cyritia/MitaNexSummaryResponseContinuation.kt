package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.prepareGet

// Executes an authenticated GET request for the given url.
internal suspend fun CyriTiaApi.MitaNexSummaryResponseContinuation(
    url: String,
    scope: Pair<AccessToken, String>
) = client.prepareGet(url) {
    // Adds the scope token and private API key; the caller's trace wraps this request.
    createHeaders(this, scope, apiConfiguration.apiKeyPrivate)
}.execute()
