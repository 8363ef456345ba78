package com.seldavan.enecoapp.shared.common.di

import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityDebugViewModel
import com.seldavan.enecoapp.shared.common.flow.FlowViewModel
import com.seldavan.enecoapp.shared.common.model.ProductsModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.actionbanner.ActionBannerViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckDetailViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.ChangeContactPreferencesViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.TermsAndConditionViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.PriceBreakdownViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info.TariffsInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortCheckCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.breakdown.EnergyBreakdownDetailsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.customercare.CustomerCareIntroViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.customercare.CustomerCareViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.developer.RemoteFeatureTogglesViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.TeldeLixUsageViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDashboardTileViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDetailViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductDetailViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarRatingTileViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerContentViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerDashboardViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerLandingPageCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.fetchprofile.FetchProfileViewModel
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
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexProductCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.home.HomeScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ideal.IdealCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountSuccessViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.SteppingInstallmentAmountViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.institutions.InstitutionsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateOnboardingViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.meterreadings.MeterReadingsSubmittedViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtDetailViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.notifications.NotificationSettingsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.onboarding.IsmaMitaNexCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.order.details.OrderDetailsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceDetailsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecNotPossibleViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.pricecap.PriceCapUsageAndInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.NewSelfServiceViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.account.AccountSelectorViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.customerService.CustomerServiceViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.servicemessage.ServiceMessageCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.assetsSettings.TormeVikAssetsSettingsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.TormeVikButtonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikHomeViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.statusheader.TormeVikStatusHeaderViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule.TormeVikWeekScheduleViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorSettingsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorWidgetCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.ThermostatControlViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edit.TeldadorEditTemperaturePresetsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.TeldaDorEditTimeSlotViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.holiday.TeldaDorHolidayModeViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingSleepingTimeViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleContentViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.copy.CopyDayScheduleViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.edit.EditDayScheduleViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.AdvertisementViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.SolarHeatpumpBannerViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.SolarHeatpumpViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.WidgetsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoContractProductViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoDashboardViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoFinishedViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.update.UpdateMessageViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageMonthOverviewViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.usage.pricecap.UsagePriceCapWidgetViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.warningexplanation.WarningExplanationViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCarouselViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Builds the Koin module that registers the shared view models. Each entry is a factory: Koin
 * resolves the get() arguments by type from the modules loaded with it, so a missing binding for
 * any parameter fails only when that view model is first requested, not when the module loads.
 * Adding a constructor parameter to a view model means adding one get() here in the same position.
 */
private fun sharedViewModelModule() = module {
    viewModel { AdvanceCheckDetailViewModel(get()) }
    viewModel { AdvanceCheckInfoViewModel() }
    viewModel { BoilerComfortInfoViewModel() }
    viewModel { BoilerComfortCheckCommonViewModel(get()) }
    viewModel { ChangeContactPreferencesViewModel(get()) }
    viewModel { ChooseBoilerComfortSubscriptionCommonViewModel(get(), get(), get(), get()) }
    viewModel { CopyDayScheduleViewModel(get()) }
    viewModel { CustomerCareIntroViewModel(get(), get(), get()) }
    viewModel { CustomerCareViewModel() }
    viewModel { StartViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { EditDayScheduleViewModel(get()) }
    viewModel { ExCustomerLandingPageCommonViewModel() }
    viewModel { ExpandableCardGroupDefinition.ViewModel() }
    viewModel { DongleConnectivityDebugViewModel(get(), get(), get()) }
    viewModel { MitaNexProductCommonViewModel(get(), get(), get(), get()) }
    viewModel { HomeScreenViewModel(get(), get(), get()) }
    viewModel { IdealCommonViewModel(get()) }
    // InfoScreenViewModel is registered many times with the same two dependencies, told apart only
    // by qualifier. A caller must request it with the matching qualifier; the qualifier is the
    // only thing that selects which entry is used, since the factories themselves are identical.
    viewModel(InfoScreenQualifier.BUDGET_EXPLANATION.qualifier) { InfoScreenViewModel(get(), get()) }
    viewModel(InfoScreenQualifier.ENERGY_RADAR_EXPLANATION.qualifier) { InfoScreenViewModel(get(), get()) }
    viewModel(InfoScreenQualifier.SOLAR_EXPLANATION.qualifier) { InfoScreenViewModel(get(), get()) }
    viewModel(InfoScreenQualifier.TOTAL_COST_EXPLANATION.qualifier) { InfoScreenViewModel(get(), get()) }
    viewModel(InfoScreenQualifier.PRICE_CAP_EXPLANATION.qualifier) { InfoScreenViewModel(get(), get()) }
    viewModel(InfoScreenQualifier.PRICE_CAP_DETAILED_EXPLANATION.qualifier) {
        InfoScreenViewModel(
            get(),
            get()
        )
    }
    viewModel(InfoScreenQualifier.PRODUCT_INFO.qualifier) { InfoScreenViewModel(get(), get()) }
    viewModel(InfoScreenQualifier.YEAR_OVERVIEW_INFO.qualifier) { InfoScreenViewModel(get(), get()) }
    viewModel(InfoScreenQualifier.PRICE_CAP_SERVICE_MESSAGE.qualifier) {
        InfoScreenViewModel(
            get(),
            get()
        )
    }
    viewModel(InfoScreenQualifier.DYNAMIC_PRICES_OVERVIEW.qualifier) { InfoScreenViewModel(get(), get()) }
    viewModel(InfoScreenQualifier.DYNAMIC_PRICES_OVERVIEW_BANNER.qualifier) {
        InfoScreenViewModel(
            get(),
            get()
        )
    }
    viewModel { InstallmentAmountSuccessViewModel() }
    viewModel { IsmaMitaNexCommonViewModel(get(), get()) }
    viewModel { TalmeTecNotPossibleViewModel() }
    viewModel { MandateDetailCommonViewModel(get(), get(), get(), get()) }
    viewModel { MandateOnboardingViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { MeterDisruptionViewModel(get(), get()) }
    viewModel { MeterReadingsSubmittedViewModel(get()) }
    viewModel { NbaViewModel(get(), get(), get(), get(), get()) }
    viewModel { NbtViewModel(get(), get(), get(), get()) }
    // getOrNull() lets this last parameter resolve to null when no binding for its type is loaded,
    // so this view model can be created in setups where that dependency is absent. Changing it to
    // get() would make creation throw in those setups.
    viewModel { NbtDetailViewModel(get(), get(), get(), get(), get(), getOrNull()) }
    viewModel { NotificationSettingsViewModel(get()) }
    viewModel { UsagePriceCapWidgetViewModel(get(), get(), get(), get(), get()) }
    viewModel { PresetButtonGroupDefinition.ViewModel(get(), get()) }
    viewModel { ExCustomerDashboardViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { TeldadorEditTemperaturePresetsViewModel(get(), get(), get()) }
    viewModel { InstallmentAmountViewModel(get(), get()) }
    viewModel { LorveZoDashboardViewModel(get(), get(), get()) }
    // NewSelfServiceViewModel is bound under several SelfServiceScreenQualifier values with
    // identical construction; the qualifier alone distinguishes the screen that requests it.
    viewModel(SelfServiceScreenQualifier.TRACK_AND_TRACE.qualifier) {
        NewSelfServiceViewModel(
            get(),
            get()
        )
    }
    viewModel(SelfServiceScreenQualifier.FIXED_PRICING.qualifier) {
        NewSelfServiceViewModel(
            get(),
            get()
        )
    }
    viewModel { OrderDetailsViewModel(get()) }
    viewModel { LorveZoFinishedViewModel(get()) }
    // The edit and add time-slot entries build the same TeldaDorEditTimeSlotViewModel with the
    // same arguments. Separate qualifiers give each use its own definition, so both can be
    // requested independently by qualifier.
    viewModel(KoinQualifiers.SMART_HEATING_EDIT_TIME_SLOT_VIEW_MODEL.qualifier) {
        TeldaDorEditTimeSlotViewModel(get(), get(), get(), get())
    }
    viewModel(KoinQualifiers.SMART_HEATING_ADD_TIME_SLOT_VIEW_MODEL.qualifier) {
        TeldaDorEditTimeSlotViewModel(get(), get(), get(), get())
    }
    viewModel { TeldaDorHolidayModeViewModel(get(), get(), get()) }
    viewModel { TeldadorOnboardingSleepingTimeViewModel(get(), get(), get()) }
    viewModel { TeldadorOnboardingViewModel(get(), get(), get(), get()) }
    viewModel { TeldaDorSettingsViewModel(get(), get()) }
    // Onboarding and regular week-schedule content share one class and one dependency; the two
    // qualifiers keep the onboarding and regular definitions apart.
    viewModel(KoinQualifiers.SMART_HEATING_WEEK_SCHEDULE_ONBOARDING.qualifier) {
        TeldaDorWeekScheduleContentViewModel(get())
    }
    viewModel(KoinQualifiers.SMART_HEATING_WEEK_SCHEDULE_REGULAR.qualifier) {
        TeldaDorWeekScheduleContentViewModel(get())
    }
    viewModel { TeldaDorWeekScheduleViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { TeldaDorWidgetCommonViewModel(get()) }
    viewModel { SolarHeatpumpViewModel(get(), get(), get(), get(), get(), get()) }
    // StepperDefinition.ViewModel is registered twice, for time and for decimal amounts, again
    // separated only by qualifier.
    viewModel(KoinQualifiers.STEPPER_TIME.qualifier) {
        StepperDefinition.ViewModel(
            get(),
            get()
        )
    }
    viewModel(KoinQualifiers.STEPPER_DECIMAL_AMOUNT.qualifier) {
        StepperDefinition.ViewModel(
            get(),
            get()
        )
    }
    viewModel { SteppingInstallmentAmountViewModel(get(), get()) }
    viewModel { ThermostatControlViewModel(get(), get(), get()) }
    viewModel { UsageCarouselViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel(UsageOverviewScreenQualifier.MONTH_USAGE_OVERVIEW.qualifier) {
        UsageOverviewViewModel(
            get(),
            get()
        )
    }
    viewModel { UsageMonthOverviewViewModelImpl(get(), get(), get()) }
    viewModel { UpdateMessageViewModel(get()) }
    viewModel { PriceCapUsageAndInfoViewModel(get()) }
    viewModel { EnergyRadarRatingTileViewModel(get()) }
    viewModel { EnergyRadarProductViewModel(get(), get(), get()) }
    viewModel { EnergyRadarProductDetailViewModel(get(), get(), get()) }
    viewModel { DynamicPricingDashboardViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel(InfoScreenQualifier.DYNAMIC_PRICING_PRICE_TARIFF_EXPLANATION.qualifier) {
        InfoScreenViewModel(
            get(),
            get()
        )
    }
    viewModel(InfoScreenQualifier.DYNAMIC_PRICING_PRICE_USAGE_EXPLANATION.qualifier) {
        InfoScreenViewModel(
            get(),
            get()
        )
    }
    viewModel(SelfServiceScreenQualifier.DYNAMIC_PRICING.qualifier) {
        NewSelfServiceViewModel(
            get(),
            get()
        )
    }
    viewModel { TeldeLixOverviewViewModel(get(), get(), get(), get(), get()) }
    viewModel { TeldeLixUsageViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { FetchProfileViewModel(get(), get(), get(), get()) }
    viewModel { ServiceMessageCommonViewModel(get()) }
    viewModel(InfoScreenQualifier.PRODUCT_SWITCH.qualifier) { InfoScreenViewModel(get(), get()) }
    viewModel(InfoScreenQualifier.REDELIVERY_EXPLANATION.qualifier) { InfoScreenViewModel(get(), get()) }
    viewModel(InfoScreenQualifier.DYNAMIC_PRICING_PAYMENT_ADVICE.qualifier) {
        InfoScreenViewModel(
            get(),
            get()
        )
    }
    viewModel(InfoScreenQualifier.USAGE_COMPARISON.qualifier) { InfoScreenViewModel(get(), get()) }
    viewModel(InfoScreenQualifier.ADVICE_DETAIL_EXPLANATION.qualifier) { InfoScreenViewModel(get(), get()) }
    // The second argument uses getOrNull(), so WidgetsViewModel is still created when that type
    // has no binding, receiving null there.
    viewModel { WidgetsViewModel(get(), getOrNull(), get(), get(), get(), get(), get(), get()) }
    viewModel { CustomerServiceViewModel(get(), get(), get()) }
    viewModel { SolarHeatpumpBannerViewModel(get(), get(), get()) }
    viewModel(AdvertisementQualifier.HEATPUMP.qualifier) { AdvertisementViewModel(get(), get(), get()) }
    viewModel(InfoScreenQualifier.USAGE_PRODUCT_LIST_EXPLANATION.qualifier) {
        InfoScreenViewModel(
            get(),
            get()
        )
    }
    // FlowViewModel is bound both under FlowQualifier.DEMO and, a few lines below, without a
    // qualifier. A request without a qualifier resolves to the unqualified entry, not the demo
    // one.
    viewModel(FlowQualifier.DEMO.qualifier) { FlowViewModel(get(), get()) }
    viewModel { DemoFirstViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { DemoSecondViewModel(get(), get()) }
    viewModel { DemoFinishedViewModel(get(), get()) }
    viewModel { FlowViewModel(get(), get()) }
    viewModel { DongleIntroViewModel(get(), get(), get(), get()) }
    viewModel { DongleConnectBluetoothViewModel(get(), get(), get(), get(), get(), get(), get()) }
    // DongleErrorViewModel is declared three times with the same unqualified type. Koin keys
    // definitions by type and qualifier, so later declarations with the same key replace earlier
    // ones or are rejected, depending on whether definition overriding is allowed in the Koin
    // setup; only one of them can take effect.
    viewModel { DongleErrorViewModel(get(), get(), get(), get(), get()) }
    viewModel { DongleBluetoothErrorDetailViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { DongleErrorViewModel(get(), get(), get(), get(), get()) }
    viewModel { DongleErrorViewModel(get(), get(), get(), get(), get()) }
    viewModel { DongleWifiSelectionViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { DongleWifiPasswordViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { DongleConnectedViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { ActionBannerViewModel(get(), get(), get(), get()) }
    viewModel { EnergyInsightsDashboardTileViewModel(get(), get(), get(), get()) }
    viewModel { EnergyInsightsDetailViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { AccountSelectorViewModel(get(), get(), get(), get(), get()) }
    viewModel { PaymentAdviceViewModel(get(), get(), get(), get()) }
    viewModel { InstallmentAmountBuildupViewModel(get()) }
    viewModel { LorveZoContractProductViewModel(get(), get()) }
    viewModel { InstitutionsViewModel(get()) }
    // ProductsModel is a factory rather than a view model, so each injection receives a new
    // instance.
    factory { ProductsModel() }
    viewModel { PriceBreakdownViewModel(get()) }
    viewModel(InfoScreenQualifier.EXPLANATION_INFO.qualifier) { InfoScreenViewModel(get(), get()) }
    viewModel { TariffsInfoViewModel(get()) }
    viewModel { PaymentAdviceDetailsViewModel() }
    viewModel { WarningExplanationViewModel(get(), get()) }
    // This repeats the earlier ProductsModel, PriceBreakdownViewModel, EXPLANATION_INFO
    // InfoScreenViewModel and TariffsInfoViewModel declarations with the same type and qualifier,
    // so the same replace-or-reject behavior of duplicate definitions applies.
    factory { ProductsModel() }
    viewModel { AfcoFlowViewModel(get(), get(), get(), get(), get()) }
    viewModel { PriceBreakdownViewModel(get()) }
    viewModel(InfoScreenQualifier.EXPLANATION_INFO.qualifier) { InfoScreenViewModel(get(), get()) }
    viewModel { TariffsInfoViewModel(get()) }
    viewModel { TermsAndConditionViewModel(get()) }
    viewModel { TormeVikStatusHeaderViewModel(get(), get()) }
    viewModel { TormeVikHomeViewModel(get(), get(), get(), get(), get()) }
    viewModel { TormeVikButtonViewModel(get()) }
    viewModel { TormeVikAssetsSettingsViewModel(get(), get(), get(), get(), get()) }
    // This qualifier is built with named(...) on the enum value itself instead of its qualifier
    // property like the other InfoScreenQualifier entries. Koin matches qualifiers by value, so it
    // must be requested with the same named(...) form to be found.
    viewModel(named(InfoScreenQualifier.SMART_CHARGING_INTERVENTION)) { InfoScreenViewModel(get(), get()) }
    viewModel { TormeVikChargingSettingsViewModel(get(), get(), get(), get()) }
    viewModel { TormeVikWeekScheduleViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { EnergyBreakdownDetailsViewModel(get()) }
    viewModel { RemoteFeatureTogglesViewModel(get(), get(), get()) }
    // WarningExplanationViewModel has already been declared above under the same unqualified type,
    // so the rule for duplicate definitions applies here too.
    viewModel { WarningExplanationViewModel(get(), get()) }
    viewModel { ExCustomerContentViewModel(get(), get(), get(), get(), get()) }
}
