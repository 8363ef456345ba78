/*
 * Performs the usage GET through api.client against a URL the caller has already built, with no
 * body and with headers from api.createHeaders using the token and private API key. The response
 * is returned unchecked, so GetUsageV2Block judges its status.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

/**
 * Executes the v2 usage GET request.
 */
internal class GetUsageV2RequestBlock(
    private val api: CyriTiaApi,
    private val url: String,
    private val token: Pair<AccessToken, String>,
) {
    suspend operator fun invoke(): HttpResponse {
        val client = api.client
        val response = client.request {
            method = HttpMethod.Get
            url {
                takeFrom(this@GetUsageV2RequestBlock.url)
            }
            api.createHeaders(this, token, api.apiConfiguration.apiKeyPrivate)
        }
        return response
    }
}
