/*
 * Refreshes a persistent browser session by posting the caller's idx cookie to the login service's
 * session-lifecycle refresh endpoint. The login base URL comes from the app configuration entry
 * for the currently active environment. The response is turned into a CookieNetworkModel built
 * from its Set-Cookie headers rather than from a parsed body, and a canned mock provider is passed
 * along with the request.
 */
package com.seldavan.enecoapp.shared.network.client.cookie

import com.seldavan.enecoapp.shared.core.model.cookie.CookieNetworkModel
import com.seldavan.enecoapp.shared.network.client.cookie.mock.RefreshPersistentCookieMockDataProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.client.perform
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfigurationProvider
import com.seldavan.enecoapp.shared.networkcore.runtime.environment.EnvironmentProvider

import org.koin.core.annotation.Factory

@Factory
class CookieClientImpl(
    private val appConfigurationProvider: AppConfigurationProvider,
    private val environmentProvider: EnvironmentProvider,
    private val apiClient: ApiClient,
) : CookieClient {

    override suspend fun refreshPersistentBrowserCookie(idxCookie: String): ApiResponse<CookieNetworkModel> {
        // requireNotNull throws IllegalArgumentException when the active environment has no entry
        // in the environments map, so a missing configuration fails before any URL is built.
        val baseUrl = requireNotNull(
            appConfigurationProvider.provideAppConfiguration().environments[environmentProvider.provideEnvironment()]
        ).loginConfig.baseUrl

        return apiClient.perform<CookieNetworkModel>(
            url = ApiUrl.External(
                "$baseUrl/api/v1/sessions/me/lifecycle/refresh"
            ),
            method = HttpMethod.Post,
            headers = mapOf("Cookie" to "idx=$idxCookie"),
            mockDataProvider = RefreshPersistentCookieMockDataProvider(),
            // The refreshed cookies are taken from the Set-Cookie response headers
            transformResponse = { response ->
                Success(CookieNetworkModel(response.headers.getAll("Set-Cookie")))
            },
        )
    }
}
