package com.seldavan.enecoapp.shared.networkcore.api.configuration

import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfigurationProvider
import com.seldavan.enecoapp.shared.networkcore.runtime.environment.EnvironmentProvider
import org.koin.core.annotation.Factory

@Factory
class ApiConfigurationProviderImpl(
    private val appConfigurationProvider: AppConfigurationProvider,
    private val environmentProvider: EnvironmentProvider,
) : ApiConfigurationProvider {
    /**
     * Read again on every call, so a switch of environment applies to the next request. An
     * environment without an entry in the app configuration (MOCK) gets the empty configuration.
     */
    override fun provideApiConfiguration(): ApiConfiguration {
        val environment = appConfigurationProvider.provideAppConfiguration()
            .environments[environmentProvider.provideEnvironment()]
            ?: return ApiConfiguration.empty
        return ApiConfiguration(
            baseUrl = environment.apiBaseUrl,
            apiKeyPublic = environment.apiKeyPublic,
            apiKeyPrivate = environment.apiKeyPrivate,
            label = environment.label,
        )
    }
}
