/*
 * Sends one GET request with the token pair's headers to a prebuilt URL and returns the raw
 * response, leaving status and decoding to the caller.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.get

/**
 * Executes the API call to retrieve the financial Overview
 */
public class VelmeTorCall internal constructor(
    private val api: CyriTiaApi,
    private val url: String,
    private val accessTokenWithRefresh: Pair<AccessToken, String>,
) {

    public suspend operator fun invoke() =
        api.client.get(url) {
            with(api) { createHeaders(accessToken = accessTokenWithRefresh) }
        }
}
