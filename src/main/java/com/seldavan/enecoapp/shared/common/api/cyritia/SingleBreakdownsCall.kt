/*
 * Sends one GET request with token headers to a prebuilt URL and returns the raw response without
 * checking it, leaving status and body to the caller.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.get

/**
 * Executes the API call to retrieve the breakdowns
 */
public class SingleBreakdownsCall internal constructor(
    private val api: CyriTiaApi,
    private val url: String,
    private val accessTokenWithRefresh: Pair<AccessToken, String>,
) {

    public suspend operator fun invoke() =
        api.client.get(url) {
            with(api) { createHeaders(accessToken = accessTokenWithRefresh) }
        }
}
