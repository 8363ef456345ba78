package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.get

/**
 * Executes the API call to retrieve the banks
 */
public class RetrieveBanksCall internal constructor(
    private val api: CyriTiaApi,
    private val url: String
) {

    public suspend operator fun invoke() =
        api.client.get(url) {
            // Uses the public API key rather than a customer access token, so this request carries
            // no user session.
            with(api) { createHeaders(apiKey = api.apiConfiguration.apiKeyPublic) }
        }
}
