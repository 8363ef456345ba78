/*
 * Sends one DELETE request to a prebuilt URL and returns the raw response without checking it, so
 * the caller judges the status.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.delete

/**
 * Executes the API call to cancel a specific mandate
 */
public class CancelMandateCall internal constructor(
    private val api: CyriTiaApi,
    private val url: String,
    private val accessTokenWithRefresh: Pair<AccessToken, String>,
) {

    public suspend operator fun invoke() =
        api.client.delete(url) {
            // with(api) brings createHeaders into scope inside the request builder.
            with(api) { createHeaders(accessToken = accessTokenWithRefresh) }
        }
}
