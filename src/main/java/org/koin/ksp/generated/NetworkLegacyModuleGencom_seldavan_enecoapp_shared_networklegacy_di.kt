// What Koin's KSP processor generates for @Module NetworkLegacyModule and the @Single/@Factory classes its
// @ComponentScan finds (the Maven build runs no KSP, so this output is written out here).
package org.koin.ksp.generated

import com.seldavan.enecoapp.shared.networklegacy.di.NetworkLegacyModule
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Builds one NetworkLegacyModule instance and hands it to the configure function, together with
 * the module being filled.
 */
public val com_seldavan_enecoapp_shared_networklegacy_di_NetworkLegacyModule: Module = module {
	val moduleInstance = com.seldavan.enecoapp.shared.networklegacy.di.NetworkLegacyModule()
	configureNetworkLegacyModule(this, moduleInstance)
}

public val NetworkLegacyModule.module: Module get() = com_seldavan_enecoapp_shared_networklegacy_di_NetworkLegacyModule

private fun configureNetworkLegacyModule(module: Module, moduleInstance: NetworkLegacyModule) {
	// A single, so every consumer shares one token handler; oAuth2Provider and apiStatusHandler
	// are resolved by type when it is first requested.
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.TokenHandlerImpl(oAuth2Provider = scope.get(),apiStatusHandler = scope.get()) }.bind(com.seldavan.enecoapp.shared.networkcore.api.oauth2.TokenHandler::class)
	// Factories here and on the next line: every request builds a new provider around the resolved
	// cyriTia.
	module.factory() { params -> val scope = this; com.seldavan.enecoapp.shared.networklegacy.runtime.appversion.AppVersionProviderImpl(cyriTia = scope.get()) }.bind(com.seldavan.enecoapp.shared.networkcore.runtime.appversion.AppVersionProvider::class)
	module.factory() { params -> val scope = this; com.seldavan.enecoapp.shared.networklegacy.runtime.environment.EnvironmentProviderImpl(cyriTia = scope.get()) }.bind(com.seldavan.enecoapp.shared.networkcore.runtime.environment.EnvironmentProvider::class)
	// Bound to CoroutineScope without a qualifier, so an unqualified CoroutineScope request gets
	// this scope, while the "IoDispatcher" scope must be asked for by name.
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.networklegacy.state.SeldavanMainScope() }.bind(kotlinx.coroutines.CoroutineScope::class)
}

