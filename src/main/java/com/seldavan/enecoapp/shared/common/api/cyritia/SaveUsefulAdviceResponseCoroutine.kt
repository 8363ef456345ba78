/*
 * Sends the advice feedback POST to the URL given by SaveUsefulAdviceCoroutine. The request has no
 * body and gets headers from the scope and the private API key. The raw HttpResponse is returned
 * without checking its status.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

class SaveUsefulAdviceResponseCoroutine(
    private val api: CyriTiaApi,
    private val url: String,
    private val scope: Pair<AccessToken, String>,
) {
    suspend operator fun invoke(): HttpResponse = this@SaveUsefulAdviceResponseCoroutine.api.client.request {
        url(this@SaveUsefulAdviceResponseCoroutine.url)
        method = HttpMethod.Post

        api.createHeaders(this, scope, api.apiConfiguration.apiKeyPrivate)
    }
}
