/*
 * Builds a CookieRepository by assembling a fresh network stack on every call. Koin injects the
 * long-lived dependencies through the constructor, while provide receives the per-session
 * providers. Inside provide, one environment provider derived from cyriTia feeds the API
 * configuration, the API client and the cookie client. The API client then goes into the cookie
 * client, and that client, together with the database and logger, goes into CookieRepositoryImpl.
 */
package com.seldavan.enecoapp.shared.repository.cookie

import com.seldavan.enecoapp.shared.caching.database.AppDatabase
import com.seldavan.enecoapp.shared.core.logging.LogProvider
import com.seldavan.enecoapp.shared.core.logging.Logger
import com.seldavan.enecoapp.shared.core.runtime.DateProvider
import com.seldavan.enecoapp.shared.network.client.cookie.CookieClientImpl
import com.seldavan.enecoapp.shared.networkcore.api.authentication.AuthenticationProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClientImpl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpTraceProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.TrackedHttpClientProvider
import com.seldavan.enecoapp.shared.networkcore.api.configuration.ApiConfigurationProviderImpl
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfigurationProvider
import com.seldavan.enecoapp.shared.networkcore.mock.MockConfigProvider
import com.seldavan.enecoapp.shared.networkcore.provider.AppLanguageProvider
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaProvider
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.ApiStatusHandler
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.OAuth2Provider
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.TokenHandlerImpl
import com.seldavan.enecoapp.shared.networklegacy.runtime.appversion.AppVersionProviderImpl
import com.seldavan.enecoapp.shared.networklegacy.runtime.environment.EnvironmentProviderImpl

import org.koin.core.annotation.Factory

/**
 * Koin creates a new instance for each injection request rather than sharing a singleton.
 */
@Factory
class CookieRepositoryProviderImpl(
  private val trackedHttpClientProvider: TrackedHttpClientProvider,
  private val appConfigurationProvider: AppConfigurationProvider,
  private val database: AppDatabase,
  private val logger: Logger,
  private val httpTraceProvider: HttpTraceProvider,
  private val logProvider: LogProvider,
  private val dateProvider: DateProvider,
  private val appLanguageProvider: AppLanguageProvider
) : CookieRepositoryProvider {
    /**
     * Nothing is cached between calls, so two calls yield two independent clients and token
     * handlers.
     */
    override fun provide(
      cyriTia: CyriTiaProvider,
      authenticationProvider: AuthenticationProvider,
      mockConfigProvider: MockConfigProvider,
      oAuth2Provider: OAuth2Provider,
      apiStatusHandler: ApiStatusHandler
    ): CookieRepository {
        // The same instance is passed to all three consumers below, so they all resolve the same
        // environment.
        val environmentProvider = EnvironmentProviderImpl(cyriTia)
        val cookieClient =
            CookieClientImpl(
                appConfigurationProvider,
                environmentProvider,
      ApiClientImpl(
        trackedHttpClientProvider,
        ApiConfigurationProviderImpl(appConfigurationProvider, environmentProvider),
        AppVersionProviderImpl(cyriTia),
        authenticationProvider,
        environmentProvider,
        httpTraceProvider,
        logProvider,
        mockConfigProvider,
        TokenHandlerImpl(oAuth2Provider, apiStatusHandler),
        dateProvider,
        appLanguageProvider
      )
            )
        // The repository gets the database and logger directly, so storage bypasses the network
        // stack.
        return CookieRepositoryImpl(cookieClient, database, logger)
    }
}
