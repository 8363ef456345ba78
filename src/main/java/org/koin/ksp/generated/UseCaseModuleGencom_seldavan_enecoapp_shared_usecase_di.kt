/*
 * Registers use case implementations with Koin, binding each domain use case interface to one
 * implementation class inside a single module value. Definitions declared with single produce one
 * shared instance per Koin application, built lazily on first request; definitions declared with
 * factory build a fresh instance on every request. Every constructor argument is supplied by
 * get(), which Koin resolves by the parameter's declared type only when the use case itself is
 * first requested. A missing dependency therefore fails at that request, not when the module is
 * loaded. The module must be loaded into the running Koin application before any of these
 * interfaces can be injected.
 */
package org.koin.ksp.generated

import com.seldavan.enecoapp.shared.usecase.account.InitiateAccountCreateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.account.InitiateAccountResetUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.account.RegisterAccountUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.advancepayment.GetAdvancePaymentLimitsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.advancepayment.GetAdvancePaymentUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.advice.SaveUsefulAdviceUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.afco.GetContractExtensionUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.breakdown.GetMonthBreakdownUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.breakdown.GetMonthlyBreakdownsPerYearUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.cookie.GetCookiesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.cookie.StoreCookiesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.disabledbanners.IsBannerEnabledUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.HasPowerNowInsightsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.RealtimeThuisStatusUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixTomorrowUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixUseCaseImp
import com.seldavan.enecoapp.shared.usecase.energyinsights.GetUsageFlowUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueFloatUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueStringUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.attributes.AddOrUpdateAttributesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.happypoweroffer.ClearMitaNexOfferUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.happypoweroffer.SaveServiceProductInsightsEnabledUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.invoice.GetInvoiceDownloadInfoUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.invoices.GetVelmeTorUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.mandate.AllowMandateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.mandate.GetMandatesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.mandate.ShouldAskMandateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.meterReading.GetOutstandingMeterReadingsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.meterReading.ModifyMeterReadingsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.meterReading.SubmitMeterReadingsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.nba.GetNbaUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.talmetec.GetTalmeTecProposalUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.talmetec.GetTalmeTecUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.paymentplan.GetPaymentPlanUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.preferences.SetPreferencesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.products.GetContractExtensionOfferUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.products.GetProductOffersUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.products.GetProductStatusUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.products.GetProductsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.profile.GetProfileUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.profile.HasProfileFeatureUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.pushmessage.GetPushMessagePreferencesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.GetSmartChargeDeviceInfoUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikSavingsRewardsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikStateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.GetSmartVehicleLinkUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.HasTormeVikUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.OnboardSmartVehicleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.PutSmartChargeScheduleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.StartTormeVikScheduleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.StopTormeVikScheduleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.lorvezo.LorveZoUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForDayUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForDecadeUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForYearByMonthUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForYearByWeekUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.user.ClearUserDataUseCaseImpl
import org.koin.core.module.Module
import org.koin.dsl.module

// Koin module wiring for the use case layer: each use case implementation is resolved from scope.
val com_seldavan_enecoapp_shared_usecase_di_UseCaseModule: Module = module {
    // With single, the first request runs this lambda and every later request for
    // GetAdvancePaymentLimitsUseCase returns that same object until Koin is stopped, so any
    // mutable state the implementation holds is shared by all callers.
    single<com.seldavan.enecoapp.shared.domain.usecase.GetAdvancePaymentLimitsUseCase>{ GetAdvancePaymentLimitsUseCaseImpl(get(),) }
    single<com.seldavan.enecoapp.shared.domain.usecase.GetAdvancePaymentUseCase>{ GetAdvancePaymentUseCaseImpl(get(),) }
    // Each get() resolves one constructor parameter by its own type, in declaration order. Adding
    // a parameter to GetContractExtensionUseCaseImpl means adding a matching get() here, or this
    // line stops compiling.
    single<com.seldavan.enecoapp.shared.domain.usecase.GetContractExtensionUseCase>{ GetContractExtensionUseCaseImpl(get(),get(),) }
    single<com.seldavan.enecoapp.shared.domain.usecase.GetMonthBreakdownUseCase>{ GetMonthBreakdownUseCaseImpl(get(),) }
    single<com.seldavan.enecoapp.shared.domain.usecase.GetMonthlyBreakdownsPerYearUseCase>{ GetMonthlyBreakdownsPerYearUseCaseImpl(get(),) }
    // Koin looks up the dependency only at first request. If no definition exists for the
    // parameter's type, get() throws there and no instance is cached, so a later request tries
    // again.
    single<com.seldavan.enecoapp.shared.domain.usecase.GetContentForLabelsUseCase>{ GetContentForLabelsUseCaseImpl(get(),) }
    single<com.seldavan.enecoapp.shared.domain.usecase.GetCookiesUseCase>{ GetCookiesUseCaseImpl(get(),) }
    // Takes two dependencies. Since this is a single, both are captured once at creation, and any
    // later change to their bindings does not reach the existing instance.
    single<com.seldavan.enecoapp.shared.domain.usecase.StoreCookiesUseCase>{ StoreCookiesUseCaseImpl(get(),get(),) }
    single<com.seldavan.enecoapp.shared.domain.usecase.IsBannerEnabledUseCase>{ IsBannerEnabledUseCaseImpl(get(),) }
    single<com.seldavan.enecoapp.shared.domain.usecase.HasPowerNowInsightsUseCase>{ HasPowerNowInsightsUseCaseImpl(get(),) }
    // Like its neighbours, this single receives whatever its one dependency's own definition
    // yields at first request. If that dependency is a factory, this use case keeps that one
    // instance for the rest of the application.
    single<com.seldavan.enecoapp.shared.domain.usecase.RealtimeThuisStatusUseCase>{ RealtimeThuisStatusUseCaseImpl(get(),) }
    single<com.seldavan.enecoapp.shared.domain.usecase.GetTeldeLixTomorrowUseCase>{ GetTeldeLixTomorrowUseCaseImpl(get(),) }
    // Only the interface type in the angle brackets is registered, so callers must ask for
    // GetTeldeLixUseCase. Asking for the implementation class directly finds no definition.
    single<com.seldavan.enecoapp.shared.domain.usecase.GetTeldeLixUseCase>{ GetTeldeLixUseCaseImp(get(),) }
    // The binding key is the fully qualified interface in the domain.usecase package. Callers that
    // inject a different interface type with a similar name will not match this definition.
    single<com.seldavan.enecoapp.shared.domain.usecase.GetUsageFlowUseCase>{ GetUsageFlowUseCaseImpl(get(),) }
    single<com.seldavan.enecoapp.shared.domain.usecase.GetFeatureValueFloatUseCase>{ GetFeatureValueFloatUseCaseImpl(get(),) }
    single<com.seldavan.enecoapp.shared.domain.usecase.GetFeatureValueStringUseCase>{ GetFeatureValueStringUseCaseImpl(get(),) }
    single<com.seldavan.enecoapp.shared.domain.usecase.AddOrUpdateAttributesUseCase>{ AddOrUpdateAttributesUseCaseImpl(get(),) }
    // One constructor argument comes from get(). Its type is fixed by the constructor signature,
    // so the definition that matches it lives in another loaded module.
    single<com.seldavan.enecoapp.shared.domain.usecase.ClearMitaNexOfferUseCase>{ ClearMitaNexOfferUseCaseImpl(get(),) }
    single<com.seldavan.enecoapp.shared.domain.usecase.SaveServiceProductInsightsEnabledUseCase>{ SaveServiceProductInsightsEnabledUseCaseImpl(get(),) }
    single<com.seldavan.enecoapp.shared.domain.usecase.GetVelmeTorUseCase>{ GetVelmeTorUseCaseImpl(get(),) }
    // Declaration order inside the module does not affect resolution. Because get() is lazy, this
    // definition may depend on one declared below it or in another module.
    single<com.seldavan.enecoapp.shared.domain.usecase.GetMandatesUseCase>{ GetMandatesUseCaseImpl(get(),) }
    single<com.seldavan.enecoapp.shared.domain.usecase.ShouldAskMandateUseCase>{ ShouldAskMandateUseCaseImpl(get(),) }
    single<com.seldavan.enecoapp.shared.domain.usecase.GetOutstandingMeterReadingsUseCase>{ GetOutstandingMeterReadingsUseCaseImpl(get(),) }
    single<com.seldavan.enecoapp.shared.domain.usecase.ModifyMeterReadingsUseCase>{ ModifyMeterReadingsUseCaseImpl(get(),) }
    // As a single, one instance of this use case serves every caller. Concurrent calls reach the
    // same object, so the implementation must tolerate overlapping use.
    single<com.seldavan.enecoapp.shared.domain.usecase.SubmitMeterReadingsUseCase>{ SubmitMeterReadingsUseCaseImpl(get(),) }
    single<com.seldavan.enecoapp.shared.domain.usecase.GetNbaUseCase>{ GetNbaUseCaseImpl(get(),) }
    single<com.seldavan.enecoapp.shared.domain.usecase.GetTalmeTecProposalUseCase>{ GetTalmeTecProposalUseCaseImpl(get(),) }
    single<com.seldavan.enecoapp.shared.domain.usecase.GetTalmeTecUseCase>{ GetTalmeTecUseCaseImpl(get(),) }
    // This is the last single. Every definition from here to the end of the module is a factory.
    single<com.seldavan.enecoapp.shared.domain.usecase.GetPaymentPlanUseCase>{ GetPaymentPlanUseCaseImpl(get(),) }
    // factory runs this lambda on every get or inject, so SetPreferencesUseCaseImpl keeps nothing
    // between resolutions. Its dependency is also resolved again each time, subject to that
    // dependency's own scope.
    factory<com.seldavan.enecoapp.shared.domain.usecase.SetPreferencesUseCase>{ SetPreferencesUseCaseImpl(get(),) }
    factory<com.seldavan.enecoapp.shared.domain.usecase.GetContractExtensionOfferUseCase>{ GetContractExtensionOfferUseCaseImpl(get(),) }
    factory<com.seldavan.enecoapp.shared.domain.usecase.GetProductOffersUseCase>{ GetProductOffersUseCaseImpl(get(),) }
    // A single that declares GetProductsUseCase as a constructor parameter would hold one
    // factory-made instance for good. Only direct injection sites receive a new object per
    // request.
    factory<com.seldavan.enecoapp.shared.domain.usecase.GetProductsUseCase>{ GetProductsUseCaseImpl(get(),) }
    factory<com.seldavan.enecoapp.shared.domain.usecase.HasProfileFeatureUseCase>{ HasProfileFeatureUseCaseImpl(get(),) }
    factory<com.seldavan.enecoapp.shared.domain.usecase.GetProfileUseCase>{ GetProfileUseCaseImpl(get(),) }
    factory<com.seldavan.enecoapp.shared.domain.usecase.GetPushMessagePreferencesUseCase>{ GetPushMessagePreferencesUseCaseImpl(get(),) }
    // Each request builds a new GetSmartChargeDeviceInfoUseCaseImpl, so two screens injecting it
    // receive distinct objects and share only what their common dependency shares.
    factory<com.seldavan.enecoapp.shared.domain.usecase.GetSmartChargeDeviceInfoUseCase>{ GetSmartChargeDeviceInfoUseCaseImpl(get(),) }
    factory<com.seldavan.enecoapp.shared.domain.usecase.GetTormeVikSavingsRewardsUseCase>{ GetTormeVikSavingsRewardsUseCaseImpl(get(),) }
    factory<com.seldavan.enecoapp.shared.domain.usecase.GetTormeVikStateUseCase>{ GetTormeVikStateUseCaseImpl(get(),) }
    factory<com.seldavan.enecoapp.shared.domain.usecase.GetSmartVehicleLinkUseCase>{ GetSmartVehicleLinkUseCaseImpl(get(),) }
    factory<com.seldavan.enecoapp.shared.domain.usecase.OnboardSmartVehicleUseCase>{ OnboardSmartVehicleUseCaseImpl(get(),) }
    // Same factory pattern. Changing this to single would make every caller share one instance,
    // which changes behaviour if the implementation holds per-call state.
    factory<com.seldavan.enecoapp.shared.domain.usecase.PutSmartChargeScheduleUseCase>{ PutSmartChargeScheduleUseCaseImpl(get(),) }
    factory<com.seldavan.enecoapp.shared.domain.usecase.StartTormeVikScheduleUseCase>{ StartTormeVikScheduleUseCaseImpl(get(),) }
    factory<com.seldavan.enecoapp.shared.domain.usecase.StopTormeVikScheduleUseCase>{ StopTormeVikScheduleUseCaseImpl(get(),) }
    // LorveZoUseCaseImpl takes one dependency resolved by type at each request.
    factory<com.seldavan.enecoapp.shared.domain.usecase.LorveZoUseCase>{ LorveZoUseCaseImpl(get(),) }
    factory<com.seldavan.enecoapp.shared.domain.usecase.GetUsageForDayUseCase>{ GetUsageForDayUseCaseImpl(get(),) }
    factory<com.seldavan.enecoapp.shared.domain.usecase.GetUsageForDecadeUseCase>{ GetUsageForDecadeUseCaseImpl(get(),) }
    factory<com.seldavan.enecoapp.shared.domain.usecase.GetUsageForYearByMonthUseCase>{ GetUsageForYearByMonthUseCaseImpl(get(),) }
    factory<com.seldavan.enecoapp.shared.domain.usecase.GetUsageForYearByWeekUseCase>{ GetUsageForYearByWeekUseCaseImpl(get(),) }
    // Three get() calls fill ClearUserDataUseCaseImpl's three constructor parameters in order.
    // Each is resolved by its own type, so two parameters of the same type would receive the same
    // definition.
    factory<com.seldavan.enecoapp.shared.domain.usecase.ClearUserDataUseCase>{ ClearUserDataUseCaseImpl(get(),get(),get(),) }
    // This interface lives in the domain.usecase.account subpackage. The fully qualified type is
    // the lookup key, so callers must inject exactly this type.
    factory<com.seldavan.enecoapp.shared.domain.usecase.account.InitiateAccountResetUseCase>{ InitiateAccountResetUseCaseImpl(get(),) }
    factory<com.seldavan.enecoapp.shared.domain.usecase.account.InitiateAccountCreateUseCase>{ InitiateAccountCreateUseCaseImpl(get(),) }
    // Two dependencies are resolved freshly for every new RegisterAccountUseCaseImpl, because the
    // definition is a factory.
    factory<com.seldavan.enecoapp.shared.domain.usecase.account.RegisterAccountUseCase>{ RegisterAccountUseCaseImpl(get(),get(),) }
    factory<com.seldavan.enecoapp.shared.domain.usecase.advice.SaveUsefulAdviceUseCase>{ SaveUsefulAdviceUseCaseImpl(get(),) }
    // Three dependencies are required. If any one of them lacks a definition, every request for
    // GetInvoiceDownloadInfoUseCase fails, even when the other two would resolve.
    factory<com.seldavan.enecoapp.shared.domain.usecase.invoice.GetInvoiceDownloadInfoUseCase>{ GetInvoiceDownloadInfoUseCaseImpl(get(),get(),get(),) }
    factory<com.seldavan.enecoapp.shared.domain.usecase.mandate.AllowMandateUseCase>{ AllowMandateUseCaseImpl(get(),) }
    // This definition sits after the subpackage registrations yet binds an interface in the base
    // domain.usecase package. Its position has no effect on lookup.
    factory<com.seldavan.enecoapp.shared.domain.usecase.GetProductStatusUseCase>{ GetProductStatusUseCaseImpl(get(),) }
    // The final binding in the module. As a factory, it yields a new HasTormeVikUseCaseImpl on
    // each request, built with one dependency resolved by type.
    factory<com.seldavan.enecoapp.shared.domain.usecase.HasTormeVikUseCase>{ HasTormeVikUseCaseImpl(get(),) }
}
