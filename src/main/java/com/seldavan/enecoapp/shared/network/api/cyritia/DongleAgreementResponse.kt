/*
 * Sends a GET to the given URL with headers built from the token pair and the private API key, and
 * returns the unparsed response.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import tc.get
import tc.url
import yc.Url

class DongleAgreementResponse(
    private val api: CyriTiaApi,
    private val url: String,
    private val token: Pair<AccessToken, String>
) {
    suspend operator fun invoke() = with(api) {
        client.get {
            url(Url(url))
            createHeaders(token, apiConfiguration.apiKeyPrivate)
        }
    }
}
