/*
 * Registers the shared common classes with Koin. Each provide function builds one implementation,
 * taking its constructor arguments from the scope by type, and configureCommonModule registers it
 * either as a single (built on first request, then reused) or as a factory (built anew on every
 * request). Most definitions are bound to an interface; the rest can be resolved only by their own
 * class. None of the provide functions read the parameter holder, so parameters passed at
 * resolution are ignored.
 */
package org.koin.ksp.generated

import com.seldavan.enecoapp.shared.common.di.CommonModule
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * What Koin's annotation processor writes for CommonModule: every @Single and @Factory class under
 * com.seldavan.enecoapp.shared.common, registered under its declared supertype.
 */
val com_seldavan_enecoapp_shared_common_di_CommonModule: Module = module(createdAtStart = false) { configureCommonModule(this) }

/**
 * Each scope.get() infers the type it asks for from the constructor parameter it fills, so
 * changing a parameter's type changes which definition is looked up.
 */
private fun provideCustomParameterProviderImpl(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.common.analytics.CustomParameterProviderImpl =
	com.seldavan.enecoapp.shared.common.analytics.CustomParameterProviderImpl(scope.get())
/**
 * Registered as a factory below, so every request runs this and returns a fresh
 * AuthenticationProviderImpl.
 */
private fun provideAuthenticationProviderImpl(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.common.bridge.AuthenticationProviderImpl =
	com.seldavan.enecoapp.shared.common.bridge.AuthenticationProviderImpl(scope.get())
/**
 * Takes nothing from the scope, so it never fails because another definition is missing.
 */
private fun provideAndroidDongleConnectivityPlatform(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.AndroidDongleConnectivityPlatform =
	com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.AndroidDongleConnectivityPlatform()
/**
 * The argument is passed by name, so reordering the constructor's parameters does not affect this
 * call.
 */
private fun provideDenotationFormatterImpl(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.common.formatting.DenotationFormatterImpl =
	com.seldavan.enecoapp.shared.common.formatting.DenotationFormatterImpl(languageProviderImpl = scope.get())
private fun provideMockConfigProviderImpl(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.common.mock.MockConfigProviderImpl =
	com.seldavan.enecoapp.shared.common.mock.MockConfigProviderImpl(scope.get())
private fun provideOAuth2ProviderImpl(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.common.model.OAuth2ProviderImpl =
	com.seldavan.enecoapp.shared.common.model.OAuth2ProviderImpl(scope.get())
private fun provideGetSelectedProfileUseCaseImpl(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.common.model.customer.GetSelectedProfileUseCaseImpl =
	com.seldavan.enecoapp.shared.common.model.customer.GetSelectedProfileUseCaseImpl(scope.get())
private fun provideGetOrderDynamicProductsUseCaseImpl(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.common.model.order.GetOrderDynamicProductsUseCaseImpl =
	com.seldavan.enecoapp.shared.common.model.order.GetOrderDynamicProductsUseCaseImpl(scope.get())
private fun provideProfileAccountProviderImpl(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.common.provider.account.ProfileAccountProviderImpl =
	com.seldavan.enecoapp.shared.common.provider.account.ProfileAccountProviderImpl(scope.get())
private fun provideApiStatusHandlerImpl(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.common.util.ApiStatusHandlerImpl =
	com.seldavan.enecoapp.shared.common.util.ApiStatusHandlerImpl(scope.get())
private fun provideIsDynamicPricingUserProviderImpl(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.common.util.IsDynamicPricingUserProviderImpl =
	com.seldavan.enecoapp.shared.common.util.IsDynamicPricingUserProviderImpl(scope.get())
/**
 * Three positional gets: each is resolved by the type of the parameter in that position. If two
 * parameters share a type, they receive the same definition's instance.
 */
private fun provideDynamicPricingHelper(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.DynamicPricingHelper =
	com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.DynamicPricingHelper(scope.get(), scope.get(), scope.get())
private fun provideNbaColorHelper(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaColorHelper =
	com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaColorHelper()
/**
 * The dashboard view model is a single, unlike the onboarding and settings view models, which are
 * factories.
 */
private fun provideTormeVikDashboardViewModelImpl(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.common.viewmodel.tormevik.dashboard.TormeVikDashboardViewModelImpl =
	com.seldavan.enecoapp.shared.common.viewmodel.tormevik.dashboard.TormeVikDashboardViewModelImpl(scope.get())
private fun provideTormeVikOnboardingViewModelImpl(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelImpl =
	com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelImpl(scope.get(), scope.get(), scope.get(), scope.get())
/**
 * Five positional dependencies, resolved in constructor order; all five must be resolvable when
 * the factory runs.
 */
private fun provideTormeVikChargingSettingsViewModelImpl(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModelImpl =
	com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModelImpl(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
/**
 * Four positional arguments, then remoteConfigValueProvider by name; positional arguments must
 * come first for the call to compile.
 */
private fun provideTormeVikStateServiceImpl(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateServiceImpl =
	com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateServiceImpl(scope.get(), scope.get(), scope.get(), scope.get(), remoteConfigValueProvider = scope.get())
private fun provideUsageAmountFormatterImpl(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters.UsageAmountFormatterImpl =
	com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters.UsageAmountFormatterImpl(scope.get())
private fun provideUsageCostFormatterImpl(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters.UsageCostFormatterImpl =
	com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters.UsageCostFormatterImpl(scope.get())
private fun provideUsageCardHelper(scope: org.koin.core.scope.Scope, parameterHolder: org.koin.core.parameter.ParametersHolder): com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardHelper =
	com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardHelper(scope.get())

/**
 * The order of registration does not matter for lookups: dependencies are resolved only when an
 * instance is built, so a definition may use one registered later in this function.
 */
private fun configureCommonModule(module: Module) {
	// With createdAtStart false, the instance is built on first request and kept for the life of
	// the Koin application.
	module.single(createdAtStart = false) {
	    provideCustomParameterProviderImpl(this,it)
	}.bind(com.seldavan.enecoapp.shared.analytics.CustomParameterProvider::class)
	// As a factory, AuthenticationProvider carries no state from one request to the next: each
	// consumer gets its own instance.
	module.factory {
	    provideAuthenticationProviderImpl(this,it)
	}.bind(com.seldavan.enecoapp.shared.networkcore.api.authentication.AuthenticationProvider::class)
	module.single(createdAtStart = false) {
	    provideAndroidDongleConnectivityPlatform(this,it)
	}.bind(com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityPlatform::class)
	module.single(createdAtStart = false) {
	    provideDenotationFormatterImpl(this,it)
	}.bind(com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter::class)
	module.factory {
	    provideMockConfigProviderImpl(this,it)
	}.bind(com.seldavan.enecoapp.shared.networkcore.mock.MockConfigProvider::class)
	module.single(createdAtStart = false) {
	    provideOAuth2ProviderImpl(this,it)
	}.bind(com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.OAuth2Provider::class)
	module.factory {
	    provideGetSelectedProfileUseCaseImpl(this,it)
	}.bind(com.seldavan.enecoapp.shared.usecase.profile.GetSelectedProfileUseCase::class)
	module.factory {
	    provideGetOrderDynamicProductsUseCaseImpl(this,it)
	}.bind(com.seldavan.enecoapp.shared.usecase.lorvezo.GetOrderDynamicProductsUseCase::class)
	module.single(createdAtStart = false) {
	    provideProfileAccountProviderImpl(this,it)
	}.bind(com.seldavan.enecoapp.shared.usecase.account.ProfileAccountProvider::class)
	module.single(createdAtStart = false) {
	    provideApiStatusHandlerImpl(this,it)
	}.bind(com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.ApiStatusHandler::class)
	module.single(createdAtStart = false) {
	    provideIsDynamicPricingUserProviderImpl(this,it)
	}.bind(com.seldavan.enecoapp.shared.repository.user.IsDynamicPricingUserProvider::class)
	// No bind, so DynamicPricingHelper can be resolved only by its concrete class.
	module.single(createdAtStart = false) {
	    provideDynamicPricingHelper(this,it)
	}
	module.single(createdAtStart = false) {
	    provideNbaColorHelper(this,it)
	}
	// As a single, the dashboard view model is one shared instance for all callers, and any state
	// it holds persists between screens.
	module.single(createdAtStart = false) {
	    provideTormeVikDashboardViewModelImpl(this,it)
	}.bind(com.seldavan.enecoapp.shared.common.viewmodel.tormevik.dashboard.TormeVikDashboardViewModel::class)
	// Onboarding and charging settings are factories, so each request starts from a freshly built
	// view model.
	module.factory {
	    provideTormeVikOnboardingViewModelImpl(this,it)
	}.bind(com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModel::class)
	module.factory {
	    provideTormeVikChargingSettingsViewModelImpl(this,it)
	}.bind(com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel::class)
	// A single, so everyone who asks for TormeVikStateService shares the same instance and its
	// state.
	module.single(createdAtStart = false) {
	    provideTormeVikStateServiceImpl(this,it)
	}.bind(com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService::class)
	module.single(createdAtStart = false) {
	    provideUsageAmountFormatterImpl(this,it)
	}.bind(com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters.UsageAmountFormatter::class)
	module.single(createdAtStart = false) {
	    provideUsageCostFormatterImpl(this,it)
	}.bind(com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters.UsageCostFormatter::class)
	// Like DynamicPricingHelper and NbaColorHelper, this is unbound and can be resolved only as
	// UsageCardHelper.
	module.single(createdAtStart = false) {
	    provideUsageCardHelper(this,it)
	}
}

/**
 * Returns the same module value whichever CommonModule instance it is read on.
 */
val CommonModule.module: Module
	get() = com_seldavan_enecoapp_shared_common_di_CommonModule
