/*
 * Sends the raw DELETE for a prebuilt goal URL through the shared api.client, with headers from
 * api.createHeaders using the token and the private API key. The HttpResponse is returned
 * unchecked, so the caller decides success or failure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

internal class DeleteGoalRequestBlock(
    private val api: CyriTiaApi,
    private val url: String,
    private val token: Pair<AccessToken, String>,
) {
    suspend operator fun invoke(): HttpResponse {
        val client = api.client
        val response = client.request {
            method = HttpMethod.Delete
            url {
                takeFrom(this@DeleteGoalRequestBlock.url)
            }
            api.createHeaders(this, token, api.apiConfiguration.apiKeyPrivate)
        }
        return response
    }
}
