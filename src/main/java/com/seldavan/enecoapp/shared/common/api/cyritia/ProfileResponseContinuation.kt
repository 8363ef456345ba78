/*
 * Performs the traced profile GET as a suspend function object, setting headers from the
 * token/account pair and the private API key.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

internal class ProfileResponseContinuation(
    private val api: CyriTiaApi,
    private val url: String,
    private val tokenAccount: Pair<AccessToken, String>
) : suspend () -> HttpResponse {

    override suspend fun invoke(): HttpResponse = api.client.get(url) {

        api.createHeaders(this, tokenAccount, api.apiConfiguration.apiKeyPrivate)
    }
}
