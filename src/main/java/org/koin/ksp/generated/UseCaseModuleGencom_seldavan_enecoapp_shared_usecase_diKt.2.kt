/*
 * Builds one Koin module that tells the container how to create each use case implementation
 * listed here. The extension property hands out the single top-level Module value, which callers
 * load into Koin. Building the module only records definitions; no use case is constructed until
 * something asks for it. Every entry is a factory, so each request runs the constructor again and
 * returns a fresh object, with no state shared between requests. Constructor dependencies are
 * looked up from the container by type at that moment, either inferred from a constructor
 * reference or named explicitly in a lambda.
 */
package org.koin.ksp.generated

import com.seldavan.enecoapp.shared.data.profile.usecase.GetSelectedAccountIdUseCase
import com.seldavan.enecoapp.shared.repository.account.AccountRepository
import com.seldavan.enecoapp.shared.repository.advice.AdviceRepository
import com.seldavan.enecoapp.shared.repository.remoteconfig.ProvidesRemoteFeatureToggles
import com.seldavan.enecoapp.shared.repository.resource.ResourceRepository
import com.seldavan.enecoapp.shared.usecase.account.InitiateAccountCreateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.account.InitiateAccountResetUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.account.RegisterAccountUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.address.GetAddressUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.advancepayment.GetAdvancePaymentAdviceUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.advice.SaveUsefulAdviceUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.afco.PlaceOrderUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsUseCase
import com.seldavan.enecoapp.shared.usecase.cookie.RefreshPersistentCookieUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.di.UseCaseModule
import com.seldavan.enecoapp.shared.usecase.disabledbanners.MarkBannerAsDisabledUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.HasEnergyInsightsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.IsEligibleForDongleOnboardingUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.PairDongleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.ShowRealtimeThuisMandateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.UnpairDongleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixTodayUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTariffChangeNotificationUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.elmeVel.GetElmeVelUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.energyinsights.GetPowerNowUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureStringFlagUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueBooleanUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueDoubleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueIntegerUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.IsFeatureOnUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.attributes.RemoveAttributesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.happypoweroffer.GetMitaNexOfferUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.institutions.InstitutionsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.invoice.GetInvoiceDownloadInfoUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.mandate.CancelMandateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.mandate.GetCancelledMandateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.mandate.GetMandateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.meterReading.GetMeterReadingDataUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.meterReading.GetMetersUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.meterReading.GetReadingsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.nba.ClearNbaCacheUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.nba.SendNbaFeedbackUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.talmetec.ConfirmTalmeTecUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.preferences.GetPreferencesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.products.HasContractExtensionOfferUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.profile.GetProfileUseCase
import com.seldavan.enecoapp.shared.usecase.pushmessage.SetPushMessagePreferencesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.pushnotifications.RemovePushSubscriptionUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.pushnotifications.SetPushSubscriptionUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikInterventionUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikScheduleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.HasOnboardedTormeVikUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.IsEligibleForTormeVikOnboardingUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.ProvideTormeVikDeviceIdUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.lorvezo.GetOrderDynamicProductsUseCase
import com.seldavan.enecoapp.shared.usecase.lorvezo.GetOrderStateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForMonthUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForWeekUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.user.FlushTypedObjectUseCaseImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * The getter only returns the top-level value, so every read yields the same Module object. Its
 * module block runs once, when that value is initialized, and all callers share that one set of
 * definitions.
 */
public val UseCaseModule.module: Module get() = com_seldavan_enecoapp_shared_usecase_di_UseCaseModule

/**
 * None of these definitions adds a bind or secondary type, so each is keyed by the concrete class
 * it creates. A lookup must name that class, for example get<PairDongleUseCaseImpl>().
 */
public val com_seldavan_enecoapp_shared_usecase_di_UseCaseModule: Module = module {
  // factoryOf takes a constructor reference and resolves every parameter with get() of that
  // parameter's declared type. Two calls to get<GetAddressUseCaseImpl>() therefore give two
  // distinct objects, and each one fetches its dependencies anew.
  factoryOf(::GetAddressUseCaseImpl)
  factoryOf(::GetAdvancePaymentAdviceUseCaseImpl)
  factoryOf(::PlaceOrderUseCaseImpl)
  factoryOf(::GetContentForLabelsAsStateUseCaseImpl)
  factoryOf(::RefreshPersistentCookieUseCaseImpl)
  factoryOf(::MarkBannerAsDisabledUseCaseImpl)
  factoryOf(::HasEnergyInsightsUseCaseImpl)
  factoryOf(::IsEligibleForDongleOnboardingUseCaseImpl)
  factoryOf(::PairDongleUseCaseImpl)
  factoryOf(::ShowRealtimeThuisMandateUseCaseImpl)
  factoryOf(::UnpairDongleUseCaseImpl)
  factoryOf(::GetTeldeLixTodayUseCaseImpl)
  factoryOf(::GetElmeVelUseCaseImpl)
  factoryOf(::GetPowerNowUseCaseImpl)
  factoryOf(::GetFeatureStringFlagUseCaseImpl)
  factoryOf(::GetFeatureValueBooleanUseCaseImpl)
  factoryOf(::GetFeatureValueDoubleUseCaseImpl)
  factoryOf(::GetFeatureValueIntegerUseCaseImpl)
  factoryOf(::IsFeatureOnUseCaseImpl)
  factoryOf(::RemoveAttributesUseCaseImpl)
  factoryOf(::GetMitaNexOfferUseCaseImpl)
  factoryOf(::InstitutionsUseCaseImpl)
  factoryOf(::CancelMandateUseCaseImpl)
  factoryOf(::GetCancelledMandateUseCaseImpl)
  factoryOf(::GetMandateUseCaseImpl)
  factoryOf(::GetMeterReadingDataUseCaseImpl)
  factoryOf(::GetMetersUseCaseImpl)
  factoryOf(::GetReadingsUseCaseImpl)
  factoryOf(::ClearNbaCacheUseCaseImpl)
  factoryOf(::SendNbaFeedbackUseCaseImpl)
  factoryOf(::ConfirmTalmeTecUseCaseImpl)
  factoryOf(::GetPreferencesUseCaseImpl)
  factoryOf(::HasContractExtensionOfferUseCaseImpl)
  factoryOf(::SetPushMessagePreferencesUseCaseImpl)
  factoryOf(::RemovePushSubscriptionUseCaseImpl)
  factoryOf(::SetPushSubscriptionUseCaseImpl)
  factoryOf(::GetTormeVikInterventionUseCaseImpl)
  factoryOf(::GetTormeVikScheduleUseCaseImpl)
  factoryOf(::HasOnboardedTormeVikUseCaseImpl)
  factoryOf(::IsEligibleForTormeVikOnboardingUseCaseImpl)
  factoryOf(::ProvideTormeVikDeviceIdUseCaseImpl)
  factoryOf(::GetUsageForMonthUseCaseImpl)
  factoryOf(::GetUsageForWeekUseCaseImpl)
  factoryOf(::FlushTypedObjectUseCaseImpl)
  // The lambda form names the dependency type explicitly, and get<AccountRepository>() runs on
  // every request. If no AccountRepository definition is loaded, Koin throws when this use case is
  // requested, not when the module is loaded.
  factory { InitiateAccountCreateUseCaseImpl(get<AccountRepository>()) }
  factory { InitiateAccountResetUseCaseImpl(get<AccountRepository>()) }
  factory { RegisterAccountUseCaseImpl(get<AccountRepository>()) }
  // Same pattern, with AdviceRepository as the only dependency, resolved on each request.
  factory { SaveUsefulAdviceUseCaseImpl(get<AdviceRepository>()) }
  // Five dependencies are resolved in argument order, each through its abstraction type rather
  // than an implementation class. Whichever definitions provide those types decide what this use
  // case receives. If any of the five cannot be resolved, construction fails and no instance is
  // returned.
  factory {
    GetTariffChangeNotificationUseCaseImpl(
      get<GetProfileUseCase>(),
      get<GetSelectedAccountIdUseCase>(),
      get<GetContentForLabelsUseCase>(),
      get<GetOrderDynamicProductsUseCase>(),
      get<ProvidesRemoteFeatureToggles>()
    )
  }
  // ResourceRepository is resolved by type on each request, so an override of that definition
  // changes what later instances receive.
  factory { GetInvoiceDownloadInfoUseCaseImpl(get<ResourceRepository>()) }
  // Its position after the lambda entries does not matter, because Koin resolves definitions by
  // type at request time. Its constructor parameters can come from anything registered here or in
  // other loaded modules.
  factoryOf(::GetOrderStateUseCaseImpl)
}
