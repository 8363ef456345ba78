/*
 * Builds the shared Koin dependency graph: value definitions in sharedModule, baseSharedModule,
 * sharedModelModule and appModelModule supply style providers, models, settings and analytics
 * handlers, while sharedViewModelModule and sharedViewModelExtensionsModule turn screen requests
 * into view models. Private factory functions receive the resolving Scope and the caller's
 * ParametersHolder, pull services with get() and read runtime values by position, so a caller's
 * parametersOf order must match the index each factory reads. Much of the graph hangs off the
 * AppModel single: token handler, cookie repository, legacy cache updater, CyriTia api and the
 * regular TeldaDorModel are read from it. initKoin is the entry point and must have run before
 * getKoinInstance or any injection.
 */
package com.seldavan.enecoapp.shared.common.di

import kotlinx.datetime.LocalDate as CalendarDate
import kotlinx.datetime.LocalDateTime as CalendarDateTime
import com.russhwolf.settings.Settings
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.SetAttributeUseCase
import com.seldavan.enecoapp.shared.analytics.di.AnalyticsModule
import com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceConfiguration
import com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceHandler
import com.seldavan.enecoapp.shared.analytics.dynatrace.IsDynatraceEnabled
import com.seldavan.enecoapp.shared.caching.di.koinCachingModule
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandlerImpl
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.cache.DatetimeNowProvider
import com.seldavan.enecoapp.shared.common.domain.cache.NowProvider
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityDebugViewModel
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityDebugViewModelImpl
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityService
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityServiceImpl
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.flow.FlowViewModel
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepManager
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepManagerImpl
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepProvider
import com.seldavan.enecoapp.shared.common.flow.statemachine.demo.DemoFlowStepProvider
import com.seldavan.enecoapp.shared.common.flow.statemachine.dongle.DongleFlowStepProvider
import com.seldavan.enecoapp.shared.common.model.content.ContentService
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.CyriTiaProviderImpl
import com.seldavan.enecoapp.shared.common.model.OrderModel
import com.seldavan.enecoapp.shared.common.model.ProductsModel
import com.seldavan.enecoapp.shared.common.model.ProfileObserver
import com.seldavan.enecoapp.shared.common.model.ProfileObserverImpl
import com.seldavan.enecoapp.shared.common.model.TeldaDorModel
import com.seldavan.enecoapp.shared.common.model.customer.ProfileCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.products.ProductsCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.talmetec.OrderCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.teldador.TeldaDorOnboardingModel
import com.seldavan.enecoapp.shared.common.multiLabelApp
import com.seldavan.enecoapp.shared.common.productswitch.ProductSwitchManager
import com.seldavan.enecoapp.shared.common.productswitch.ProductSwitchStatus
import com.seldavan.enecoapp.shared.common.reminder.ReminderScheduler
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupViewModelImpl
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonGroupViewModelImpl
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperViewModelImpl
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderRadiusProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.CardStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ChatButtonStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.CircleGraphStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.DefaultFlowStepStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.DesktopHeaderStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.DimensionProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.DividerStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ExplanationStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.FlowStepStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.FontSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.HorizontalChartStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.IconButtonStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.IconTextStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ImageColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.IndicatorStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.InlineMessageStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.LetterSpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.LineHeightProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.LinkStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ListStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.MenuListItemStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.NavigationBarStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.NotificationStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.NumberCircleStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.OpacityProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.PresetButtonStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.PriceCapBarStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.PriceInfoTableStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SelfServiceBannerStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.TabSwitchStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.TextBlockStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.TextInputStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.TileListItemStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ToastStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.UsageIndicatorSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.UsageIndicatorStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ViewModelStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultBorderRadiusProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultBorderSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultCardStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultChatButtonStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultCircleGraphStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultDesktopHeaderStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultDimensionProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultDividerStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultExplanationStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultFontSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultHorizontalChartStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultIconButtonStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultIconTextStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultIndicatorStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultInlineMessageStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultLetterSpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultLineHeightProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultLinkStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultListStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultMenuListItemStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultNavigationBarStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultNotificationStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultNumberCircleStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultOpacityProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultPresetButtonProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultPriceCapBarStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultPriceInfoTableStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultSelfServiceBannerStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultSpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultTabSwitchStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultTextBlockStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultTextInputStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultTileListItemProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultToastStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultUsageIndicatorSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultUsageIndicatorStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.home.WidgetComponentStyleProvider
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.util.AnalyticsEventsImpl
import com.seldavan.enecoapp.shared.common.util.bluetooth.connectivityModule
import com.seldavan.enecoapp.shared.common.util.permission.PermissionDelegate
import com.seldavan.enecoapp.shared.common.viewmodel.RefreshableViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.actionbanner.ActionBannerViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.actionbanner.ActionBannerViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.HeatpumpAdvertisementViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.usage.explain.ProductListExplanationViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckDetailViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckDetailViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.ChangeContactPreferencesViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.ChangeContactPreferencesViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.TermsAndConditionViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.TermsAndConditionViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.PriceBreakdownViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.PriceBreakdownViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info.InfoExplanationViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info.TariffsInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info.TariffsInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortCheckCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl.BoilerComfortCheckViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl.BoilerComfortInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl.ChooseBoilerComfortSubscriptionViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.breakdown.EnergyBreakdownDetailsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.breakdown.EnergyBreakdownDetailsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.customercare.CustomerCareIntroViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.customercare.CustomerCareIntroViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.customercare.CustomerCareViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.customercare.CustomerCareViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.developer.RemoteFeatureTogglesViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.developer.RemoteFeatureTogglesViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingSelfServiceViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.info.DynamicPricingTariffExplanationViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.info.DynamicPricingUsageExplanationViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewBannerInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.TeldeLixUsageViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.TeldeLixUsageViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.paymentadvice.DynamicPricingPaymentAdviceInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDashboardTileViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDetailViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDetailViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDashboardTileViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarExplanationViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductDetailViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductDetailViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarRatingTileViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarRatingTileViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerContentViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerContentViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerDashboardViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerDashboardViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerLandingPageCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerLandingPageCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.fetchprofile.FetchProfileViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.fetchprofile.FetchProfileViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.flow.demo.DemoFinishedViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.demo.DemoFirstViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.demo.DemoSecondViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle.DongleBluetoothErrorDetailViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle.DongleConnectBluetoothViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle.DongleConnectedViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle.DongleErrorViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle.DongleIntroViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle.DongleWifiPasswordViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle.DongleWifiSelectionViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.home.HomeScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.home.HomeScreenViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModelExtension
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModelExtensionImpl
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterReadingsViewModelExtension
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterReadingsViewModelExtensionImpl
import com.seldavan.enecoapp.shared.common.viewmodel.ideal.IdealCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ideal.IdealCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountSuccessViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountSuccessViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.LorveZoInstallmentAmountViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.ScreenType
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.SteppingInstallmentAmountViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.SteppingInstallmentAmountViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.institutions.InstitutionsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.institutions.InstitutionsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoContractProductViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoContractProductViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoDashboardViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoDashboardViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoFinishedViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoFinishedViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoSelfServiceViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoSteppingInstallmentAmountViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateOnboardingViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateOnboardingViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.meterreadings.MeterReadingsSubmittedViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.meterreadings.MeterReadingsSubmittedViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexProductCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexProductViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtDetailViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtDetailViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtStateManager
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.notifications.NotificationSettingsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.notifications.NotificationSettingsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.onboarding.IsmaMitaNexCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.onboarding.IsmaMitaNexViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.order.details.OrderDetailsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.order.details.OrderDetailsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceDetailsInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceDetailsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceDetailsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.pricecap.PriceCapServiceMessageViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.pricecap.PriceCapUsageAndInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.pricecap.PriceCapUsageAndInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailInfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.productswitch.ProductSwitchViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.FixedPricingSelfServiceViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.NewSelfServiceViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.account.AccountSelectorViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.account.AccountSelectorViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.customerService.CustomerServiceViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.customerService.CustomerServiceViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.servicemessage.ServiceMessageCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.servicemessage.ServiceMessageCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.AdvertisementViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.SolarHeatpumpBannerViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.SolarHeatpumpBannerViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.SolarHeatpumpViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.SolarHeatpumpViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.WidgetsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.WidgetsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecNotPossibleViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecNotPossibleViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorSettingsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorSettingsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorWidgetCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorWidgetCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.ThermostatControlViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.ThermostatControlViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edit.TeldadorEditTemperaturePresetsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edit.TeldadorEditTemperaturePresetsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.AddTimeSlotModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.EditTimeSlotModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.TeldaDorAddTimeSlotViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.TeldaDorEditTimeSlotViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.TeldaDorEditTimeSlotViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.holiday.TeldaDorHolidayModeViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.holiday.TeldaDorHolidayModeViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldaDorOnboardingWeekScheduleViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingSleepingTimeViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingSleepingTimeViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleContentViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleContentViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.copy.CopyDayScheduleViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.copy.CopyDayScheduleViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.edit.EditDayScheduleViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.edit.EditDayScheduleViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.assetsSettings.TormeVikAssetsSettingsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.assetsSettings.TormeVikAssetsSettingsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.TormeVikButtonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.TormeVikButtonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikHomeViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikHomeViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikInterventionViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.statusheader.TormeVikStatusHeaderViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.statusheader.TormeVikStatusHeaderViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule.TormeVikWeekScheduleViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule.TormeVikWeekScheduleViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.update.UpdateMessageViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.update.UpdateMessageViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.usage.explain.BudgetExplanationViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.usage.explain.PriceCapDetailedExplanationViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.usage.explain.PriceCapExplanationViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.usage.explain.SolarExplanationViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.usage.explain.TotalCostExplanationViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.usage.explain.UsageComparisonInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.usage.explain.UsageRedeliveryExplanationViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageMonthOverviewViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters.UsageAmountFormatter
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters.UsageCostFormatter
import com.seldavan.enecoapp.shared.common.viewmodel.usage.pricecap.UsagePriceCapWidgetViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.usage.pricecap.UsagePriceCapWidgetViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.warningexplanation.WarningExplanationViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.warningexplanation.WarningExplanationViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardHelper
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCarouselViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCarouselViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.common.viewmodel.yearoverview.YearOverviewInfoScreenViewModel
import com.seldavan.enecoapp.shared.core.di.CoreModule
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.core.runtime.BuildProperties
import com.seldavan.enecoapp.shared.network.di.NetworkModule
import com.seldavan.enecoapp.shared.network.model.content.group.UniversalCmsContent
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.TokenHandler
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.di.NetworkCoreModule
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AlertStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.TimeRange
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.messages.UpdateMessage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.provider.AppLanguageProvider
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaProvider
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.Encoder
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.PKCEEncoder
import com.seldavan.enecoapp.shared.networklegacy.di.NetworkLegacyModule
import com.seldavan.enecoapp.shared.networklegacy.model.ProfileModel
import com.seldavan.enecoapp.shared.repository.cookie.CookieRepository
import com.seldavan.enecoapp.shared.repository.cookie.CookieRepositoryProvider
import com.seldavan.enecoapp.shared.repository.di.RepositoryModule
import com.seldavan.enecoapp.shared.repository.di.experimentationModule
import com.seldavan.enecoapp.shared.repository.legacycache.AccountDataLegacyCacheUpdater
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProvider
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProviderImpl
import com.seldavan.enecoapp.shared.usecase.account.ProfileAccountProvider
import com.seldavan.enecoapp.shared.usecase.afco.GetContractExtensionUseCase
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.di.UseCaseModule
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueBooleanUseCase
import com.seldavan.enecoapp.shared.usecase.mandate.GetMandateUseCase
import com.seldavan.enecoapp.shared.usecase.paymentplan.GetPaymentPlanUseCase
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixTodayUseCase
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixTomorrowUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.koin.mp.KoinPlatformTools

/**
 * Each definition is keyed by its declared type plus an optional qualifier. Koin ignores generic
 * arguments in that key, so several definitions of one interface, such as InfoScreenViewModel or
 * StepperDefinition.ViewModel, are told apart only by their qualifiers. viewModel entries are
 * meant to be requested through Koin's view model helpers, which keep the instance in the screen's
 * view model store; factory entries build a new object on every request.
 */
val sharedViewModelModule = module {
    // Entries of this form hand the caller's ParametersHolder, it, to a Scope extension further
    // down; the extension decides which indices it reads, so a caller's parametersOf must follow
    // that function's layout.
    viewModel<AdvanceCheckDetailViewModel> { advanceCheckDetailViewModel(it) }
    viewModel<AdvanceCheckInfoViewModel> { advanceCheckInfoViewModel(it) }
    // The caller must supply two Booleans, read by boilerComfortInfoViewModel at indices 0 and 1;
    // requesting it without parameters fails as soon as index 0 is read.
    viewModel<BoilerComfortInfoViewModel> { boilerComfortInfoViewModel(it) }
    // Always builds the Offer mode of BoilerComfortCheckViewModelImpl; whatever parameters a
    // caller passes have no effect on the mode.
    viewModel<BoilerComfortCheckCommonViewModel> { boilerComfortCheckViewModel(it) }
    viewModel<ChangeContactPreferencesViewModel> { changeContactPreferencesViewModel(it) }
    // Built through the companion function createFromBoilerComfortOffer instead of a constructor,
    // with the AppModel as its only input.
    viewModel<ChooseBoilerComfortSubscriptionCommonViewModel> { chooseBoilerComfortSubscriptionViewModel(it) }
    // Needs a Boolean and then an Int from the caller; the Boolean selects which named
    // TeldaDorModel the copy screen works on and the Int is the source day.
    viewModel<CopyDayScheduleViewModel> { copyDayScheduleViewModel(it) }
    // Expects one value at index 0, passed on as the view model's type.
    viewModel<CustomerCareIntroViewModel> { customerCareIntroViewModel(it) }
    // Expects a String first, used as the initial screen id; an empty parameter list fails when
    // index 0 is read.
    viewModel<CustomerCareViewModel> { customerCareViewModel(it) }
    // The caller passes a StartViewModel.Tab as the first parameter; it becomes the deeplink tab
    // of the start screen.
    viewModel<StartViewModel> { startViewModel(it) }
    // Parameters are a Boolean then an Int: the Boolean picks the TeldaDorModel qualifier and the
    // Int is the day being edited.
    viewModel<EditDayScheduleViewModel> { editDayScheduleViewModel(it) }
    viewModel<ExCustomerLandingPageCommonViewModel> { exCustomerLandingPageCommonViewModel(it) }
    // The caller supplies the input Flow as the only parameter, so each card group is driven by
    // the flow of the screen that requests it.
    viewModel<ExpandableCardGroupDefinition.ViewModel> { expandableCardGroupViewModel(it) }
    // Takes no runtime values; its three collaborators, including the dongle connectivity single,
    // come from the graph.
    viewModel<DongleConnectivityDebugViewModel> { dongleConnectivityDebugViewModel(it) }
    viewModel<MitaNexProductCommonViewModel> { mitaNexProductCommonViewModel(it) }
    viewModel<HomeScreenViewModel> { homeScreenViewModel(it) }
    // Registered with factory, not viewModel, so every get returns a new IdealCommonViewModelImpl
    // that no view model store keeps alive.
    factory<IdealCommonViewModel> { idealCommonViewModel(it) }
    // The info screens all share the InfoScreenViewModel type, so each is requested by its
    // InfoScreenQualifier; a request without a qualifier matches none of these entries.
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.BUDGET_EXPLANATION.qualifier) { budgetExplanationInfoViewModel(it) }
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.ENERGY_RADAR_EXPLANATION.qualifier) { energyRadarExplanationViewModel(it) }
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.SOLAR_EXPLANATION.qualifier) { solarExplanationViewModel(it) }
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.TOTAL_COST_EXPLANATION.qualifier) { totalCostExplanationViewModel(it) }
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.PRICE_CAP_EXPLANATION.qualifier) { priceCapExplanationViewModel(it) }
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.PRICE_CAP_DETAILED_EXPLANATION.qualifier) { priceCapDetailedExplanationViewModel(it) }
    // Needs a UsageOverviewType and then a ProductDetailViewModelOutput.Info.InfoType, read by
    // component1 and component2 in that order.
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.PRODUCT_INFO.qualifier) { productDetailInfoScreenViewModel(it) }
    // These calls are Module extension functions declared further down; each adds its definition
    // to this module while the module block runs, exactly as an inline entry would.
    yearOverviewInfoScreenViewModel()
    priceCapServiceMessageViewModel()
    // The definition added here requires one ProductTypeEnum as the first parameter.
    teldeLixOverviewInfoViewModel()
    teldeLixOverviewBannerInfoViewModel()
    // Takes no runtime values; both constructor arguments are resolved by type.
    installmentAmountSuccessViewModel()
    ismaMitaNexCommonViewModel()
    talmeTecNotPossibleViewModel()
    mandateDetailCommonViewModel()
    // Requires two Booleans, hasIsma first and hasInsights second; callers follow this
    // destructuring order, not the order of the named constructor arguments.
    mandateOnboardingViewModel()
    meterDisruptionViewModel()
    // Takes one Boolean telling the screen whether the meter reading succeeded.
    meterReadingsSubmittedViewModel()
    nbaViewModel()
    nbtViewModel()
    // Takes an Int id as its only parameter, placed ahead of two resolved dependencies in the
    // constructor.
    nbtDetailViewModel()
    // The PermissionDelegate is passed in by the caller rather than resolved from the graph.
    notificationSettingsViewModel()
    usagePriceCapWidgetViewModel()
    presetButtonGroupViewModel()
    exCustomerDashboardViewModel()
    teldadorEditTemperaturePresetsViewModel()
    // Registered with factory and needs four parameters in a fixed order: screen type, Boolean,
    // AppModel, CoroutineScope.
    installmentAmountViewModel()
    lorveZoDashboardViewModel()
    // Two self-service variants share the NewSelfServiceViewModel type and differ only by
    // SelfServiceScreenQualifier; a third, under DYNAMIC_PRICING, is registered inline further
    // down.
    newSelfServiceViewModelLorveZo()
    newSelfServiceViewModelFixedPricing()
    orderDetailsViewModel()
    lorveZoFinishedViewModel()
    // The edit and add time-slot entries build the same TeldaDorEditTimeSlotViewModel with the
    // same arguments. Separate qualifiers give each use its own definition, so both can be
    // requested independently by qualifier.
    viewModel<TeldaDorEditTimeSlotViewModel>(KoinQualifiers.SMART_HEATING_EDIT_TIME_SLOT_VIEW_MODEL.qualifier) { createEditTimeSlotViewModel(this, it) }
    // Same parameter layout as the edit entry, except that index 1 must be an AddTimeSlotModel and
    // the add implementation is returned behind the same interface.
    viewModel<TeldaDorEditTimeSlotViewModel>(KoinQualifiers.SMART_HEATING_ADD_TIME_SLOT_VIEW_MODEL.qualifier) { createAddTimeSlotViewModel(this, it) }
    // Holiday mode, settings, week schedule and widget view models read the AppModel single
    // directly instead of a qualified TeldaDorModel.
    viewModel<TeldaDorHolidayModeViewModel> { createHolidayModeViewModel(this, it) }
    viewModel<TeldadorOnboardingSleepingTimeViewModel> { createSleepingTimeViewModel(this, it) }
    // Onboarding resolves the TeldaDorOnboardingModel under the onboarding qualifier; that model
    // is a single, so every onboarding screen resolving it shares one instance.
    viewModel<TeldadorOnboardingViewModel> { createOnboardingViewModel(this, it) }
    viewModel<TeldaDorSettingsViewModel> { createTeldaDorSettingsViewModel(this, it) }
    // Two qualified week-schedule content definitions: the onboarding one reads the onboarding
    // TeldaDorModel, the regular one reads AppModel; callers pick the variant by qualifier.
    viewModel<TeldaDorWeekScheduleContentViewModel>(KoinQualifiers.SMART_HEATING_WEEK_SCHEDULE_ONBOARDING.qualifier) { createOnboardingWeekScheduleContentViewModel(this, it) }
    viewModel<TeldaDorWeekScheduleContentViewModel>(KoinQualifiers.SMART_HEATING_WEEK_SCHEDULE_REGULAR.qualifier) { createWeekScheduleContentViewModel(this, it) }
    viewModel<TeldaDorWeekScheduleViewModel> { createWeekScheduleViewModel(this, it) }
    viewModel<TeldaDorWidgetCommonViewModel> { createWidgetCommonViewModel(this, it) }
    viewModel<SolarHeatpumpViewModel> { createSolarHeatpumpViewModel(this, it) }
    // The stepper interface is registered twice, under STEPPER_TIME and STEPPER_DECIMAL_AMOUNT;
    // both build StepperViewModelImpl, and the qualifier fixes which input type the caller is
    // expected to pass.
    viewModel<StepperDefinition.ViewModel>(KoinQualifiers.STEPPER_TIME.qualifier) { createTimeStepperViewModel(this, it) }
    viewModel<StepperDefinition.ViewModel>(KoinQualifiers.STEPPER_DECIMAL_AMOUNT.qualifier) { createDecimalAmountStepperViewModel(this, it) }
    // The concrete class is chosen when the view model is created, from the AppModel data at that
    // moment.
    viewModel<SteppingInstallmentAmountViewModel> { createSteppingInstallmentAmountViewModel(this, it) }
    viewModel<ThermostatControlViewModel> { createThermostatControlViewModel(this, it) }
    // Takes no runtime values; all eight collaborators are resolved by type.
    viewModel<UsageCarouselViewModel> { createUsageCarouselViewModel(this, it) }
    // The month overview is exposed twice: qualified under the UsageOverviewViewModel interface
    // here and unqualified under its concrete class below. They are separate definitions, so the
    // two requests produce separate instances that share no state of their own.
    viewModel<UsageOverviewViewModel>(UsageOverviewScreenQualifier.MONTH_USAGE_OVERVIEW.qualifier) { createUsageOverviewViewModel(this, it) }
    viewModel<UsageMonthOverviewViewModelImpl> { createUsageMonthOverviewViewModel(this, it) }
    // Requires the UpdateMessage as first parameter; the AppModel comes from the graph.
    viewModel<UpdateMessageViewModel> { createUpdateMessageViewModel(this, it) }
    viewModel<PriceCapUsageAndInfoViewModel> { createPriceCapUsageAndInfoViewModel(this, it) }
    // Defined inline; each get() is typed by the matching constructor parameter, so Koin resolves
    // it by that type.
    viewModel<EnergyRadarRatingTileViewModel> { EnergyRadarRatingTileViewModelImpl(get()) }
    viewModel<EnergyRadarProductViewModel> { EnergyRadarProductViewModelImpl(get(), get(), get()) }
    // Parameters in braces come from the caller's parametersOf, by position. A caller must pass
    // one CalendarDate first or resolution fails at runtime.
    viewModel<EnergyRadarProductDetailViewModel> { (product: CalendarDate) -> EnergyRadarProductDetailViewModelImpl(get(), product, get()) }
    // Eleven positional get() calls, each typed by the constructor parameter in that slot; this
    // line must change whenever the constructor's parameter count changes.
    viewModel<DynamicPricingDashboardViewModel> {
        DynamicPricingDashboardViewModelImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.DYNAMIC_PRICING_PRICE_TARIFF_EXPLANATION.qualifier) { DynamicPricingTariffExplanationViewModelImpl(get()) }
    // Needs a UsageOverviewType parameter, passed after the resolved dependency.
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.DYNAMIC_PRICING_PRICE_USAGE_EXPLANATION.qualifier) { (type: UsageOverviewType) -> DynamicPricingUsageExplanationViewModelImpl(get(), type) }
    // Third NewSelfServiceViewModel variant, requested by the DYNAMIC_PRICING qualifier.
    viewModel<NewSelfServiceViewModel>(SelfServiceScreenQualifier.DYNAMIC_PRICING.qualifier) { DynamicPricingSelfServiceViewModelImpl(get(), get()) }
    // Three parameters in order: ProductType, Period, Boolean. The ProductType becomes initialType
    // and the Boolean is passed on as showTomorrowPrices; everything else is resolved by
    // name-matched type.
    viewModel<TeldeLixOverviewViewModel> { (type: ProductType, period: Period, usesUsageType: Boolean) ->
        TeldeLixOverviewViewModelImpl(
            model = get(),
            profileAccountProvider = get(),
            getTeldeLixUseCase = get(),
            getContentForLabelsAsStateUseCase = get(),
            initialType = type,
            period = period,
            showTomorrowPrices = usesUsageType,
            dynamicPricingHelper = get(),
            denotationFormatter = get(),
            currencyFormatter = get(),
            dateFormatter = get(),
            getFeatureValueBooleanUseCase = get()
        )
    }
    // Parameters are a UsageOverviewType then a Period; they fill the constructor's second and
    // third slots between positional get() calls, so the constructor's order must stay type,
    // period.
    viewModel<TeldeLixUsageViewModel> { (type: UsageOverviewType, period: Period) ->
        TeldeLixUsageViewModelImpl(
            get(),
            type,
            period,
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel<FetchProfileViewModel> { FetchProfileViewModelImpl(get()) }
    // Requires a ServiceMessage.Target then a String, in that order, after one resolved
    // dependency.
    viewModel<ServiceMessageCommonViewModel> { (target: ServiceMessage.Target, text: String) -> ServiceMessageCommonViewModelImpl(get(), target, text) }
    // Takes only the ProductSwitchStatus from the caller; ProductSwitchViewModelImpl resolves
    // nothing from the graph.
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.PRODUCT_SWITCH.qualifier) { (status: ProductSwitchStatus) -> ProductSwitchViewModelImpl(status) }
    // Three parameters in order: CalendarDate, Period, Interval; the two resolved dependencies
    // come first in the constructor.
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.REDELIVERY_EXPLANATION.qualifier) { (date: CalendarDate, period: Period, interval: Interval) ->
        UsageRedeliveryExplanationViewModelImpl(get(), get(), date, period, interval)
    }
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.DYNAMIC_PRICING_PAYMENT_ADVICE.qualifier) { DynamicPricingPaymentAdviceInfoViewModelImpl(get(), get()) }
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.USAGE_COMPARISON.qualifier) { UsageComparisonInfoViewModelImpl(get()) }
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.ADVICE_DETAIL_EXPLANATION.qualifier) { PaymentAdviceDetailsInfoViewModelImpl(get(), get()) }
    // Takes no runtime values; eight dependencies are filled by type.
    viewModel<WidgetsViewModel> { WidgetsViewModelImpl(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel<CustomerServiceViewModel> { CustomerServiceViewModelImpl(get()) }
    // Constructed with no dependencies at all.
    viewModel<SolarHeatpumpBannerViewModel> { SolarHeatpumpBannerViewModelImpl() }
    // Requested through the AdvertisementViewModel type with the HEATPUMP qualifier.
    viewModel<AdvertisementViewModel>(AdvertisementQualifier.HEATPUMP.qualifier) { HeatpumpAdvertisementViewModelImpl(get(), get()) }
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.USAGE_PRODUCT_LIST_EXPLANATION.qualifier) {
        ProductListExplanationViewModelImpl(
            get()
        )
    }
    // The demo flow uses the concrete FlowStepManagerImpl, registered unqualified as a single in
    // sharedModule, so the flow view model and the three demo step view models drive one shared
    // manager instance and see the same current step.
    viewModel(FlowQualifier.DEMO.qualifier) { FlowViewModel<DemoFlowStepProvider.DemoStepID>(get<FlowStepManagerImpl<DemoFlowStepProvider.DemoStepID>>()) }
    // The explicit type argument is needed because the demo manager is registered by its concrete
    // class, not by the FlowStepManager interface.
    viewModel { DemoFirstViewModel(get<FlowStepManagerImpl<DemoFlowStepProvider.DemoStepID>>()) }
    viewModel { DemoSecondViewModel(get<FlowStepManagerImpl<DemoFlowStepProvider.DemoStepID>>()) }
    viewModel { DemoFinishedViewModel(get<FlowStepManagerImpl<DemoFlowStepProvider.DemoStepID>>()) }
    // The dongle flow instead resolves the FlowStepManager interface under the DONGLE qualifier;
    // the type comes from the constructor parameter, and because that manager is a single every
    // dongle screen shares one step state.
    viewModel { FlowViewModel<DongleFlowStepProvider.DongleStepID>(get(FlowQualifier.DONGLE.qualifier)) }
    viewModel { DongleIntroViewModel(get(FlowQualifier.DONGLE.qualifier), get(), get(), get()) }
    viewModel { DongleConnectBluetoothViewModel(get(FlowQualifier.DONGLE.qualifier), get(), get(), get(), get()) }
    viewModel { DongleErrorViewModel(get(FlowQualifier.DONGLE.qualifier), get()) }
    viewModel { DongleBluetoothErrorDetailViewModel(get(FlowQualifier.DONGLE.qualifier), get(), get()) }
    viewModel { DongleErrorViewModel(get(FlowQualifier.DONGLE.qualifier), get()) }
    viewModel { DongleErrorViewModel(get(FlowQualifier.DONGLE.qualifier), get()) }
    viewModel { DongleWifiSelectionViewModel(get(FlowQualifier.DONGLE.qualifier), get(), get(), get(), get()) }
    viewModel { DongleWifiPasswordViewModel(get(FlowQualifier.DONGLE.qualifier), get(), get(), get(), get(), get()) }
    viewModel { DongleConnectedViewModel(get(FlowQualifier.DONGLE.qualifier), get(), get(), get()) }
    viewModel<ActionBannerViewModel> { ActionBannerViewModelImpl(get(), get(), get(), get()) }
    viewModel<EnergyInsightsDashboardTileViewModel> { EnergyInsightsDashboardTileViewModelImpl(get(), get(), get(), get()) }
    viewModel<EnergyInsightsDetailViewModel> { EnergyInsightsDetailViewModelImpl(get(), get(), get()) }
    viewModel<AccountSelectorViewModel> { AccountSelectorViewModelImpl(get()) }
    // Mixes positional and named arguments; the named getFeatureFlagIsOnCase must stay after the
    // positional ones.
    viewModel<PaymentAdviceViewModel> { PaymentAdviceViewModelImpl(get(), get(), getFeatureFlagIsOnCase = get()) }
    // Expects a Boolean at index 0 that switches the installment detail.
    viewModel<InstallmentAmountBuildupViewModel> { installmentAmountBuildupViewModel(it) }
    viewModel<LorveZoContractProductViewModel> { lorveZoContractProductViewModel(it) }
    viewModel<InstitutionsViewModel> { institutionsViewModel(it) }
    factory<ProductsModel> { productsModel(it) }
    // Needs the contract id String at index 0.
    viewModel<PriceBreakdownViewModel> { priceBreakdownViewModel(it) }
    // Needs two Strings: the contract id, then the analytics screen name.
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.EXPLANATION_INFO.qualifier) { infoExplanationViewModel(it) }
    viewModel<TariffsInfoViewModel> { tariffsInfoViewModel(it) }
    viewModel<PaymentAdviceDetailsViewModel> { paymentAdviceDetailsViewModel(it) }
    viewModel<WarningExplanationViewModel> { warningExplanationViewModel(it) }
    factory<ProductsModel> { productsModelSecond(it) }
    // The analytics parameters for the place-order use case are built inside afcoFlowViewModel,
    // not passed by the caller.
    viewModel<AfcoFlowViewModel> { afcoFlowViewModel(it) }
    viewModel<PriceBreakdownViewModel> { priceBreakdownViewModelSecond(it) }
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.EXPLANATION_INFO.qualifier) { infoScreenViewModelSecond(it) }
    viewModel<TariffsInfoViewModel> { tariffsInfoViewModelSecond(it) }
    // Needs the contract id String at index 0.
    viewModel<TermsAndConditionViewModel> { termsAndConditionViewModel(it) }
    viewModel<TormeVikStatusHeaderViewModel> { tormeVikStatusHeaderViewModel(it) }
    viewModel<TormeVikHomeViewModel> { tormeVikHomeViewModel(it) }
    // Needs one parameter at index 0, handed over as type.
    viewModel<TormeVikButtonViewModel> { tormeVikButtonViewModel(it) }
    viewModel<TormeVikAssetsSettingsViewModel> { tormeVikAssetsSettingsViewModel(it) }
    // Uses Koin's named() on the enum constant instead of the qualifier property the neighbouring
    // entries use; a request has to build its qualifier the same way to match this entry.
    viewModel<InfoScreenViewModel>(named(InfoScreenQualifier.SMART_CHARGING_INTERVENTION)) { tormeVikInterventionViewModel(it) }
    viewModel<TormeVikChargingSettingsViewModel> { tormeVikChargingSettingsViewModel(it) }
    viewModel<TormeVikWeekScheduleViewModel> { tormeVikWeekScheduleViewModel(it) }
    // Needs two parameters: type at index 0 and date at index 1.
    viewModel<EnergyBreakdownDetailsViewModel> { energyBreakdownDetailsViewModel(it) }
    // No dependencies and no parameters are involved.
    viewModel<RemoteFeatureTogglesViewModel> { remoteFeatureTogglesViewModel(it) }
    viewModel<WarningExplanationViewModel> { warningExplanationViewModel(it) }
    viewModel<ExCustomerContentViewModel> { exCustomerContentViewModel(it) }
}

// View model factories of the shared view model module; teldaDorModelQualifier is declared
// together with that module.

// Reads the parameter at the given index, checked against the expected type.
private inline fun <reified T : Any> ParametersHolder.elementAt(i: Int): T = elementAt(i, T::class)

/**
 * Reads one caller value, index 0, as type; the other six arguments are resolved from the graph by
 * parameter type.
 */
private fun Scope.tormeVikButtonViewModel(factoryParams: ParametersHolder): TormeVikButtonViewModel {
    return TormeVikButtonViewModelImpl(
        stateService = get(),
        getContentForLabelsAsStateUseCase = get(),
        simpleDateFormatter = get(),
        analyticsEvents = get(),
        shouldAskMandateUseCase = get(),
        type = factoryParams.elementAt(0),
        dateProvider = get()
    )
}

private fun Scope.tormeVikAssetsSettingsViewModel(factoryParams: ParametersHolder): TormeVikAssetsSettingsViewModel {
    return TormeVikAssetsSettingsViewModelImpl(
        accountProvider = get(),
        tormeVikDeviceUseCase = get(),
        remoteConfigValueProvider = get(),
        getContentForLabelsAsStateUseCase = get(),
        analyticsEvents = get(),
    )
}

/**
 * Resolves three collaborators and is returned as InfoScreenViewModel, so the intervention screen
 * is requested like any other info screen, by qualifier.
 */
private fun Scope.tormeVikInterventionViewModel(factoryParams: ParametersHolder): InfoScreenViewModel {
    return TormeVikInterventionViewModelImpl(
        getTormeVikInterventionUseCase = get(),
        remoteConfigValueProvider = get(),
        getContentForLabelsAsStateUseCase = get(),
    )
}

private fun Scope.tormeVikChargingSettingsViewModel(factoryParams: ParametersHolder): TormeVikChargingSettingsViewModel {
    return TormeVikChargingSettingsViewModelImpl(
        getTormeVikScheduleUseCase = get(),
        putSmartChargeScheduleUseCase = get(),
        getContentForLabelsAsStateUseCase = get(),
        componentStyleProvider = get(),
        inlineMessageStyleProvider = get(),
    )
}

/**
 * Resolves the same schedule get and put use case types as the charging settings view model;
 * whether both screens share instances depends on how those use cases are registered.
 */
private fun Scope.tormeVikWeekScheduleViewModel(factoryParams: ParametersHolder): TormeVikWeekScheduleViewModel {
    return TormeVikWeekScheduleViewModelImpl(
        getTormeVikScheduleUseCase = get(),
        putSmartChargeScheduleUseCase = get(),
        getContentForLabelsAsStateUseCase = get(),
        componentStyleProvider = get(),
        simpleDateFormatter = get(),
    )
}

/**
 * Packs the energy breakdown screen name into a new ParametersHolder on every call, so each
 * AnalyticsHandler resolution gets its own parameters.
 */
private fun energyBreakdownScreenProperties() = parametersOf(
    ScreenProperties(Analytics.Screen.ENERGY_BREAKDOWN.screenName),
)

/**
 * Takes type from index 0 and date from index 1. The AnalyticsHandler is a factory in
 * sharedModelModule that destructures one ScreenProperties, so supplying
 * energyBreakdownScreenProperties builds a new handler bound to the energy breakdown screen name.
 */
private fun Scope.energyBreakdownDetailsViewModel(factoryParams: ParametersHolder): EnergyBreakdownDetailsViewModel {
    return EnergyBreakdownDetailsViewModelImpl(
        getMonthlyBreakdownsPerYearUseCase = get(),
        getContentForLabelsAsStateUseCase = get(),
        simpleDateFormatter = get(),
        denotationFormatter = get(),
        currencyFormatter = get(),
        analyticsHandler = get { energyBreakdownScreenProperties() },
        localFeatureToggleModel = get(),
        type = factoryParams.elementAt(0),
        date = factoryParams.elementAt(1),
        dateProvider = get(),
    )
}

private fun Scope.remoteFeatureTogglesViewModel(factoryParams: ParametersHolder): RemoteFeatureTogglesViewModel =
    RemoteFeatureTogglesViewModelImpl()

/**
 * Reads alertStatus from index 0 and amount from index 1, so callers must pass them in that order.
 */
private fun Scope.warningExplanationViewModel(factoryParams: ParametersHolder): WarningExplanationViewModel =
    WarningExplanationViewModelImpl(
        getContentForLabelsAsStateUseCase = get(),
        alertStatus = factoryParams.elementAt(0),
        amount = factoryParams.elementAt(1),
    )

private fun Scope.exCustomerContentViewModel(factoryParams: ParametersHolder): ExCustomerContentViewModel =
    ExCustomerContentViewModelImpl(
        getContentForLabelsAsStateUseCase = get(),
    )

private fun Scope.advanceCheckDetailViewModel(factoryParams: ParametersHolder): AdvanceCheckDetailViewModel =
    AdvanceCheckDetailViewModelImpl(get())

private fun Scope.advanceCheckInfoViewModel(factoryParams: ParametersHolder): AdvanceCheckInfoViewModel =
    AdvanceCheckInfoViewModelImpl(get())

/**
 * Index 0 is whether the screen closes on next and index 1 whether the order is resumed (the intro
 * screen passes fromAfco and its negation); both are Booleans, so a swapped order goes unnoticed.
 */
private fun Scope.boilerComfortInfoViewModel(factoryParams: ParametersHolder): BoilerComfortInfoViewModel =
    BoilerComfortInfoViewModelImpl(
        appModel = get(),
        closeOnNext = factoryParams.elementAt(0),
        resumeOrder = factoryParams.elementAt(1),
    )

/**
 * The Mode is fixed to Offer here; no parameter can switch it.
 */
private fun Scope.boilerComfortCheckViewModel(factoryParams: ParametersHolder): BoilerComfortCheckCommonViewModel =
    BoilerComfortCheckViewModelImpl(
        mode = BoilerComfortCheckViewModelImpl.Mode.Offer,
        appModel = get(),
    )

private fun Scope.changeContactPreferencesViewModel(factoryParams: ParametersHolder): ChangeContactPreferencesViewModel =
    ChangeContactPreferencesViewModelImpl(
        profileModel = get(),
        getContentForLabelsAsStateUseCase = get(),
        inlineMessageStyleProvider = get(),
    )

/**
 * Uses the createFromBoilerComfortOffer function rather than the constructor, with only the
 * AppModel as input.
 */
private fun Scope.chooseBoilerComfortSubscriptionViewModel(factoryParams: ParametersHolder): ChooseBoilerComfortSubscriptionCommonViewModel =
    ChooseBoilerComfortSubscriptionViewModelImpl.createFromBoilerComfortOffer(
        appModel = get(),
    )

/**
 * Worked case: parametersOf(true, 2) gives isLegacySchedule = true and sourceDay = 2;
 * teldaDorModelQualifier(true) picks SMART_HEATING_MODEL_ONBOARDING, and 2 becomes the scheduleId
 * of the copy source.
 */
private fun Scope.copyDayScheduleViewModel(factoryParams: ParametersHolder): CopyDayScheduleViewModel {
    // Koin throws when an index beyond the passed values is read, so a caller that omits the
    // Boolean fails here, before any dependency is resolved.
    val isLegacySchedule: Boolean = factoryParams.elementAt(0)
    val sourceDay: Int = factoryParams.elementAt(1)
    // The qualifier picks one of two TeldaDorModel bindings by isLegacySchedule, so the copy
    // screen edits the same model instance family as the schedule it was opened from; passing the
    // wrong flag resolves the other binding.
    val teldaDorModel: TeldaDorModel = get(qualifier = teldaDorModelQualifier(isLegacySchedule))

    return CopyDayScheduleViewModelImpl(
        model = teldaDorModel,
        scheduleId = sourceDay,
    )
}

private fun Scope.customerCareIntroViewModel(factoryParams: ParametersHolder): CustomerCareIntroViewModel =
    CustomerCareIntroViewModelImpl(
        type = factoryParams.elementAt(0),
    )

// Definition parameters are read by position, not by type.
private fun Scope.customerCareViewModel(params: ParametersHolder): CustomerCareViewModel {
    // component1 reads index 0, so a caller that passes the screen id in a later position hands
    // another value to typeString.
    val initialScreenId = params.component1<String>()
    return CustomerCareViewModelImpl(
        appModel = get(),
        typeString = initialScreenId
    )
}

private fun Scope.startViewModel(params: ParametersHolder): StartViewModel {
    // The tab arrives as the first parameter and is handed over as deeplinkTab.
    val initialTab = params.component1<StartViewModel.Tab>()
    return StartViewModelImpl(
        model = get(),
        deeplinkTab = initialTab
    )
}

/**
 * Worked case: parametersOf(false, 5) resolves the model under SMART_HEATING_MODEL_REGULAR, which
 * baseSharedModule fills from AppModel.teldaDorModel, and the view model edits day 5.
 */
private fun Scope.editDayScheduleViewModel(params: ParametersHolder): EditDayScheduleViewModel {
    val onBoardingFlow = params.component1<Boolean>()
    val day = params.component2<Int>()
    return EditDayScheduleViewModelImpl(get(teldaDorModelQualifier(onBoardingFlow)), day)
}

private fun Scope.exCustomerLandingPageCommonViewModel(params: ParametersHolder): ExCustomerLandingPageCommonViewModel =
    ExCustomerLandingPageCommonViewModelImpl(
        model = get(),
        getContentForLabelsAsStateUseCase = get()
    )

/**
 * component1 only knows the Flow class at this point, not its element type; the expected element
 * type follows from inputFlow's parameter type.
 */
private fun Scope.expandableCardGroupViewModel(params: ParametersHolder): ExpandableCardGroupDefinition.ViewModel =
    ExpandableCardGroupViewModelImpl(
        inputFlow = params.component1()
    )

private fun Scope.dongleConnectivityDebugViewModel(params: ParametersHolder): DongleConnectivityDebugViewModel =
    DongleConnectivityDebugViewModelImpl(
        dongleConnectivityService = get(),
        hasPowerNowInsightsUseCase = get(),
        unpairDongleUseCase = get(),
    )

private fun Scope.mitaNexProductCommonViewModel(params: ParametersHolder): MitaNexProductCommonViewModel =
    MitaNexProductViewModelImpl(
        appModel = get(),
        getMitaNexOfferUseCase = get(),
    )

private fun Scope.homeScreenViewModel(params: ParametersHolder): HomeScreenViewModel =
    HomeScreenViewModelImpl(
        appModel = get(),
    )

/**
 * Used by a factory definition, so each call builds a new instance.
 */
private fun Scope.idealCommonViewModel(params: ParametersHolder): IdealCommonViewModel =
    IdealCommonViewModelImpl(
        analyticsEvents = get(),
    )

private fun Scope.budgetExplanationInfoViewModel(params: ParametersHolder): InfoScreenViewModel =
    BudgetExplanationViewModelImpl(
        model = get(),
        usageCardHelper = get()
    )
private fun Scope.energyRadarExplanationViewModel(params: ParametersHolder): InfoScreenViewModel =
    EnergyRadarExplanationViewModelImpl(
        model = get(),
    )
private fun Scope.solarExplanationViewModel(params: ParametersHolder): InfoScreenViewModel =
    SolarExplanationViewModelImpl(
        model = get(),
    )
private fun Scope.totalCostExplanationViewModel(params: ParametersHolder): InfoScreenViewModel =
    TotalCostExplanationViewModelImpl()

private fun Scope.priceCapExplanationViewModel(params: ParametersHolder): InfoScreenViewModel =
    PriceCapExplanationViewModelImpl(
        model = get(),
    )

private fun Scope.priceCapDetailedExplanationViewModel(params: ParametersHolder): InfoScreenViewModel =
    PriceCapDetailedExplanationViewModelImpl(
        model = get(),
    )

/**
 * Needs both parameters in order; component1 and component2 read indices 0 and 1.
 */
private fun Scope.productDetailInfoScreenViewModel(params: ParametersHolder): InfoScreenViewModel =
    ProductDetailInfoScreenViewModel(
        usageOverviewType = params.component1<UsageOverviewType>(),
        infoType = params.component2<ProductDetailViewModelOutput.Info.InfoType>(),
        appModel = get()
    )

/**
 * Maps the flag to a named qualifier: true gives SMART_HEATING_MODEL_ONBOARDING, false gives
 * SMART_HEATING_MODEL_REGULAR. In baseSharedModule the regular constant labels
 * AppModel.teldaDorModel and the onboarding constant labels a standalone TeldaDorOnboardingModel
 * also bound as TeldaDorModel, so the flag decides which of the two objects a screen works on.
 */
private fun teldaDorModelQualifier(onBoardingFlow: Boolean): Qualifier =
    named(
        when (onBoardingFlow) {
            true -> KoinQualifiers.SMART_HEATING_MODEL_ONBOARDING
            false -> KoinQualifiers.SMART_HEATING_MODEL_REGULAR
        }
    )

private fun Scope.singleEnvironment(environment: Environment, params: ParametersHolder): Environment =
    environment

/**
 * Returns the captured BuildProperties and ignores the holder, so the single always yields the
 * object given to sharedModule.
 */
private fun Scope.singleBuildProperties(properties: BuildProperties, params: ParametersHolder): BuildProperties =
    properties

/**
 * Only index 0 is a runtime value. The constructor takes componentStyleProvider and
 * currencyFormatter before the content use case, unlike the local declaration order, so keep the
 * argument list aligned with the constructor.
 */
private fun Scope.installmentAmountBuildupViewModel(holder: ParametersHolder): InstallmentAmountBuildupViewModel {
    val isInstallmentDetailEnabled: Boolean = holder.elementAt(0, Boolean::class)
    val getPaymentPlanUseCase: GetPaymentPlanUseCase = get()
    val getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase = get()
    val componentStyleProvider: ComponentStyleProvider = get()
    val currencyFormatter: CurrencyFormatter = get()
    return InstallmentAmountBuildupViewModelImpl(isInstallmentDetailEnabled, getPaymentPlanUseCase, componentStyleProvider, currencyFormatter, getContentForLabelsAsStateUseCase)
}

private fun Scope.lorveZoContractProductViewModel(holder: ParametersHolder): LorveZoContractProductViewModel {
    return LorveZoContractProductViewModelImpl(
        useCase = get(),
        profileUseCase = get(),
        getContentForLabelsAsStateUseCase = get(),
    )
}

/**
 * Four dependencies resolved positionally by the constructor's parameter types; no runtime values
 * are involved.
 */
private fun Scope.institutionsViewModel(holder: ParametersHolder): InstitutionsViewModel {
    return InstitutionsViewModelImpl(get(), get(), get(), get())
}

private fun Scope.productsModel(holder: ParametersHolder): ProductsModel = ProductsCyriTiaModel(get())

/**
 * Contract id at index 0; the other four arguments are resolved from the graph, and the
 * constructor takes the id first.
 */
private fun Scope.priceBreakdownViewModel(holder: ParametersHolder): PriceBreakdownViewModel {
    val contractId: String = holder.elementAt(0, String::class)
    val getContractExtensionUseCase: GetContractExtensionUseCase = get()
    val getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase = get()
    val componentStyleProvider: ComponentStyleProvider = get()
    val currencyFormatter: CurrencyFormatter = get()
    return PriceBreakdownViewModelImpl(contractId, getContractExtensionUseCase, getContentForLabelsAsStateUseCase, componentStyleProvider, currencyFormatter)
}

/**
 * Reads two Strings; because both have the same type, a caller that swaps contract id and screen
 * name in parametersOf gets no error.
 */
private fun Scope.infoExplanationViewModel(holder: ParametersHolder): InfoScreenViewModel {
    val contractId = holder.elementAt<String>(0, String::class)
    val analyticsScreenName = holder.elementAt<String>(1, String::class)
    return InfoExplanationViewModelImpl(contractId, analyticsScreenName)
}

/**
 * Contract id at index 0 plus seven resolved collaborators, passed in the constructor's order.
 */
private fun Scope.tariffsInfoViewModel(holder: ParametersHolder): TariffsInfoViewModel {
    val contractId: String = holder.elementAt(0, String::class)
    val getContractExtensionUseCase: GetContractExtensionUseCase = get()
    val getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase = get()
    val inlineMessageStyleProvider: InlineMessageStyleProvider = get()
    val spacingProvider: SpacingProvider = get()
    val borderProvider: BorderProvider = get()
    val componentStyleProvider: ComponentStyleProvider = get()
    val currencyFormatter: CurrencyFormatter = get()
    return TariffsInfoViewModelImpl(contractId, getContractExtensionUseCase, getContentForLabelsAsStateUseCase, inlineMessageStyleProvider, spacingProvider, borderProvider, componentStyleProvider, currencyFormatter)
}

private fun Scope.paymentAdviceDetailsViewModel(holder: ParametersHolder): PaymentAdviceDetailsViewModel {
    // The only parameter is whether the screen shows a back action. It is required at index 0 as a
    // Boolean.
    val showBackAction: Boolean = holder.elementAt(0, Boolean::class)
    return PaymentAdviceDetailsViewModelImpl(
        appModel = get(),
        showBackAction = showBackAction,
    )
}

/**
 * Builds the same ProductsCyriTiaModel as productsModel. Each call creates a new instance
 * rather than sharing one.
 */
private fun Scope.productsModelSecond(holder: ParametersHolder): ProductsModel = ProductsCyriTiaModel(get())

/**
 * placeOrderUseCase is resolved with its own parameters from afcoScreenParametersHolder, so the
 * AFCO screen name reaches that definition whatever the caller passed in holder. The other ten
 * arguments are resolved by type.
 */
private fun Scope.afcoFlowViewModel(holder: ParametersHolder): AfcoFlowViewModel {
    return AfcoFlowViewModelImpl(
        profileObserver = get(),
        getContractExtensionUseCase = get(),
        getContentForLabelsAsStateUseCase = get(),
        productsModel = get(),
        placeOrderUseCase = get(
            parameters = { afcoScreenParametersHolder() }
        ),
        componentStyleProvider = get(),
        localFeatureToggleProvider = get(),
        denotationFormatter = get(),
        currencyFormatter = get(),
        sendEventUseCase = get(),
        getFeatureValueBooleanUseCase = get()
    )
}

/**
 * Returns a new ParametersHolder on each call, holding only the AFCO ScreenProperties.
 */
private fun afcoScreenParametersHolder() = parametersOf(ScreenProperties(Analytics.Screen.AFCO.screenName))

/**
 * Same parameter layout as priceBreakdownViewModel: contract id at index 0, then four resolved
 * collaborators.
 */
private fun Scope.priceBreakdownViewModelSecond(holder: ParametersHolder): PriceBreakdownViewModel {
    val contractId: String = holder.elementAt(0, String::class)
    val getContractExtensionUseCase: GetContractExtensionUseCase = get()
    val getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase = get()
    val componentStyleProvider: ComponentStyleProvider = get()
    val currencyFormatter: CurrencyFormatter = get()
    return PriceBreakdownViewModelImpl(contractId, getContractExtensionUseCase, getContentForLabelsAsStateUseCase, componentStyleProvider, currencyFormatter)
}

/**
 * Same two-String layout as infoExplanationViewModel: contract id, then analytics screen name.
 */
private fun Scope.infoScreenViewModelSecond(holder: ParametersHolder): InfoScreenViewModel {
    val contractId = holder.elementAt<String>(0, String::class)
    val analyticsScreenName = holder.elementAt<String>(1, String::class)
    return InfoExplanationViewModelImpl(contractId, analyticsScreenName)
}

/**
 * Same layout as tariffsInfoViewModel: contract id at index 0 plus seven resolved collaborators.
 */
private fun Scope.tariffsInfoViewModelSecond(holder: ParametersHolder): TariffsInfoViewModel {
    val contractId: String = holder.elementAt(0, String::class)
    val getContractExtensionUseCase: GetContractExtensionUseCase = get()
    val getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase = get()
    val inlineMessageStyleProvider: InlineMessageStyleProvider = get()
    val spacingProvider: SpacingProvider = get()
    val borderProvider: BorderProvider = get()
    val componentStyleProvider: ComponentStyleProvider = get()
    val currencyFormatter: CurrencyFormatter = get()
    return TariffsInfoViewModelImpl(contractId, getContractExtensionUseCase, getContentForLabelsAsStateUseCase, inlineMessageStyleProvider, spacingProvider, borderProvider, componentStyleProvider, currencyFormatter)
}

/**
 * Contract id at index 0; the four collaborators are resolved from the graph and passed in the
 * constructor's order.
 */
private fun Scope.termsAndConditionViewModel(holder: ParametersHolder): TermsAndConditionViewModel {
    val contractId: String = holder.elementAt(0, String::class)
    val getContractExtensionUseCase: GetContractExtensionUseCase = get()
    val getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase = get()
    val inlineMessageStyleProvider: InlineMessageStyleProvider = get()
    val listStyleProvider: ListStyleProvider = get()
    return TermsAndConditionViewModelImpl(contractId, getContractExtensionUseCase, getContentForLabelsAsStateUseCase, inlineMessageStyleProvider, listStyleProvider)
}

private fun Scope.tormeVikStatusHeaderViewModel(holder: ParametersHolder): TormeVikStatusHeaderViewModel = TormeVikStatusHeaderViewModelImpl(
    tormeVikStateService = get(),
    getContentForLabelsAsStateUseCase = get(),
    shouldAskMandateUseCase = get()
)

private fun Scope.tormeVikHomeViewModel(holder: ParametersHolder): TormeVikHomeViewModel = TormeVikHomeViewModelImpl(
    tormeVikStateService = get(),
    getContentForLabelsAsStateUseCase = get(),
    getRewardsSavings = get(),
    simpleDateFormatter = get(),
    analyticsEvents = get(),
    currencyFormatter = get(),
)

// Parameters: the boolean picks the TeldaDorModel qualifier, then the slot being edited
private fun createEditTimeSlotViewModel(scope: Scope, holder: ParametersHolder): TeldaDorEditTimeSlotViewModel {
    val booleanValue = holder.elementAt<Boolean>(0, Boolean::class)
    val model = holder.elementAt<EditTimeSlotModel>(1, EditTimeSlotModel::class)
    // The Boolean only chooses which named TeldaDorModel is resolved, so the edit screen works
    // against whichever model that qualifier maps to.
    val qualifier: Qualifier = teldaDorModelQualifier(booleanValue)
    // The model is resolved through the scope argument rather than a Scope receiver, because these
    // create functions are plain functions that the module calls as create…(this, it).
    val teldaDorModel = scope.get<TeldaDorModel>(qualifier)
    return TeldaDorEditTimeSlotViewModelImpl(teldaDorModel, model)
}

/**
 * Mirrors createEditTimeSlotViewModel; only index 1 differs, an AddTimeSlotModel, and the add
 * implementation is returned behind the same interface.
 */
private fun createAddTimeSlotViewModel(scope: Scope, holder: ParametersHolder): TeldaDorEditTimeSlotViewModel {
    val booleanValue = holder.elementAt<Boolean>(0, Boolean::class)
    val model = holder.elementAt<AddTimeSlotModel>(1, AddTimeSlotModel::class)
    val qualifier: Qualifier = teldaDorModelQualifier(booleanValue)
    val teldaDorModel = scope.get<TeldaDorModel>(qualifier)
    return TeldaDorAddTimeSlotViewModelImpl(teldaDorModel, model)
}

/**
 * Holiday mode works on the AppModel single; no caller values are involved.
 */
private fun createHolidayModeViewModel(scope: Scope, holder: ParametersHolder): TeldaDorHolidayModeViewModel =
    TeldaDorHolidayModeViewModelImpl(scope.get<AppModel>())

private fun createSleepingTimeViewModel(
    scope: Scope,
    holder: ParametersHolder,
): TeldadorOnboardingSleepingTimeViewModel {
    // Two TimeRange parameters: weekdays at index 0, weekends at index 1. Both have the same type,
    // so a swapped parametersOf still produces a view model.
    val weekdays = holder.elementAt<TimeRange>(0, TimeRange::class)
    val weekends = holder.elementAt<TimeRange>(1, TimeRange::class)
    return TeldadorOnboardingSleepingTimeViewModelImpl(weekdays, weekends)
}

/**
 * Resolves AppModel, the onboarding model under SMART_HEATING_MODEL_ONBOARDING and the toggle
 * provider; the onboarding model is a single, so later onboarding screens resolving that qualifier
 * receive the same instance.
 */
private fun createOnboardingViewModel(scope: Scope, holder: ParametersHolder): TeldadorOnboardingViewModel {
    val model = scope.get<AppModel>()
    val qualifier: Qualifier = KoinQualifiers.SMART_HEATING_MODEL_ONBOARDING.qualifier
    val onboardingModel = scope.get<TeldaDorOnboardingModel>(qualifier)
    val provider = scope.get<LocalFeatureToggleProvider>()
    return TeldadorOnboardingViewModelImpl(model, onboardingModel, provider)
}

private fun createTeldaDorSettingsViewModel(scope: Scope, holder: ParametersHolder): TeldaDorSettingsViewModel =
    TeldaDorSettingsViewModelImpl(scope.get<AppModel>())

private fun createOnboardingWeekScheduleContentViewModel(
    scope: Scope,
    holder: ParametersHolder,
): TeldaDorWeekScheduleContentViewModel {
    // Uses the same onboarding qualifier as createOnboardingViewModel, but resolves the type
    // TeldaDorModel; the week schedule during onboarding reads that model, not AppModel.
    val qualifier: Qualifier = KoinQualifiers.SMART_HEATING_MODEL_ONBOARDING.qualifier
    val model = scope.get<TeldaDorModel>(qualifier)
    return TeldaDorOnboardingWeekScheduleViewModelImpl(model)
}

/**
 * The regular week schedule content reads AppModel, not a qualified TeldaDorModel.
 */
private fun createWeekScheduleContentViewModel(
    scope: Scope,
    holder: ParametersHolder,
): TeldaDorWeekScheduleContentViewModel =
    TeldaDorWeekScheduleContentViewModelImpl(scope.get<AppModel>())

private fun createWeekScheduleViewModel(scope: Scope, holder: ParametersHolder): TeldaDorWeekScheduleViewModel =
    TeldaDorWeekScheduleViewModelImpl(scope.get<AppModel>())

private fun createWidgetCommonViewModel(scope: Scope, holder: ParametersHolder): TeldaDorWidgetCommonViewModel =
    TeldaDorWidgetCommonViewModelImpl(
        scope.get<AppModel>(),
        scope.get<LocalFeatureToggleProvider>(),
    )

private fun createSolarHeatpumpViewModel(scope: Scope, holder: ParametersHolder): SolarHeatpumpViewModel =
    SolarHeatpumpViewModelImpl(
        scope.get<AppModel>(),
        scope.get<AnalyticsEvents>(),
        scope.get<ImageColorProvider>(),
    )

/**
 * elementAt is given Flow::class, which carries no element type, so the Time input type is not
 * part of what this read checks.
 */
private fun createTimeStepperViewModel(scope: Scope, holder: ParametersHolder): StepperDefinition.ViewModel {
    // Index 0 must be the Flow and index 1 the StepperDefinition.Analytics.
    val flow = holder.elementAt<Flow<StepperDefinition.Input<Time>>>(0, Flow::class)
    val analytics = holder.elementAt<StepperDefinition.Analytics>(1, StepperDefinition.Analytics::class)
    return StepperViewModelImpl(flow, analytics)
}

/**
 * Builds the same StepperViewModelImpl with the same parameter layout as createTimeStepperViewModel.
 */
private fun createDecimalAmountStepperViewModel(scope: Scope, holder: ParametersHolder): StepperDefinition.ViewModel {
    // Only the generic argument DecimalAmount differs from the time stepper; the qualifier chosen
    // at registration is what keeps the two definitions apart.
    val flow = holder.elementAt<Flow<StepperDefinition.Input<DecimalAmount>>>(0, Flow::class)
    val analytics = holder.elementAt<StepperDefinition.Analytics>(1, StepperDefinition.Analytics::class)
    return StepperViewModelImpl(flow, analytics)
}

// Track-and-trace customers get their own installment amount flow
private fun createSteppingInstallmentAmountViewModel(
    scope: Scope,
    holder: ParametersHolder,
): SteppingInstallmentAmountViewModel {
    // modelData.data may be null, for example before any data is present; null takes the else
    // branch.
    val data: ModelData? = scope.get<AppModel>().modelData.data
    // Worked case: data present with isLorveZoCustomer = true returns the LorveZo implementation;
    // data null or the flag false returns SteppingInstallmentAmountViewModelImpl. The choice is
    // made once, at creation, and does not follow later changes to the data.
    return if (data != null && data.isLorveZoCustomer) {
        LorveZoSteppingInstallmentAmountViewModelImpl(
            scope.get<AppModel>(),
            scope.get<AnalyticsEvents>(),
            scope.get<GetFeatureValueBooleanUseCase>(),
        )
    } else {
        SteppingInstallmentAmountViewModelImpl(
            scope.get<AppModel>(),
            scope.get<AnalyticsEvents>(),
            scope.get<GetFeatureValueBooleanUseCase>(),
        )
    }
}

private fun createThermostatControlViewModel(scope: Scope, holder: ParametersHolder): ThermostatControlViewModel =
    ThermostatControlViewModelImpl(
        scope.get<AppModel>(),
        scope.get<LocalFeatureToggleProvider>(),
    )

/**
 * Eight dependencies passed positionally, so their order must match UsageCarouselViewModelImpl's
 * constructor.
 */
private fun createUsageCarouselViewModel(scope: Scope, holder: ParametersHolder): UsageCarouselViewModel =
    UsageCarouselViewModelImpl(
        scope.get<AppModel>(),
        scope.get<GetTeldeLixTodayUseCase>(),
        scope.get<GetTeldeLixTomorrowUseCase>(),
        scope.get<GetContentForLabelsAsStateUseCase>(),
        scope.get<GetMandateUseCase>(),
        scope.get<ProfileAccountProvider>(),
        scope.get<CurrencyFormatter>(),
        scope.get<UsageCardHelper>(),
    )

/**
 * Returns the month implementation behind the UsageOverviewViewModel interface;
 * createUsageMonthOverviewViewModel builds the same class with the same arguments for the
 * concrete-type binding.
 */
private fun createUsageOverviewViewModel(scope: Scope, holder: ParametersHolder): UsageOverviewViewModel =
    UsageMonthOverviewViewModelImpl(
        scope.get<AppModel>(),
        scope.get<UsageCardHelper>(),
        scope.get<UsageAmountFormatter>(),
        scope.get<UsageCostFormatter>(),
    )

private fun createUsageMonthOverviewViewModel(scope: Scope, holder: ParametersHolder): UsageMonthOverviewViewModelImpl =
    UsageMonthOverviewViewModelImpl(
        scope.get<AppModel>(),
        scope.get<UsageCardHelper>(),
        scope.get<UsageAmountFormatter>(),
        scope.get<UsageCostFormatter>(),
    )

/**
 * The UpdateMessage at index 0 is required; a request without it fails when the index is read.
 */
private fun createUpdateMessageViewModel(scope: Scope, holder: ParametersHolder): UpdateMessageViewModel {
    val message = holder.elementAt<UpdateMessage>(0, UpdateMessage::class)
    return UpdateMessageViewModelImpl(scope.get<AppModel>(), message)
}

private fun createPriceCapUsageAndInfoViewModel(scope: Scope, holder: ParametersHolder): PriceCapUsageAndInfoViewModel =
    PriceCapUsageAndInfoViewModelImpl(
        scope.get<AppModel>(),
        scope.get<DenotationFormatter>(),
    )

// Definitions of the shared view models; dependencies come from the Koin scope,
// runtime values from the definition parameters.
fun Module.yearOverviewInfoScreenViewModel() {
    // Registering from a Module extension lets sharedViewModelModule add this definition by
    // calling the function inside its block.
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.YEAR_OVERVIEW_INFO.qualifier) {
        YearOverviewInfoScreenViewModel(get())
    }
}

fun Module.priceCapServiceMessageViewModel() {
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.PRICE_CAP_SERVICE_MESSAGE.qualifier) {
        PriceCapServiceMessageViewModelImpl(get())
    }
}

fun Module.teldeLixOverviewInfoViewModel() {
    // The ProductTypeEnum must be the first parameter; it is passed to the constructor after the
    // resolved dependency.
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.DYNAMIC_PRICES_OVERVIEW.qualifier) {
            (productType: ProductTypeEnum) ->
        TeldeLixOverviewInfoViewModelImpl(get(), productType)
    }
}

fun Module.teldeLixOverviewBannerInfoViewModel() {
    viewModel<InfoScreenViewModel>(InfoScreenQualifier.DYNAMIC_PRICES_OVERVIEW_BANNER.qualifier) {
        TeldeLixOverviewBannerInfoViewModelImpl(get())
    }
}

fun Module.installmentAmountSuccessViewModel() {
    viewModel<InstallmentAmountSuccessViewModel> {
        InstallmentAmountSuccessViewModelImpl(get(), get())
    }
}

fun Module.ismaMitaNexCommonViewModel() {
    // Built with no dependencies and no parameters.
    viewModel<IsmaMitaNexCommonViewModel> {
        IsmaMitaNexViewModelImpl()
    }
}

fun Module.talmeTecNotPossibleViewModel() {
    viewModel<TalmeTecNotPossibleViewModel> {
        TalmeTecNotPossibleViewModelImpl()
    }
}

fun Module.mandateDetailCommonViewModel() {
    // Both values are caller-supplied, and the two positions must match the parametersOf order.
    // The Boolean is the screen's inOnboardingFlow flag, which decides the close button; a
    // swapped order would not be caught by a cast.
    viewModel<MandateDetailCommonViewModel> {
            (mandateType: Mandate.MandateType, inOnboardingFlow: Boolean) ->
        MandateDetailCommonViewModelImpl(
            appModel = get(),
            mandateType = mandateType,
            hasCloseButton = inOnboardingFlow
        )
    }
}

fun Module.mandateOnboardingViewModel() {
    // Worked case: parametersOf(true, false) gives hasIsma = true and hasInsights = false, so
    // showIsmaMandate is true and showInsightsMandate false.
    viewModel<MandateOnboardingViewModel> {
            (hasIsma: Boolean, hasInsights: Boolean) ->
        MandateOnboardingViewModelImpl(
            showInsightsMandate = hasInsights,
            showIsmaMandate = hasIsma
        )
    }
}

fun Module.meterDisruptionViewModel() {
    viewModel<MeterDisruptionViewModel> {
        MeterDisruptionViewModelImpl(get())
    }
}

fun Module.meterReadingsSubmittedViewModel() {
    // One Boolean parameter, passed to the constructor ahead of a resolved dependency.
    viewModel<MeterReadingsSubmittedViewModel> {
            (isMeterReadingSuccessful: Boolean) ->
        MeterReadingsSubmittedViewModelImpl(isMeterReadingSuccessful, get())
    }
}

fun Module.nbaViewModel() {
    viewModel<NbaViewModel> {
        NbaViewModelImpl(get(), get(), get(), get())
    }
}

fun Module.nbtViewModel() {
    viewModel<NbtViewModel> {
        NbtViewModelImpl(get(), get(), get())
    }
}

fun Module.nbtDetailViewModel() {
    viewModel<NbtDetailViewModel> { (id: Int) ->
        NbtDetailViewModelImpl(id, get(), get())
    }
}

fun Module.notificationSettingsViewModel() {
    // The PermissionDelegate comes from the caller and sits between two resolved dependencies in
    // the constructor.
    viewModel<NotificationSettingsViewModel> {
            (permissionDelegate: PermissionDelegate) ->
        NotificationSettingsViewModelImpl(
            get(),
            permissionDelegate,
            get()
        )
    }
}

fun Module.usagePriceCapWidgetViewModel() {
    viewModel<UsagePriceCapWidgetViewModel> {
        UsagePriceCapWidgetViewModelImpl(get(), get())
    }
}

fun Module.presetButtonGroupViewModel() {
    // The input flow comes from the caller (parametersOfInputFlow), so each screen can give the
    // button group its own live source instead of one shared binding.
    viewModel<PresetButtonGroupDefinition.ViewModel> { (inputFlow: Flow<PresetButtonGroupDefinition.Input>) ->
            PresetButtonGroupViewModelImpl(inputFlow)
        }
}

fun Module.exCustomerDashboardViewModel() {
    viewModel<ExCustomerDashboardViewModel> {
        ExCustomerDashboardViewModelImpl(get(), get(), get())
    }
}

fun Module.teldadorEditTemperaturePresetsViewModel() {
    // isHeatPump only chooses the qualifier, so true and false resolve two separately named
    // TeldaDorModel definitions. Both must be registered under teldaDorModelQualifier, or
    // resolution fails for that value.
    viewModel<TeldadorEditTemperaturePresetsViewModel> { (isHeatPump: Boolean) ->
        TeldadorEditTemperaturePresetsViewModelImpl(get<TeldaDorModel>(teldaDorModelQualifier(isHeatPump)))
    }
}

// The second parameter picks the track-and-trace variant.
fun Module.installmentAmountViewModel() {
    // Worked case: parametersOf(type, true, appModel, scope) builds the LorveZo implementation,
    // false builds InstallmentAmountViewModelImpl. Both use the caller's AppModel and
    // CoroutineScope rather than Koin's, and as a factory each request yields a new object that no
    // view model store keeps.
    factory<InstallmentAmountViewModel> {
            (screenType: ScreenType, isLorveZoIntegrated: Boolean, appModel: AppModel,
                coroutineScopeForUseCase: CoroutineScope) ->
        if (isLorveZoIntegrated) LorveZoInstallmentAmountViewModelImpl(
            screenType,
            coroutineScopeForUseCase,
            appModel
        )
        else InstallmentAmountViewModelImpl(screenType, coroutineScopeForUseCase, appModel)
    }
}

fun Module.lorveZoDashboardViewModel() {
    viewModel<LorveZoDashboardViewModel> {
        LorveZoDashboardViewModelImpl(get())
    }
}

fun Module.newSelfServiceViewModelLorveZo() {
    viewModel<NewSelfServiceViewModel>(SelfServiceScreenQualifier.TRACK_AND_TRACE.qualifier) {
        LorveZoSelfServiceViewModel(get())
    }
}

fun Module.newSelfServiceViewModelFixedPricing() {
    viewModel<NewSelfServiceViewModel>(SelfServiceScreenQualifier.FIXED_PRICING.qualifier) {
        FixedPricingSelfServiceViewModel(get())
    }
}

fun Module.orderDetailsViewModel() {
    viewModel<OrderDetailsViewModel> {
        OrderDetailsViewModelImpl(get(), get(), get())
    }
}

fun Module.lorveZoFinishedViewModel() {
    viewModel<LorveZoFinishedViewModel> {
        LorveZoFinishedViewModelImpl(get())
    }
}

/**
 * Builds the module of environment-bound singles and default style providers; environment is
 * captured by the AppModel and DongleConnectivityService lambdas, so both use the value passed
 * here rather than a resolved Environment.
 */
fun sharedModule(environment: Environment): Module {
    return module {
        single<FlowStepStyleProvider> { DefaultFlowStepStyleProvider() }
        single<ExplanationStyleProvider> { DefaultExplanationStyleProvider() }
        single<TabSwitchStyleProvider> { DefaultTabSwitchStyleProvider() }
        single<TextInputStyleProvider> { DefaultTextInputStyleProvider() }
        single<PriceInfoTableStyleProvider> { DefaultPriceInfoTableStyleProvider() }
        single<UsageIndicatorStyleProvider> { DefaultUsageIndicatorStyleProvider() }
        single<UsageIndicatorSizeProvider> { DefaultUsageIndicatorSizeProvider() }
        // IconTextStyleProvider is a factory, unlike its neighbours, so each injection gets a new
        // DefaultIconTextStyleProvider.
        factory<IconTextStyleProvider> { DefaultIconTextStyleProvider() }
        single<TextBlockStyleProvider> { DefaultTextBlockStyleProvider() }
        single<ViewModelStyleProvider> { ViewModelStyleProvider() }
        single<WidgetComponentStyleProvider> { WidgetComponentStyleProvider() }

        // Flow step providers and managers are looked up by their FlowQualifier
        single<ContentService> { ContentService(get(), get()) }
        // The dongle step provider is stored under the DONGLE qualifier; Koin keys ignore type
        // arguments, so without the qualifier it would share a key with the demo step provider
        // registered unqualified in baseSharedModule.
        single<FlowStepProvider<DongleFlowStepProvider.DongleStepID>>(FlowQualifier.DONGLE.qualifier) { DongleFlowStepProvider(get(), get(), get()) }
        // Registered by its concrete class with no qualifier, which is how the demo view models
        // request it.
        single { FlowStepManagerImpl<DemoFlowStepProvider.DemoStepID>(get(FlowQualifier.DEMO.qualifier)) }
        // The dongle manager is bound to the FlowStepManager interface under DONGLE and built from
        // the dongle step provider above, so one manager serves every dongle step view model.
        single<FlowStepManager<DongleFlowStepProvider.DongleStepID>>(FlowQualifier.DONGLE.qualifier) { FlowStepManagerImpl(get(FlowQualifier.DONGLE.qualifier)) }
        single<NowProvider> { DatetimeNowProvider() }
        // A factory, so each injection builds a new ReminderScheduler from four resolved
        // dependencies.
        factory<ReminderScheduler> {
            ReminderScheduler(
                get(),
                get(),
                get(),
                get()
            )
        }
        // A single, so every definition that resolves NbtStateManager receives the same instance.
        single { NbtStateManager() }

        // The app model is built for the environment passed to sharedModule
        single<AppModel> {
            // Built lazily on first request. The Encoder, Settings and LocalFeatureToggleProvider
            // it resolves are factories, so this AppModel keeps the instances created for it at
            // that moment.
            CyriTiaAppModel(
                environment = environment,
                encoder = get(),
                dynatraceHandler = get(),
                settings = get(),
                localFeatureToggleProvider = get(),
                cookieRepositoryProvider = get<CookieRepositoryProvider>()
            )
        }

        // The dongle connectivity service is built for the environment passed to sharedModule
        single<DongleConnectivityService> {
            // Built once; because it resolves AppModel, creating it also creates the AppModel if
            // that does not exist yet.
            DongleConnectivityServiceImpl(
                environment = environment,
                appModel = get(),
                connectivityPlatform = get()
            )
        }

        // A factory, so each request reads appConfiguration.config again and reflects its value at
        // that time.
        factory<AppConfiguration> { appConfiguration.config }

        // Built once from the LanguageProvider resolved at first request; later requests reuse
        // that object.
        single<UniversalCmsContent> { UniversalCmsContent.Builder.default(get<LanguageProvider>()) }
    }
}

/**
 * Both extensions take the RefreshableViewModel they extend as the first parameter, so a view
 * model passes itself when requesting one; as factories, each request builds a new extension bound
 * to that caller.
 */
val sharedViewModelExtensionsModule = module {
    factory<MeterDisruptionViewModelExtension> { (model: RefreshableViewModel) ->
        MeterDisruptionViewModelExtensionImpl(model, get())
    }
    factory<MeterReadingsViewModelExtension> { (model: RefreshableViewModel) ->
        MeterReadingsViewModelExtensionImpl(model, get())
    }
}

/**
 * Model-level factories: each request builds a new object, and the CyriTia-backed models wrap the
 * AppModel single as root.
 */
val sharedModelModule = module {
    // The Encoder is a factory, so every model resolving it gets its own PKCEEncoder.
    factory<Encoder> {
        PKCEEncoder()
    }

    factory<ProfileModel> {
        ProfileCyriTiaModelImpl(
            root = get<AppModel>(),
            encoder = get<Encoder>(),
            setAttributeUseCase = get<SetAttributeUseCase>(),
            appLanguageProvider = get<AppLanguageProvider>()
        )
    }

    factory<ProductsModel> {
        ProductsCyriTiaModel(
            root = get<AppModel>()
        )
    }

    factory<OrderModel> {
        OrderCyriTiaModelImpl(root = get<AppModel>())
    }

    factory<Settings> {
        Settings()
    }

    // Each resolution builds a new provider over a newly resolved Settings.
    factory<LocalFeatureToggleProvider> {
        LocalFeatureToggleProviderImpl(
            settings = get<Settings>()
        )
    }

    // The screen properties are passed in as the first injection parameter.
    factory<AnalyticsHandler> { (properties: ScreenProperties) ->
        AnalyticsHandlerImpl(
            screenProperties = properties,
            sendEventUseCase = get<SendEventUseCase>()
        )
    }
}

/**
 * Combines the environment module, the base module for the given BuildProperties and
 * sharedModelModule through includes, so loading this one module loads all three.
 */
fun sharedModule(environment: Environment, buildProperties: BuildProperties): Module {
    return module {
        includes(sharedModule(environment))
        includes(baseSharedModule(buildProperties))
        includes(sharedModelModule)
    }
}

/**
 * Registers the Environment value itself as a single, so classes can inject the Environment passed
 * to initKoin.
 */
fun appModelModule(
    environment: Environment,
): Module = module {
    single<Environment> { environment }
    // Every resolution of AppModel returns the same CyriTiaAppModel, built once on first
    // request with the environment passed in here, not one resolved from the Environment binding.
    single<AppModel> {
        // The sixth constructor argument keeps its default value.
        CyriTiaAppModel(
            environment,
            get<Encoder>(),
            get<DynatraceHandler>(),
            get<Settings>(),
            get<LocalFeatureToggleProvider>(),
            cookieRepositoryProvider = get<CookieRepositoryProvider>(),
        )
    }
}

// Resolves an instance from the default Koin context.
inline fun <reified T : Any> getKoinInstance(noinline parameters: ParametersDefinition? = null): T =
    KoinPlatformTools.defaultContext().get().get<T>(parameters = parameters)

// Lower-cased name of the enum constant for use as a qualifier.
val <E : Enum<E>> Enum<E>.qualifierName: String
    get() = toString().lowercase()

/**
 * The token handler, cookie repository and legacy cache updater are not built here but taken from
 * the AppModel single, so these singles return objects that AppModel owns.
 */
internal fun provideTokenHandler(scope: Scope, holder: ParametersHolder): TokenHandler =
    scope.get<AppModel>().tokenHandler

internal fun provideCookieRepository(scope: Scope, holder: ParametersHolder): CookieRepository =
    scope.get<AppModel>().cookieRepository

internal fun provideAccountDataLegacyCacheUpdater(scope: Scope, holder: ParametersHolder): AccountDataLegacyCacheUpdater =
    scope.get<AppModel>().accountDataLegacyCacheUpdater

/**
 * Registered as a factory, so the configuration is looked up from multiLabelApp on each request,
 * with isProduction from the captured BuildProperties; the result may be null.
 */
internal fun provideDynatraceConfiguration(properties: BuildProperties, scope: Scope, holder: ParametersHolder): DynatraceConfiguration? =
    multiLabelApp.configuration.getDynatraceConfiguration(properties.isProduction)

/**
 * Hands the resolving Scope to ScopeDynatraceEnabled, which baseSharedModule then keeps as a
 * single.
 */
internal fun provideIsDynatraceEnabled(scope: Scope, holder: ParametersHolder): IsDynatraceEnabled =
    ScopeDynatraceEnabled(scope)

/**
 * ProfileObserverImpl takes one dependency, resolved by its constructor type.
 */
internal fun provideProfileObserver(scope: Scope, holder: ParametersHolder): ProfileObserver =
    ProfileObserverImpl(scope.get())

/**
 * The CyriTia binding is AppModel's api property, so injecting CyriTia and reading
 * AppModel.api give the same object.
 */
internal fun provideCyriTia(scope: Scope, holder: ParametersHolder): CyriTia =
    scope.get<AppModel>().api

/**
 * Wraps AppModel rather than reading one of its properties; the wrapper is created once and kept
 * as a single.
 */
internal fun provideCyriTiaProvider(scope: Scope, holder: ParametersHolder): CyriTiaProvider =
    CyriTiaProviderImpl(scope.get<AppModel>())

/**
 * The regular TeldaDorModel is AppModel's own property; baseSharedModule registers it under
 * SMART_HEATING_MODEL_REGULAR.
 */
internal fun provideTeldaDorModel(scope: Scope, holder: ParametersHolder): TeldaDorModel =
    scope.get<AppModel>().teldaDorModel

/**
 * The onboarding model is a new standalone instance, not part of AppModel; as a single it lives as
 * long as the Koin application.
 */
internal fun provideTeldaDorOnboardingModel(scope: Scope, holder: ParametersHolder): TeldaDorOnboardingModel =
    TeldaDorOnboardingModel()

/**
 * Requires Styling.Options at index 0; since Styling is a factory, every request has to pass
 * options.
 */
internal fun provideStyling(scope: Scope, holder: ParametersHolder): Styling =
    Styling(options = holder.elementAt(0, Styling.Options::class))

internal fun provideSettings(scope: Scope, holder: ParametersHolder): Settings =
    Settings()

internal fun provideProductSwitchManager(scope: Scope, holder: ParametersHolder): ProductSwitchManager =
    ProductSwitchManager(scope.get(), scope.get())

internal fun provideAnalyticsEvents(scope: Scope, holder: ParametersHolder): AnalyticsEvents =
    AnalyticsEventsImpl(scope.get())

/**
 * From here to provideToastStyleProvider each function ignores scope and holder and builds one
 * default implementation; baseSharedModule registers every one of them as a single, so each is
 * built at most once.
 */
internal fun provideComponentColorProvider(scope: Scope, holder: ParametersHolder): ComponentColorProvider =
    ComponentColorProvider()

internal fun provideBorderRadiusProvider(scope: Scope, holder: ParametersHolder): BorderRadiusProvider =
    DefaultBorderRadiusProvider()

internal fun provideBorderSizeProvider(scope: Scope, holder: ParametersHolder): BorderSizeProvider =
    DefaultBorderSizeProvider()

internal fun provideCardStyleProvider(scope: Scope, holder: ParametersHolder): CardStyleProvider =
    DefaultCardStyleProvider()

internal fun provideChatButtonStyleProvider(scope: Scope, holder: ParametersHolder): ChatButtonStyleProvider =
    DefaultChatButtonStyleProvider()

internal fun provideCircleGraphStyleProvider(scope: Scope, holder: ParametersHolder): CircleGraphStyleProvider =
    DefaultCircleGraphStyleProvider()

internal fun provideDesktopHeaderStyleProvider(scope: Scope, holder: ParametersHolder): DesktopHeaderStyleProvider =
    DefaultDesktopHeaderStyleProvider()

internal fun provideDimensionProvider(scope: Scope, holder: ParametersHolder): DimensionProvider =
    DefaultDimensionProvider()

internal fun provideDividerStyleProvider(scope: Scope, holder: ParametersHolder): DividerStyleProvider =
    DefaultDividerStyleProvider()

internal fun provideFontSizeProvider(scope: Scope, holder: ParametersHolder): FontSizeProvider =
    DefaultFontSizeProvider()

internal fun provideHorizontalChartStyleProvider(scope: Scope, holder: ParametersHolder): HorizontalChartStyleProvider =
    DefaultHorizontalChartStyleProvider()

internal fun provideIconButtonStyleProvider(scope: Scope, holder: ParametersHolder): IconButtonStyleProvider =
    DefaultIconButtonStyleProvider()

internal fun provideIndicatorStyleProvider(scope: Scope, holder: ParametersHolder): IndicatorStyleProvider =
    DefaultIndicatorStyleProvider()

internal fun provideInlineMessageStyleProvider(scope: Scope, holder: ParametersHolder): InlineMessageStyleProvider =
    DefaultInlineMessageStyleProvider()

internal fun provideLetterSpacingProvider(scope: Scope, holder: ParametersHolder): LetterSpacingProvider =
    DefaultLetterSpacingProvider()

internal fun provideLineHeightProvider(scope: Scope, holder: ParametersHolder): LineHeightProvider =
    DefaultLineHeightProvider()

internal fun provideLinkStyleProvider(scope: Scope, holder: ParametersHolder): LinkStyleProvider =
    DefaultLinkStyleProvider()

internal fun provideListStyleProvider(scope: Scope, holder: ParametersHolder): ListStyleProvider =
    DefaultListStyleProvider()

internal fun provideMenuListItemStyleProvider(scope: Scope, holder: ParametersHolder): MenuListItemStyleProvider =
    DefaultMenuListItemStyleProvider()

internal fun provideTileListItemStyleProvider(scope: Scope, holder: ParametersHolder): TileListItemStyleProvider =
    DefaultTileListItemProvider()

internal fun provideNotificationStyleProvider(scope: Scope, holder: ParametersHolder): NotificationStyleProvider =
    DefaultNotificationStyleProvider()

internal fun provideNumberCircleStyleProvider(scope: Scope, holder: ParametersHolder): NumberCircleStyleProvider =
    DefaultNumberCircleStyleProvider()

internal fun provideSelfServiceBannerStyleProvider(scope: Scope, holder: ParametersHolder): SelfServiceBannerStyleProvider =
    DefaultSelfServiceBannerStyleProvider()

internal fun provideNavigationBarStyleProvider(scope: Scope, holder: ParametersHolder): NavigationBarStyleProvider =
    DefaultNavigationBarStyleProvider()

internal fun provideOpacityProvider(scope: Scope, holder: ParametersHolder): OpacityProvider =
    DefaultOpacityProvider()

/**
 * The demo flow's step provider is registered without a qualifier, unlike the dongle provider in
 * sharedModule.
 */
internal fun provideFlowStepProvider(scope: Scope, holder: ParametersHolder): FlowStepProvider<DemoFlowStepProvider.DemoStepID> =
    DemoFlowStepProvider()

internal fun providePresetButtonStyleProvider(scope: Scope, holder: ParametersHolder): PresetButtonStyleProvider =
    DefaultPresetButtonProvider()

internal fun providePriceCapBarStyleProvider(scope: Scope, holder: ParametersHolder): PriceCapBarStyleProvider =
    DefaultPriceCapBarStyleProvider()

internal fun provideSizeProvider(scope: Scope, holder: ParametersHolder): SizeProvider =
    DefaultSizeProvider()

internal fun provideSpacingProvider(scope: Scope, holder: ParametersHolder): SpacingProvider =
    DefaultSpacingProvider()

internal fun provideToastStyleProvider(scope: Scope, holder: ParametersHolder): ToastStyleProvider =
    DefaultToastStyleProvider()

/**
 * Registers the providers above: what AppModel owns is handed out from it, the rest is built here.
 */
private fun baseSharedModule(buildProperties: BuildProperties): Module = module {
    // Each definition delegates to a provider function, passing this, the resolving Scope, and it,
    // the caller's ParametersHolder.
    single<BuildProperties> { singleBuildProperties(buildProperties, it) }
    // One of four factories in this module, with CyriTia, Styling and Settings; the other
    // definitions are singles.
    factory<DynatraceConfiguration?> { provideDynatraceConfiguration(buildProperties, this, it) }
    // Singles read from AppModel create the AppModel on first use if it does not exist yet.
    single<TokenHandler> { provideTokenHandler(this, it) }
    single<CookieRepository> { provideCookieRepository(this, it) }
    single<AccountDataLegacyCacheUpdater> { provideAccountDataLegacyCacheUpdater(this, it) }
    single<IsDynatraceEnabled> { provideIsDynatraceEnabled(this, it) }
    single<ProfileObserver> { provideProfileObserver(this, it) }
    // As a factory, CyriTia is read again from AppModel.api on each request instead of being
    // cached.
    factory<CyriTia> { provideCyriTia(this, it) }
    single<CyriTiaProvider> { provideCyriTiaProvider(this, it) }
    // Regular qualifier: AppModel's teldaDorModel, cached as a single.
    single<TeldaDorModel>(KoinQualifiers.SMART_HEATING_MODEL_REGULAR.qualifier) { provideTeldaDorModel(this, it) }
    // bind adds TeldaDorModel as a second type for this same single under the onboarding
    // qualifier, so requests for TeldaDorModel or TeldaDorOnboardingModel with that qualifier get
    // one instance.
    single<TeldaDorOnboardingModel>(KoinQualifiers.SMART_HEATING_MODEL_ONBOARDING.qualifier) { provideTeldaDorOnboardingModel(this, it) } bind TeldaDorModel::class
    factory<Styling> { provideStyling(this, it) }
    factory<Settings> { provideSettings(this, it) }
    single<ProductSwitchManager> { provideProductSwitchManager(this, it) }
    // A single, so every view model that injects AnalyticsEvents shares one AnalyticsEventsImpl.
    single<AnalyticsEvents> { provideAnalyticsEvents(this, it) }
    single<ComponentColorProvider> { provideComponentColorProvider(this, it) }
    single<BorderRadiusProvider> { provideBorderRadiusProvider(this, it) }
    single<BorderSizeProvider> { provideBorderSizeProvider(this, it) }
    single<CardStyleProvider> { provideCardStyleProvider(this, it) }
    single<ChatButtonStyleProvider> { provideChatButtonStyleProvider(this, it) }
    single<CircleGraphStyleProvider> { provideCircleGraphStyleProvider(this, it) }
    single<DesktopHeaderStyleProvider> { provideDesktopHeaderStyleProvider(this, it) }
    single<DimensionProvider> { provideDimensionProvider(this, it) }
    single<DividerStyleProvider> { provideDividerStyleProvider(this, it) }
    single<FontSizeProvider> { provideFontSizeProvider(this, it) }
    single<HorizontalChartStyleProvider> { provideHorizontalChartStyleProvider(this, it) }
    single<IconButtonStyleProvider> { provideIconButtonStyleProvider(this, it) }
    single<IndicatorStyleProvider> { provideIndicatorStyleProvider(this, it) }
    single<InlineMessageStyleProvider> { provideInlineMessageStyleProvider(this, it) }
    single<LetterSpacingProvider> { provideLetterSpacingProvider(this, it) }
    single<LineHeightProvider> { provideLineHeightProvider(this, it) }
    single<LinkStyleProvider> { provideLinkStyleProvider(this, it) }
    single<ListStyleProvider> { provideListStyleProvider(this, it) }
    single<MenuListItemStyleProvider> { provideMenuListItemStyleProvider(this, it) }
    single<TileListItemStyleProvider> { provideTileListItemStyleProvider(this, it) }
    single<NotificationStyleProvider> { provideNotificationStyleProvider(this, it) }
    single<NumberCircleStyleProvider> { provideNumberCircleStyleProvider(this, it) }
    single<SelfServiceBannerStyleProvider> { provideSelfServiceBannerStyleProvider(this, it) }
    single<NavigationBarStyleProvider> { provideNavigationBarStyleProvider(this, it) }
    single<OpacityProvider> { provideOpacityProvider(this, it) }
    single<FlowStepProvider<DemoFlowStepProvider.DemoStepID>> { provideFlowStepProvider(this, it) }
    single<PresetButtonStyleProvider> { providePresetButtonStyleProvider(this, it) }
    single<PriceCapBarStyleProvider> { providePriceCapBarStyleProvider(this, it) }
    single<SizeProvider> { provideSizeProvider(this, it) }
    single<SpacingProvider> { provideSpacingProvider(this, it) }
    single<ToastStyleProvider> { provideToastStyleProvider(this, it) }
}

// Starts Koin with every shared module, then applies the caller's extra configuration.
fun initKoin(
    environment: Environment,
    buildProperties: BuildProperties,
    appDeclaration: KoinApplication.() -> Unit = {},
): KoinApplication = startKoin {
    // Definitions are resolved lazily, on first request, so a definition may depend on bindings
    // from a module listed after it.
    modules(
        appModelModule(environment),
        sharedModule(environment, buildProperties),
        sharedViewModelModule,
        sharedModelModule,
        sharedViewModelExtensionsModule,
        multiLabelApp.mlaModule,
        connectivityModule(),
        koinCachingModule(),
        experimentationModule(),
        AnalyticsModule().module,
        CommonModule().module,
        CoreModule().module,
        UseCaseModule().module,
        RepositoryModule().module,
        NetworkModule().module,
        NetworkCoreModule().module,
        NetworkLegacyModule().module,
        platformModule(),
    )
    // Runs after modules() inside the startKoin block, so the caller can add modules or options on
    // top of the shared ones.
    appDeclaration()
}
