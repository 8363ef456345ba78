// What Koin's KSP processor generates for @Module CommonModule and the @Single/@Factory classes its
// @ComponentScan finds (the Maven build runs no KSP, so this output is written out here).
package org.koin.ksp.generated

import com.seldavan.enecoapp.shared.common.di.CommonModule
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public val com_seldavan_enecoapp_shared_common_di_CommonModule: Module = module {
	val moduleInstance = com.seldavan.enecoapp.shared.common.di.CommonModule()
	configureCommonModule(this, moduleInstance)
}

public val CommonModule.module: Module get() = com_seldavan_enecoapp_shared_common_di_CommonModule

private fun configureCommonModule(module: Module, moduleInstance: CommonModule) {
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.common.analytics.CustomParameterProviderImpl(languageProvider = scope.get()) }.bind(com.seldavan.enecoapp.shared.analytics.CustomParameterProvider::class)
	module.factory() { params -> val scope = this; com.seldavan.enecoapp.shared.common.bridge.AuthenticationProviderImpl(appModel = scope.get()) }.bind(com.seldavan.enecoapp.shared.networkcore.api.authentication.AuthenticationProvider::class)
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.AndroidDongleConnectivityPlatform() }.bind(com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityPlatform::class)
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.common.formatting.DenotationFormatterImpl(languageProviderImpl = scope.get()) }.bind(com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter::class)
	module.factory() { params -> val scope = this; com.seldavan.enecoapp.shared.common.mock.MockConfigProviderImpl(appModel = scope.get()) }.bind(com.seldavan.enecoapp.shared.networkcore.mock.MockConfigProvider::class)
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.common.model.OAuth2ProviderImpl(appModel = scope.get()) }.bind(com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.OAuth2Provider::class)
	module.factory() { params -> val scope = this; com.seldavan.enecoapp.shared.common.model.customer.GetSelectedProfileUseCaseImpl(appModel = scope.get()) }.bind(com.seldavan.enecoapp.shared.usecase.profile.GetSelectedProfileUseCase::class)
	module.factory() { params -> val scope = this; com.seldavan.enecoapp.shared.common.model.order.GetOrderDynamicProductsUseCaseImpl(orderModel = scope.get()) }.bind(com.seldavan.enecoapp.shared.usecase.lorvezo.GetOrderDynamicProductsUseCase::class)
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.common.provider.account.ProfileAccountProviderImpl(model = scope.get()) }.bind(com.seldavan.enecoapp.shared.usecase.account.ProfileAccountProvider::class)
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.common.util.ApiStatusHandlerImpl(appModel = scope.get()) }.bind(com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.ApiStatusHandler::class)
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.common.util.IsDynamicPricingUserProviderImpl(appModel = scope.get()) }.bind(com.seldavan.enecoapp.shared.repository.user.IsDynamicPricingUserProvider::class)
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.DynamicPricingHelper(denotationFormatter = scope.get(),currencyFormatter = scope.get(),dateFormatter = scope.get()) }
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaColorHelper() }
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.common.viewmodel.tormevik.dashboard.TormeVikDashboardViewModelImpl(hasOnboardedTormeVikUseCase = scope.get()) }.bind(com.seldavan.enecoapp.shared.common.viewmodel.tormevik.dashboard.TormeVikDashboardViewModel::class)
	module.factory() { params -> val scope = this; com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelImpl(getSmartVehicleLinkUseCase = scope.get(),onboardSmartVehicleUseCase = scope.get(),getContentForLabelsAsStateUseCase = scope.get(),analyticsEvents = scope.get()) }.bind(com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModel::class)
	module.factory() { params -> val scope = this; com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModelImpl(getTormeVikScheduleUseCase = scope.get(),putSmartChargeScheduleUseCase = scope.get(),getContentForLabelsAsStateUseCase = scope.get(),componentStyleProvider = scope.get(),inlineMessageStyleProvider = scope.get()) }.bind(com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel::class)
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateServiceImpl(getTormeVikStateUseCase = scope.get(),stopTormeVikScheduleUseCase = scope.get(),startTormeVikScheduleUseCase = scope.get(),hasOnboardedTormeVikUseCase = scope.get(),remoteConfigValueProvider = scope.get()) }.bind(com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService::class)
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters.UsageAmountFormatterImpl(denotationFormatter = scope.get()) }.bind(com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters.UsageAmountFormatter::class)
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters.UsageCostFormatterImpl(currencyFormatter = scope.get()) }.bind(com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters.UsageCostFormatter::class)
	module.single() { params -> val scope = this; com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardHelper(denotationFormatter = scope.get()) }
}

