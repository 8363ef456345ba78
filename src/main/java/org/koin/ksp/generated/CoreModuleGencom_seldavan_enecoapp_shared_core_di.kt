/*
 * Registers core formatting, logging and date services in a Koin module so other code can resolve
 * them by their interface types. Each provide function builds one implementation, taking any
 * constructor dependency from the scope it is given. configureCoreModule adds each one to the
 * module as either a lazy single or a factory. SimpleDateFormatterImpl is the only definition here
 * with a dependency: it needs the PlatformDateFormatter single, which is declared in this same
 * module.
 */
package org.koin.ksp.generated

import com.seldavan.enecoapp.shared.core.di.CoreModule
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Initialised once as a top-level value; createdAtStart = false keeps every single here lazy, so
 * nothing is constructed until something first requests it.
 */
val com_seldavan_enecoapp_shared_core_di_CoreModule: Module = module(createdAtStart = false) { configureCoreModule(this) }

private fun providePlatformDateFormatter(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.core.date.PlatformDateFormatterImpl =
	com.seldavan.enecoapp.shared.core.date.PlatformDateFormatterImpl()
private fun provideCurrencyFormatter(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatterImpl =
	com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatterImpl()
private fun provideLogger(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.core.logging.Logger =
	com.seldavan.enecoapp.shared.core.logging.Logger()
private fun provideLogProvider(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.core.logging.LogProviderImpl =
	com.seldavan.enecoapp.shared.core.logging.LogProviderImpl()
/**
 * PlatformDateFormatter resolves through the bind on the single below, so every
 * SimpleDateFormatterImpl built here shares that one platform formatter instance.
 */
private fun provideSimpleDateFormatter(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.core.date.SimpleDateFormatterImpl =
	com.seldavan.enecoapp.shared.core.date.SimpleDateFormatterImpl(scope.get<com.seldavan.enecoapp.shared.core.date.PlatformDateFormatter>())
private fun provideDateProvider(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.core.runtime.DateProviderImpl =
	com.seldavan.enecoapp.shared.core.runtime.DateProviderImpl()

private fun configureCoreModule(module: Module) {
	module.single(createdAtStart = false) {
	    providePlatformDateFormatter(this,it)
	}.bind(com.seldavan.enecoapp.shared.core.date.PlatformDateFormatter::class)
	module.single(createdAtStart = false) {
	    provideCurrencyFormatter(this,it)
	}.bind(com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter::class)
	// Registered without a bind, so it can only be requested as Logger itself.
	module.single(createdAtStart = false) {
	    provideLogger(this,it)
	}
	module.single(createdAtStart = false) {
	    provideLogProvider(this,it)
	}.bind(com.seldavan.enecoapp.shared.core.logging.LogProvider::class)
	// As a factory, each get returns a new SimpleDateFormatterImpl, unlike the singles above,
	// which are built once per Koin application.
	module.factory {
	    provideSimpleDateFormatter(this,it)
	}.bind(com.seldavan.enecoapp.shared.core.date.SimpleDateFormatter::class)
	module.factory {
	    provideDateProvider(this,it)
	}.bind(com.seldavan.enecoapp.shared.core.runtime.DateProvider::class)
}

/**
 * Returns the same Module object on every read instead of building a new one.
 */
val CoreModule.module: Module
	get() = com_seldavan_enecoapp_shared_core_di_CoreModule
