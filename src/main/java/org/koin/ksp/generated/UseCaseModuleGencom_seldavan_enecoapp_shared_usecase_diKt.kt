/*
 * Declares the Koin module that maps each use-case interface to the class that implements it, so
 * callers can ask the container for the interface alone. The `module` property on `UseCaseModule`
 * returns one shared module value. That value's builder lambda passes itself to
 * `registerUseCaseDefinitions104`, where every registration happens. Each registration pairs a
 * constructor call with `bind`, so one instance is reachable by its implementation type and by its
 * interface. The `get()` arguments are resolved from the same container only when an instance is
 * actually built. Most entries use `single`, which shares one instance per container. The block at
 * the end uses `factory`, which builds a new instance on every lookup.
 */
package org.koin.ksp.generated

import com.seldavan.enecoapp.shared.usecase.account.InitiateAccountCreateUseCase
import com.seldavan.enecoapp.shared.usecase.account.InitiateAccountCreateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.account.InitiateAccountResetUseCase
import com.seldavan.enecoapp.shared.usecase.account.InitiateAccountResetUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.account.RegisterAccountUseCase
import com.seldavan.enecoapp.shared.usecase.account.RegisterAccountUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.address.GetAddressUseCase
import com.seldavan.enecoapp.shared.usecase.address.GetAddressUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.advancepayment.GetAdvancePaymentAdviceUseCase
import com.seldavan.enecoapp.shared.usecase.advancepayment.GetAdvancePaymentAdviceUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.advancepayment.GetAdvancePaymentLimitsUseCase
import com.seldavan.enecoapp.shared.usecase.advancepayment.GetAdvancePaymentLimitsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.advancepayment.GetAdvancePaymentUseCase
import com.seldavan.enecoapp.shared.usecase.advancepayment.GetAdvancePaymentUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.advice.SaveUsefulAdviceUseCase
import com.seldavan.enecoapp.shared.usecase.advice.SaveUsefulAdviceUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.afco.GetContractExtensionUseCase
import com.seldavan.enecoapp.shared.usecase.afco.GetContractExtensionUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.afco.PlaceOrderUseCase
import com.seldavan.enecoapp.shared.usecase.afco.PlaceOrderUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.breakdown.GetMonthBreakdownUseCase
import com.seldavan.enecoapp.shared.usecase.breakdown.GetMonthBreakdownUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.breakdown.GetMonthlyBreakdownsPerYearUseCase
import com.seldavan.enecoapp.shared.usecase.breakdown.GetMonthlyBreakdownsPerYearUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsUseCase
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.cookie.GetCookiesUseCase
import com.seldavan.enecoapp.shared.usecase.cookie.GetCookiesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.cookie.RefreshPersistentCookieUseCase
import com.seldavan.enecoapp.shared.usecase.cookie.RefreshPersistentCookieUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.cookie.StoreCookiesUseCase
import com.seldavan.enecoapp.shared.usecase.cookie.StoreCookiesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.disabledbanners.IsBannerEnabledUseCase
import com.seldavan.enecoapp.shared.usecase.disabledbanners.IsBannerEnabledUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.disabledbanners.MarkBannerAsDisabledUseCase
import com.seldavan.enecoapp.shared.usecase.disabledbanners.MarkBannerAsDisabledUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.HasEnergyInsightsUseCase
import com.seldavan.enecoapp.shared.usecase.dongle.HasEnergyInsightsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.HasPowerNowInsightsUseCase
import com.seldavan.enecoapp.shared.usecase.dongle.HasPowerNowInsightsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.IsEligibleForDongleOnboardingUseCase
import com.seldavan.enecoapp.shared.usecase.dongle.IsEligibleForDongleOnboardingUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.PairDongleUseCase
import com.seldavan.enecoapp.shared.usecase.dongle.PairDongleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.RealtimeThuisStatusUseCase
import com.seldavan.enecoapp.shared.usecase.dongle.RealtimeThuisStatusUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.ShowRealtimeThuisMandateUseCase
import com.seldavan.enecoapp.shared.usecase.dongle.ShowRealtimeThuisMandateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.UnpairDongleUseCase
import com.seldavan.enecoapp.shared.usecase.dongle.UnpairDongleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixTodayUseCase
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixTodayUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixTomorrowUseCase
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixTomorrowUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixUseCase
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixUseCaseImp
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTariffChangeNotificationUseCase
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTariffChangeNotificationUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.elmeVel.GetElmeVelUseCase
import com.seldavan.enecoapp.shared.usecase.elmeVel.GetElmeVelUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.energyinsights.GetPowerNowUseCase
import com.seldavan.enecoapp.shared.usecase.energyinsights.GetPowerNowUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.energyinsights.GetUsageFlowUseCase
import com.seldavan.enecoapp.shared.usecase.energyinsights.GetUsageFlowUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureStringFlagUseCase
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureStringFlagUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueBooleanUseCase
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueBooleanUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueDoubleUseCase
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueDoubleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueFloatUseCase
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueFloatUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueIntegerUseCase
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueIntegerUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueStringUseCase
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueStringUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.IsFeatureOnUseCase
import com.seldavan.enecoapp.shared.usecase.experimentation.IsFeatureOnUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.attributes.AddOrUpdateAttributesUseCase
import com.seldavan.enecoapp.shared.usecase.experimentation.attributes.AddOrUpdateAttributesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.attributes.RemoveAttributesUseCase
import com.seldavan.enecoapp.shared.usecase.experimentation.attributes.RemoveAttributesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.happypoweroffer.ClearMitaNexOfferUseCase
import com.seldavan.enecoapp.shared.usecase.happypoweroffer.ClearMitaNexOfferUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.happypoweroffer.GetMitaNexOfferUseCase
import com.seldavan.enecoapp.shared.usecase.happypoweroffer.GetMitaNexOfferUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.happypoweroffer.SaveServiceProductInsightsEnabledUseCase
import com.seldavan.enecoapp.shared.usecase.happypoweroffer.SaveServiceProductInsightsEnabledUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.institutions.GetInstitutionsUseCase
import com.seldavan.enecoapp.shared.usecase.institutions.InstitutionsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.invoice.GetInvoiceDownloadInfoUseCase
import com.seldavan.enecoapp.shared.usecase.invoice.GetInvoiceDownloadInfoUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.invoices.GetVelmeTorUseCase
import com.seldavan.enecoapp.shared.usecase.invoices.GetVelmeTorUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.mandate.AllowMandateUseCase
import com.seldavan.enecoapp.shared.usecase.mandate.AllowMandateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.mandate.CancelMandateUseCase
import com.seldavan.enecoapp.shared.usecase.mandate.CancelMandateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.mandate.GetCancelledMandateUseCase
import com.seldavan.enecoapp.shared.usecase.mandate.GetCancelledMandateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.mandate.GetMandateUseCase
import com.seldavan.enecoapp.shared.usecase.mandate.GetMandateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.mandate.GetMandatesUseCase
import com.seldavan.enecoapp.shared.usecase.mandate.GetMandatesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.mandate.ShouldAskMandateUseCase
import com.seldavan.enecoapp.shared.usecase.mandate.ShouldAskMandateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.meterReading.GetMeterReadingDataUseCase
import com.seldavan.enecoapp.shared.usecase.meterReading.GetMeterReadingDataUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.meterReading.GetMetersUseCase
import com.seldavan.enecoapp.shared.usecase.meterReading.GetMetersUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.meterReading.GetOutstandingMeterReadingsUseCase
import com.seldavan.enecoapp.shared.usecase.meterReading.GetOutstandingMeterReadingsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.meterReading.GetReadingsUseCase
import com.seldavan.enecoapp.shared.usecase.meterReading.GetReadingsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.meterReading.ModifyMeterReadingsUseCase
import com.seldavan.enecoapp.shared.usecase.meterReading.ModifyMeterReadingsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.meterReading.SubmitMeterReadingsUseCase
import com.seldavan.enecoapp.shared.usecase.meterReading.SubmitMeterReadingsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.nba.ClearNbaCacheUseCase
import com.seldavan.enecoapp.shared.usecase.nba.ClearNbaCacheUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.nba.GetNbaUseCase
import com.seldavan.enecoapp.shared.usecase.nba.GetNbaUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.nba.SendNbaFeedbackUseCase
import com.seldavan.enecoapp.shared.usecase.nba.SendNbaFeedbackUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.talmetec.ConfirmTalmeTecUseCase
import com.seldavan.enecoapp.shared.usecase.talmetec.ConfirmTalmeTecUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.talmetec.GetTalmeTecProposalUseCase
import com.seldavan.enecoapp.shared.usecase.talmetec.GetTalmeTecProposalUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.talmetec.GetTalmeTecUseCase
import com.seldavan.enecoapp.shared.usecase.talmetec.GetTalmeTecUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.paymentplan.GetPaymentPlanUseCase
import com.seldavan.enecoapp.shared.usecase.paymentplan.GetPaymentPlanUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.preferences.GetPreferencesUseCase
import com.seldavan.enecoapp.shared.usecase.preferences.GetPreferencesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.preferences.SetPreferencesUseCase
import com.seldavan.enecoapp.shared.usecase.preferences.SetPreferencesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.products.GetContractExtensionOfferUseCase
import com.seldavan.enecoapp.shared.usecase.products.GetContractExtensionOfferUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.products.GetProductOffersUseCase
import com.seldavan.enecoapp.shared.usecase.products.GetProductOffersUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.products.GetProductStatusUseCase
import com.seldavan.enecoapp.shared.usecase.products.GetProductStatusUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.products.GetProductsUseCase
import com.seldavan.enecoapp.shared.usecase.products.GetProductsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.products.HasContractExtensionOfferUseCase
import com.seldavan.enecoapp.shared.usecase.products.HasContractExtensionOfferUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.profile.GetProfileUseCase
import com.seldavan.enecoapp.shared.usecase.profile.GetProfileUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.profile.HasProfileFeatureUseCase
import com.seldavan.enecoapp.shared.usecase.profile.HasProfileFeatureUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.pushmessage.GetPushMessagePreferencesUseCase
import com.seldavan.enecoapp.shared.usecase.pushmessage.GetPushMessagePreferencesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.pushmessage.SetPushMessagePreferencesUseCase
import com.seldavan.enecoapp.shared.usecase.pushmessage.SetPushMessagePreferencesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.pushnotifications.RemovePushSubscriptionUseCase
import com.seldavan.enecoapp.shared.usecase.pushnotifications.RemovePushSubscriptionUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.pushnotifications.SetPushSubscriptionUseCase
import com.seldavan.enecoapp.shared.usecase.pushnotifications.SetPushSubscriptionUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.GetSmartChargeDeviceInfoUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.GetSmartChargeDeviceInfoUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikInterventionUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikInterventionUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikSavingsRewardsUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikSavingsRewardsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikScheduleUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikScheduleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikStateUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikStateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.GetSmartVehicleLinkUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.GetSmartVehicleLinkUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.HasOnboardedTormeVikUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.HasOnboardedTormeVikUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.HasTormeVikUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.HasTormeVikUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.IsEligibleForTormeVikOnboardingUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.IsEligibleForTormeVikOnboardingUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.OnboardSmartVehicleUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.OnboardSmartVehicleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.ProvideTormeVikDeviceIdUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.ProvideTormeVikDeviceIdUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.PutSmartChargeScheduleUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.PutSmartChargeScheduleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.StartTormeVikScheduleUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.StartTormeVikScheduleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.StopTormeVikScheduleUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.StopTormeVikScheduleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.lorvezo.GetOrderStateUseCase
import com.seldavan.enecoapp.shared.usecase.lorvezo.GetOrderStateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.lorvezo.LorveZoUseCase
import com.seldavan.enecoapp.shared.usecase.lorvezo.LorveZoUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForDayUseCase
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForDayUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForDecadeUseCase
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForDecadeUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForMonthUseCase
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForMonthUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForWeekUseCase
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForWeekUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForYearByMonthUseCase
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForYearByMonthUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForYearByWeekUseCase
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForYearByWeekUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.user.ClearUserDataUseCase
import com.seldavan.enecoapp.shared.usecase.user.ClearUserDataUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.user.FlushTypedObjectUseCase
import com.seldavan.enecoapp.shared.usecase.user.FlushTypedObjectUseCaseImpl

import com.seldavan.enecoapp.shared.data.profile.usecase.GetSelectedAccountIdUseCase
import com.seldavan.enecoapp.shared.data.profile.usecase.GetSelectedAccountIdUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.di.UseCaseModule
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Every read of this getter returns the same top-level `Module` object declared below rather than
 * building a new one, so any two reads hand over the identical set of definitions.
 */
public val UseCaseModule.module: Module get() = com_seldavan_enecoapp_shared_usecase_di_UseCaseModule

/**
 * The `module` builder runs its lambda as soon as this property is initialised. That run only
 * records definitions; no use case is constructed until something is requested from a container
 * that loaded this module.
 */
public val com_seldavan_enecoapp_shared_usecase_di_UseCaseModule: Module = module {
  // `this` is the Module under construction. All definitions reach it through the helper, so the
  // builder lambda itself declares nothing.
  registerUseCaseDefinitions104(this)
}

/**
 * No `get()` runs while this function executes. Each lookup runs inside its lambda when the
 * container first needs a singleton, or on each request for a factory. So the order of
 * registrations does not affect lookups, and a dependency that no loaded module provides fails at
 * lookup time, not here.
 */
private fun registerUseCaseDefinitions104(module: Module) {
  // `single` records GetAddressUseCaseImpl as the primary type and `bind` adds GetAddressUseCase
  // to the same definition. A request for either type returns the one shared instance.
  module
      .single {
        // `get()` takes its type from the constructor parameter it fills, so each call is one
        // lookup by that parameter's type. This one-argument shape repeats through most of the
        // entries below.
        GetAddressUseCaseImpl(get())
      }
      .bind(GetAddressUseCase::class)

  // The lambda is kept by the container and, for a singleton, invoked once. Later requests for
  // GetAdvancePaymentAdviceUseCase return the stored result without calling the constructor again.
  module
      .single {GetAdvancePaymentAdviceUseCaseImpl(get())}
      .bind(GetAdvancePaymentAdviceUseCase::class)

  // The advice, limits and payment use cases are three independent singletons. Requesting one of
  // them never builds the other two.
  module
      .single {GetAdvancePaymentLimitsUseCaseImpl(get())}
      .bind(GetAdvancePaymentLimitsUseCase::class)

  module
      .single {GetAdvancePaymentUseCaseImpl(get())}
      .bind(GetAdvancePaymentUseCase::class)

  // GetContractExtensionUseCase is a different interface from GetContractExtensionOfferUseCase in
  // the products group, and each has its own binding. Requesting one does not satisfy a request
  // for the other.
  module
      .single {GetContractExtensionUseCaseImpl(get())}
      .bind(GetContractExtensionUseCase::class)

  // PlaceOrderUseCase is shared. Every caller that asks for it receives the same instance for the
  // lifetime of the container.
  module
      .single {PlaceOrderUseCaseImpl(get())}
      .bind(PlaceOrderUseCase::class)

  // The month breakdown and the per-year breakdowns are separate singletons, each built with one
  // lookup.
  module
      .single {GetMonthBreakdownUseCaseImpl(get())}
      .bind(GetMonthBreakdownUseCase::class)

  module
      .single {GetMonthlyBreakdownsPerYearUseCaseImpl(get())}
      .bind(GetMonthlyBreakdownsPerYearUseCase::class)

  // Each of the two `get()` calls takes the type of the parameter in its position. Reordering the
  // constructor's parameters needs no change here. If both parameters had the same type, both
  // calls would resolve to the same definition.
  module
      .single {GetContentForLabelsAsStateUseCaseImpl(get(), get())}
      .bind(GetContentForLabelsAsStateUseCase::class)

  // Like the as-state variant above, this takes two dependencies. As a singleton, it keeps the
  // ones it received at first construction for as long as the container lives.
  module
      .single {GetContentForLabelsUseCaseImpl(get(), get())}
      .bind(GetContentForLabelsUseCase::class)

  // Get, refresh and store are three separate cookie singletons. They can share cookie data only
  // through what their dependencies resolve to.
  module
      .single {GetCookiesUseCaseImpl(get())}
      .bind(GetCookiesUseCase::class)

  module
      .single {RefreshPersistentCookieUseCaseImpl(get())}
      .bind(RefreshPersistentCookieUseCase::class)

  module
      .single {StoreCookiesUseCaseImpl(get())}
      .bind(StoreCookiesUseCase::class)

  // Reading banner state takes two lookups, while MarkBannerAsDisabledUseCaseImpl below takes one.
  // Both are singletons, so any in-memory state either one holds is seen by all of its callers.
  module
      .single {IsBannerEnabledUseCaseImpl(get(), get())}
      .bind(IsBannerEnabledUseCase::class)

  module
      .single {MarkBannerAsDisabledUseCaseImpl(get())}
      .bind(MarkBannerAsDisabledUseCase::class)

  // Three lookups. All three dependencies must be resolvable the first time
  // HasEnergyInsightsUseCase is requested, or that request fails.
  module
      .single {HasEnergyInsightsUseCaseImpl(get(), get(), get())}
      .bind(HasEnergyInsightsUseCase::class)

  // The check for power-now insights needs only one dependency, unlike the three-lookup
  // energy-insights check above.
  module
      .single {HasPowerNowInsightsUseCaseImpl(get())}
      .bind(HasPowerNowInsightsUseCase::class)

  module
      .single {IsEligibleForDongleOnboardingUseCaseImpl(get())}
      .bind(IsEligibleForDongleOnboardingUseCase::class)

  // Pairing and unpairing are separate singletons with one lookup each. Neither references the
  // other in this module.
  module
      .single {PairDongleUseCaseImpl(get())}
      .bind(PairDongleUseCase::class)

  // The parentheses around the first `get()` only group the expression. It is still a plain lookup
  // typed by the first constructor parameter, just like the second call.
  module
      .single {RealtimeThuisStatusUseCaseImpl((get()),get())}
      .bind(RealtimeThuisStatusUseCase::class)

  // ShowRealtimeThuisMandateUseCase is registered in the dongle group, not with the mandate use
  // cases further down.
  module
      .single {ShowRealtimeThuisMandateUseCaseImpl(get())}
      .bind(ShowRealtimeThuisMandateUseCase::class)

  module
      .single {UnpairDongleUseCaseImpl(get())}
      .bind(UnpairDongleUseCase::class)

  // The today and tomorrow TeldeLix use cases are two singletons, each built from one dependency.
  // Requesting one does not build the other.
  module
      .single {GetTeldeLixTodayUseCaseImpl(get())}
      .bind(GetTeldeLixTodayUseCase::class)

  module
      .single {GetTeldeLixTomorrowUseCaseImpl(get())}
      .bind(GetTeldeLixTomorrowUseCase::class)

  // The implementation class name ends in `Imp`, unlike the `Impl` names around it. The binding to
  // `GetTeldeLixUseCase` is what lets callers look it up by interface.
  module
      .single {GetTeldeLixUseCaseImp(get())}
      .bind(GetTeldeLixUseCase::class)

  // GetElmeVelUseCase resolves to a single shared instance built with one lookup.
  module
      .single {GetElmeVelUseCaseImpl(get())}
      .bind(GetElmeVelUseCase::class)

  // GetPowerNowUseCaseImpl has four lookups, the most of any singleton in this function. Its first
  // construction resolves all four, and later requests return the stored instance without
  // resolving any of them again.
  module
      .single {GetPowerNowUseCaseImpl(get(), get(), get(), get())}
      .bind(GetPowerNowUseCase::class)

  // The usage-flow use case needs two dependencies, both resolved on its first request.
  module
      .single {GetUsageFlowUseCaseImpl(get(), get())}
      .bind(GetUsageFlowUseCase::class)

  // The seven experimentation use cases from here to IsFeatureOnUseCase each take one dependency
  // and are singletons. Each is built against whatever its dependency resolves to at its own first
  // request.
  module
      .single {GetFeatureStringFlagUseCaseImpl(get())}
      .bind(GetFeatureStringFlagUseCase::class)

  module
      .single {GetFeatureValueBooleanUseCaseImpl(get())}
      .bind(GetFeatureValueBooleanUseCase::class)

  module
      .single {GetFeatureValueDoubleUseCaseImpl(get())}
      .bind(GetFeatureValueDoubleUseCase::class)

  module
      .single {GetFeatureValueFloatUseCaseImpl(get())}
      .bind(GetFeatureValueFloatUseCase::class)

  module
      .single {GetFeatureValueIntegerUseCaseImpl(get())}
      .bind(GetFeatureValueIntegerUseCase::class)

  module
      .single {GetFeatureValueStringUseCaseImpl(get())}
      .bind(GetFeatureValueStringUseCase::class)

  module
      .single {IsFeatureOnUseCaseImpl(get())}
      .bind(IsFeatureOnUseCase::class)

  // Adding or updating attributes and removing them are separate singletons. They share state only
  // if their dependencies resolve to the same instance.
  module
      .single {AddOrUpdateAttributesUseCaseImpl(get())}
      .bind(AddOrUpdateAttributesUseCase::class)

  module
      .single {RemoveAttributesUseCaseImpl(get())}
      .bind(RemoveAttributesUseCase::class)

  // The clear and get offer use cases are independent singletons. Clearing goes through whatever
  // the clear use case's dependency resolves to, not through the get use case.
  module
      .single {ClearMitaNexOfferUseCaseImpl(get())}
      .bind(ClearMitaNexOfferUseCase::class)

  module
      .single {GetMitaNexOfferUseCaseImpl(get())}
      .bind(GetMitaNexOfferUseCase::class)

  // SaveServiceProductInsightsEnabledUseCase is registered in the same package group as the offer
  // use cases, as a singleton with one lookup.
  module
      .single {SaveServiceProductInsightsEnabledUseCaseImpl(get())}
      .bind(SaveServiceProductInsightsEnabledUseCase::class)

  // Here the implementation name differs from the interface name. Lookups must use
  // GetInstitutionsUseCase or InstitutionsUseCaseImpl, because no type named
  // GetInstitutionsUseCaseImpl is registered in this module.
  module
      .single {InstitutionsUseCaseImpl(get(), get())}
      .bind(GetInstitutionsUseCase::class)

  // GetVelmeTorUseCase comes from the `invoices` package and GetInvoiceDownloadInfoUseCase from
  // `invoice`. They are distinct types with separate registrations.
  module
      .single {GetVelmeTorUseCaseImpl(get())}
      .bind(GetVelmeTorUseCase::class)

  // CancelMandate, GetCancelledMandate, GetMandate, GetMandates and ShouldAskMandate are
  // singletons. AllowMandateUseCase is a factory in the final block, so it is the only mandate use
  // case rebuilt on each lookup.
  module
      .single {CancelMandateUseCaseImpl(get())}
      .bind(CancelMandateUseCase::class)

  module
      .single {GetCancelledMandateUseCaseImpl(get())}
      .bind(GetCancelledMandateUseCase::class)

  module
      .single {GetMandateUseCaseImpl(get())}
      .bind(GetMandateUseCase::class)

  // GetMandatesUseCaseImpl takes two dependencies, while the single-mandate lookup above takes
  // one.
  module
      .single {GetMandatesUseCaseImpl(get(), get())}
      .bind(GetMandatesUseCase::class)

  module
      .single {ShouldAskMandateUseCaseImpl(get())}
      .bind(ShouldAskMandateUseCase::class)

  // The six meter-reading use cases from here to SubmitMeterReadingsUseCase are singletons with
  // one dependency each. Even the modify and submit ones are shared instances, not rebuilt per
  // request.
  module
      .single {GetMeterReadingDataUseCaseImpl(get())}
      .bind(GetMeterReadingDataUseCase::class)

  module
      .single {GetMetersUseCaseImpl(get())}
      .bind(GetMetersUseCase::class)

  module
      .single {GetOutstandingMeterReadingsUseCaseImpl(get())}
      .bind(GetOutstandingMeterReadingsUseCase::class)

  module
      .single {GetReadingsUseCaseImpl(get())}
      .bind(GetReadingsUseCase::class)

  module
      .single {ModifyMeterReadingsUseCaseImpl(get())}
      .bind(ModifyMeterReadingsUseCase::class)

  module
      .single {SubmitMeterReadingsUseCaseImpl(get())}
      .bind(SubmitMeterReadingsUseCase::class)

  // Clearing the cache, fetching, and sending feedback are three separate singletons.
  // ClearNbaCacheUseCase reaches any cache only through its own resolved dependency.
  module
      .single {ClearNbaCacheUseCaseImpl(get())}
      .bind(ClearNbaCacheUseCase::class)

  module
      .single {GetNbaUseCaseImpl(get())}
      .bind(GetNbaUseCase::class)

  module
      .single {SendNbaFeedbackUseCaseImpl(get())}
      .bind(SendNbaFeedbackUseCase::class)

  // The confirm, proposal and get use cases for TalmeTec are three singletons, each built from one
  // lookup.
  module
      .single {ConfirmTalmeTecUseCaseImpl(get())}
      .bind(ConfirmTalmeTecUseCase::class)

  module
      .single {GetTalmeTecProposalUseCaseImpl(get())}
      .bind(GetTalmeTecProposalUseCase::class)

  module
      .single {GetTalmeTecUseCaseImpl(get())}
      .bind(GetTalmeTecUseCase::class)

  // GetPaymentPlanUseCase is a shared instance built with one lookup.
  module
      .single {GetPaymentPlanUseCaseImpl(get())}
      .bind(GetPaymentPlanUseCase::class)

  // The get and set preferences use cases are separate singletons. They see the same data only
  // through what their dependencies resolve to.
  module
      .single {GetPreferencesUseCaseImpl(get())}
      .bind(GetPreferencesUseCase::class)

  module
      .single {SetPreferencesUseCaseImpl(get())}
      .bind(SetPreferencesUseCase::class)

  // Four of the five products-package use cases are registered here as singletons.
  // GetProductStatusUseCase is the exception and is registered as a factory near the end.
  module
      .single {GetContractExtensionOfferUseCaseImpl(get())}
      .bind(GetContractExtensionOfferUseCase::class)

  module
      .single {GetProductOffersUseCaseImpl(get())}
      .bind(GetProductOffersUseCase::class)

  module
      .single {GetProductsUseCaseImpl(get())}
      .bind(GetProductsUseCase::class)

  module
      .single {HasContractExtensionOfferUseCaseImpl(get())}
      .bind(HasContractExtensionOfferUseCase::class)

  // The profile use case and the profile-feature check are independent singletons, each with one
  // lookup.
  module
      .single {GetProfileUseCaseImpl(get())}
      .bind(GetProfileUseCase::class)

  module
      .single {HasProfileFeatureUseCaseImpl(get())}
      .bind(HasProfileFeatureUseCase::class)

  // The push-message preference getter and setter are registered as two singletons with one
  // dependency each.
  module
      .single {GetPushMessagePreferencesUseCaseImpl(get())}
      .bind(GetPushMessagePreferencesUseCase::class)

  module
      .single {SetPushMessagePreferencesUseCaseImpl(get())}
      .bind(SetPushMessagePreferencesUseCase::class)

  // Removing and setting the push subscription are separate singletons. Neither holds the other.
  module
      .single {RemovePushSubscriptionUseCaseImpl(get())}
      .bind(RemovePushSubscriptionUseCase::class)

  module
      .single {SetPushSubscriptionUseCaseImpl(get())}
      .bind(SetPushSubscriptionUseCase::class)

  // From here to StopTormeVikScheduleUseCase, every tormevik use case is a singleton, and most of
  // them take two lookups. HasTormeVikUseCase, from the same package, is the only one registered
  // as a factory, in the final block.
  module
      .single {GetSmartChargeDeviceInfoUseCaseImpl(get(), get())}
      .bind(GetSmartChargeDeviceInfoUseCase::class)

  module
      .single {GetTormeVikInterventionUseCaseImpl(get(), get())}
      .bind(GetTormeVikInterventionUseCase::class)

  // Three lookups, one more than its tormevik neighbours. All three must resolve on the first
  // request for GetTormeVikSavingsRewardsUseCase.
  module
      .single {GetTormeVikSavingsRewardsUseCaseImpl(get(), get(), get())}
      .bind(GetTormeVikSavingsRewardsUseCase::class)

  module
      .single {GetTormeVikScheduleUseCaseImpl(get(), get())}
      .bind(GetTormeVikScheduleUseCase::class)

  module
      .single {GetTormeVikStateUseCaseImpl(get(), get())}
      .bind(GetTormeVikStateUseCase::class)

  // GetSmartVehicleLinkUseCase needs a single dependency, unlike the two-lookup tormevik entries
  // around it.
  module
      .single {GetSmartVehicleLinkUseCaseImpl(get())}
      .bind(GetSmartVehicleLinkUseCase::class)

  // HasOnboardedTormeVikUseCase takes two lookups and is shared by every caller.
  module
      .single {HasOnboardedTormeVikUseCaseImpl(get(), get())}
      .bind(HasOnboardedTormeVikUseCase::class)

  // The definition is resolved lazily. It is built the first time
  // `IsEligibleForTormeVikOnboardingUseCase` is requested, not when the module loads.
  module
      .single {IsEligibleForTormeVikOnboardingUseCaseImpl((get()),get())}
      .bind(IsEligibleForTormeVikOnboardingUseCase::class)

  // Onboarding a smart vehicle is a singleton with one lookup. Repeated onboarding calls go
  // through the same instance.
  module
      .single {OnboardSmartVehicleUseCaseImpl(get())}
      .bind(OnboardSmartVehicleUseCase::class)

  // ProvideTormeVikDeviceIdUseCase is built once with one dependency and reused afterwards.
  module
      .single {ProvideTormeVikDeviceIdUseCaseImpl(get())}
      .bind(ProvideTormeVikDeviceIdUseCase::class)

  // Putting a smart-charge schedule takes two dependencies, resolved on its first request.
  module
      .single {PutSmartChargeScheduleUseCaseImpl(get(), get())}
      .bind(PutSmartChargeScheduleUseCase::class)

  // Starting and stopping the schedule have the same two-lookup singleton shape, but they are
  // separate definitions with separate instances.
  module
      .single {StartTormeVikScheduleUseCaseImpl(get(), get())}
      .bind(StartTormeVikScheduleUseCase::class)

  module
      .single {StopTormeVikScheduleUseCaseImpl(get(), get())}
      .bind(StopTormeVikScheduleUseCase::class)

  // `LorveZoUseCase` is a singleton, while `GetOrderStateUseCase` in the same package is
  // registered as a factory further down. Changing either scope changes whether callers share an
  // instance.
  module
      .single {LorveZoUseCaseImpl(get(), get())}
      .bind(LorveZoUseCase::class)

  // The six usage use cases, from day through year-by-week, are singletons with one dependency
  // each. A request for one period never builds the others.
  module
      .single {GetUsageForDayUseCaseImpl(get())}
      .bind(GetUsageForDayUseCase::class)

  module
      .single {GetUsageForDecadeUseCaseImpl(get())}
      .bind(GetUsageForDecadeUseCase::class)

  module
      .single {GetUsageForMonthUseCaseImpl(get())}
      .bind(GetUsageForMonthUseCase::class)

  module
      .single {GetUsageForWeekUseCaseImpl(get())}
      .bind(GetUsageForWeekUseCase::class)

  module
      .single {GetUsageForYearByMonthUseCaseImpl(get())}
      .bind(GetUsageForYearByMonthUseCase::class)

  module
      .single {GetUsageForYearByWeekUseCaseImpl(get())}
      .bind(GetUsageForYearByWeekUseCase::class)

  // As a singleton, ClearUserDataUseCaseImpl is not rebuilt after it clears data. A later request
  // returns the instance built the first time.
  module
      .single {ClearUserDataUseCaseImpl(get())}
      .bind(ClearUserDataUseCase::class)

  // FlushTypedObjectUseCase is the last singleton. Everything after it in this function is a
  // factory.
  module
      .single {FlushTypedObjectUseCaseImpl(get())}
      .bind(FlushTypedObjectUseCase::class)

  // Factory definitions: a new instance is created on every lookup.
  module
      .factory {InitiateAccountCreateUseCaseImpl(get())}
      .bind(InitiateAccountCreateUseCase::class)

  // Resetting an account, like creating one, gets a fresh instance with one newly resolved
  // dependency on each request.
  module
      .factory {InitiateAccountResetUseCaseImpl(get())}
      .bind(InitiateAccountResetUseCase::class)

  // Each request for RegisterAccountUseCase builds a new instance. A caller holding an earlier one
  // keeps it unchanged.
  module
      .factory {RegisterAccountUseCaseImpl(get())}
      .bind(RegisterAccountUseCase::class)

  // SaveUsefulAdviceUseCase is a factory. Two callers asking for it receive two different
  // instances.
  module
      .factory {SaveUsefulAdviceUseCaseImpl(get())}
      .bind(SaveUsefulAdviceUseCase::class)

  // Five lookups, the most of any entry. Because this is a factory, all five are resolved again on
  // every request, although any that are singletons still return their shared instances.
  module
      .factory {GetTariffChangeNotificationUseCaseImpl(get(), get(), get(), get(), get())}
      .bind(GetTariffChangeNotificationUseCase::class)

  // The selected account id that GetTariffChangeNotificationUseCaseImpl reads.
  module
      .factory {GetSelectedAccountIdUseCaseImpl(get())}
      .bind(GetSelectedAccountIdUseCase::class)

  // GetInvoiceDownloadInfoUseCaseImpl is rebuilt per request with one lookup.
  module
      .factory {GetInvoiceDownloadInfoUseCaseImpl(get())}
      .bind(GetInvoiceDownloadInfoUseCase::class)

  // Each request builds a new AllowMandateUseCaseImpl and resolves its two dependencies again. The
  // extra parentheses around the first `get()` have no effect on the lookup.
  module
      .factory {AllowMandateUseCaseImpl((get()),get())}
      .bind(AllowMandateUseCase::class)

  // This is a factory, while the other product use cases are singletons. Its argument is
  // required and throws if it is not registered.
  module
      .factory {GetProductStatusUseCaseImpl(get())}
      .bind(GetProductStatusUseCase::class)

  // Four lookups on every request. The tormevik singletons above are not affected, because each
  // holds the dependencies resolved at its own first construction.
  module
      .factory {HasTormeVikUseCaseImpl(get(), get(), get(), get())}
      .bind(HasTormeVikUseCase::class)

  // This is a factory, so a fresh `GetOrderStateUseCase` is created for every lookup. This differs
  // from the singleton `LorveZoUseCase`.
  module
      .factory {GetOrderStateUseCaseImpl(get())}
      .bind(GetOrderStateUseCase::class)
}
