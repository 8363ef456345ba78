/*
 * Registers the networking layer in a Koin module: an API client, language and configuration
 * providers, and the HTTP client providers they can draw on. Each provide function constructs one
 * implementation and fills its constructor through scope.get(), which picks a definition by the
 * parameter's declared type and throws at resolution time if none matches. ApiClient,
 * LanguageProvider and AppConfigurationProvider are lazy singles shared by every caller. The HTTP
 * client, trace, tracked client, API configuration and app language providers are factories built
 * anew on each request. Dependencies not declared here must come from other modules loaded into
 * the same Koin application.
 */
package org.koin.ksp.generated

import com.seldavan.enecoapp.shared.networkcore.di.NetworkCoreModule
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * createdAtStart = false, so none of the singles below is built when the module loads; each is
 * built on its first request.
 */
val com_seldavan_enecoapp_shared_networkcore_di_NetworkCoreModule: Module = module(createdAtStart = false) { configureNetworkCoreModule(this) }

/**
 * All eleven constructor arguments are resolved by declared type. Adding or changing a constructor
 * parameter changes what Koin must supply, and a missing definition only surfaces when ApiClient
 * is first requested.
 */
private fun provideApiClient(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.networkcore.api.client.ApiClientImpl =
	com.seldavan.enecoapp.shared.networkcore.api.client.ApiClientImpl(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
private fun provideLanguageProvider(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProviderImpl =
	com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProviderImpl(scope.get())
private fun provideAppConfigurationProvider(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.networkcore.configuration.AppConfigurationProviderImpl =
	com.seldavan.enecoapp.shared.networkcore.configuration.AppConfigurationProviderImpl(scope.get())
private fun provideHttpClientProvider(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.networkcore.api.client.HttpClientProviderImpl =
	com.seldavan.enecoapp.shared.networkcore.api.client.HttpClientProviderImpl()
private fun provideHttpTraceProvider(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.networkcore.api.client.HttpTraceProviderImpl =
	com.seldavan.enecoapp.shared.networkcore.api.client.HttpTraceProviderImpl()
/**
 * As a factory definition, every request resolves these two constructor arguments again before
 * building a new instance.
 */
private fun provideTrackedHttpClientProvider(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.networkcore.api.client.TrackedHttpClientProviderImpl =
	com.seldavan.enecoapp.shared.networkcore.api.client.TrackedHttpClientProviderImpl(scope.get(), scope.get())
private fun provideApiConfigurationProvider(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.networkcore.api.configuration.ApiConfigurationProviderImpl =
	com.seldavan.enecoapp.shared.networkcore.api.configuration.ApiConfigurationProviderImpl(scope.get(), scope.get())
private fun provideAppLanguageProvider(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.networkcore.provider.AppLanguageProviderImpl =
	com.seldavan.enecoapp.shared.networkcore.provider.AppLanguageProviderImpl(scope.get())

private fun configureNetworkCoreModule(module: Module) {
	// ApiClient is a single, so any factory-built dependency it resolves is created once along
	// with it and kept for as long as the single lives.
	module.single(createdAtStart = false) {
	    provideApiClient(this,it)
	}.bind(com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient::class)
	module.single(createdAtStart = false) {
	    provideLanguageProvider(this,it)
	}.bind(com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider::class)
	module.single(createdAtStart = false) {
	    provideAppConfigurationProvider(this,it)
	}.bind(com.seldavan.enecoapp.shared.networkcore.configuration.AppConfigurationProvider::class)
	// From here on every definition is a factory: each get builds a new instance, and Koin keeps
	// no reference to it.
	module.factory {
	    provideHttpClientProvider(this,it)
	}.bind(com.seldavan.enecoapp.shared.networkcore.api.client.HttpClientProvider::class)
	module.factory {
	    provideHttpTraceProvider(this,it)
	}.bind(com.seldavan.enecoapp.shared.networkcore.api.client.HttpTraceProvider::class)
	module.factory {
	    provideTrackedHttpClientProvider(this,it)
	}.bind(com.seldavan.enecoapp.shared.networkcore.api.client.TrackedHttpClientProvider::class)
	module.factory {
	    provideApiConfigurationProvider(this,it)
	}.bind(com.seldavan.enecoapp.shared.networkcore.api.configuration.ApiConfigurationProvider::class)
	module.factory {
	    provideAppLanguageProvider(this,it)
	}.bind(com.seldavan.enecoapp.shared.networkcore.provider.AppLanguageProvider::class)
}

/**
 * Returns the same Module object on every read, so repeated access never builds a second module.
 */
val NetworkCoreModule.module: Module
	get() = com_seldavan_enecoapp_shared_networkcore_di_NetworkCoreModule
