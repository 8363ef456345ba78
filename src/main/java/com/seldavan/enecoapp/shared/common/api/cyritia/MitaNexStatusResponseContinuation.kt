/*
 * Performs the GET for the MitaNex service status at the given URL, with headers built from the
 * token pair and the private API key.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.get

internal class MitaNexStatusResponseContinuation(
    private val api: CyriTiaApi,
    private val url: String,
    private val token: Pair<AccessToken, String>,
) {
    suspend operator fun invoke() = with(api) {
        client.get(url) {
            createHeaders(token, apiConfiguration.apiKeyPrivate)
        }
    }
}
