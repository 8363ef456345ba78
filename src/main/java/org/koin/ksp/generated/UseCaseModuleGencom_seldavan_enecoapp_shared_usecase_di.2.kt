/*
 * Builds shared use-case objects by calling each constructor with arguments fetched from a Koin
 * Scope. Every provider has the same shape: it takes the scope and a ParametersHolder and returns
 * a freshly constructed instance. Each argument comes from _scope.get(), which picks the
 * definition by the constructor parameter's declared type. Some use cases take other use cases as
 * arguments, so resolving one can start a chain: GetPowerNowUseCaseImpl needs
 * hasPowerNowInsightsUseCase, which needs realtimeThuisStatus, which needs
 * hasEnergyInsightsUseCase. Every requested type must have a definition reachable from the scope,
 * or Koin throws when the provider runs.
 */
package org.koin.ksp.generated

import com.seldavan.enecoapp.shared.usecase.address.GetAddressUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.advancepayment.GetAdvancePaymentAdviceUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.advancepayment.GetAdvancePaymentLimitsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.advancepayment.GetAdvancePaymentUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.cookie.GetCookiesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.cookie.RefreshPersistentCookieUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.cookie.StoreCookiesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.disabledbanners.IsBannerEnabledUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.disabledbanners.MarkBannerAsDisabledUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.HasEnergyInsightsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.HasPowerNowInsightsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.IsEligibleForDongleOnboardingUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.PairDongleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.RealtimeThuisStatusUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.ShowRealtimeThuisMandateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.dongle.UnpairDongleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixTodayUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixTomorrowUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixUseCaseImp
import com.seldavan.enecoapp.shared.usecase.elmeVel.GetElmeVelUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.energyinsights.GetPowerNowUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.energyinsights.GetUsageFlowUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureStringFlagUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueBooleanUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueDoubleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueFloatUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueIntegerUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.mandate.AllowMandateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.products.GetProductStatusUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.HasTormeVikUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.lorvezo.GetOrderStateUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Private functions that each build one use case from the dependencies resolved in the given scope.
private fun provideGetAddressUseCaseImpl(_scope: Scope, _params: ParametersHolder): GetAddressUseCaseImpl =
    GetAddressUseCaseImpl(
      addressRepository = _scope.get(),
    )

/**
 * Needs only the advice repository, so it fails only if that repository's type cannot be resolved.
 */
private fun provideGetAdvancePaymentAdviceUseCaseImpl(_scope: Scope, _params: ParametersHolder): GetAdvancePaymentAdviceUseCaseImpl =
    GetAdvancePaymentAdviceUseCaseImpl(
      advancePaymentAdviceRepository = _scope.get(),
    )

/**
 * This provider and the refresh and store cookie providers each ask for the same cookieRepository
 * type, so all three cookie use cases get whatever the scope supplies for it.
 */
private fun provideGetCookiesUseCaseImpl(_scope: Scope, _params: ParametersHolder): GetCookiesUseCaseImpl =
    GetCookiesUseCaseImpl(
      cookieRepository = _scope.get(),
    )

/**
 * The two get() calls run in argument order, so mandateRepository is resolved before
 * clearMitaNexOffer; if the first throws, the second is never attempted.
 */
private fun provideAllowMandateUseCaseImpl(_scope: Scope, _params: ParametersHolder): AllowMandateUseCaseImpl =
    AllowMandateUseCaseImpl(
      mandateRepository = _scope.get(),
      clearMitaNexOffer = _scope.get(),
    )

private fun provideGetProductStatusUseCaseImpl(_scope: Scope, _params: ParametersHolder): GetProductStatusUseCaseImpl =
    GetProductStatusUseCaseImpl(
      productsRepository = _scope.get(),
    )

/**
 * Arguments are passed by name, so renaming a constructor parameter breaks this call at compile
 * time, while reordering the parameters does not.
 */
private fun provideHasTormeVikUseCaseImpl(_scope: Scope, _params: ParametersHolder): HasTormeVikUseCaseImpl =
    HasTormeVikUseCaseImpl(
      isAppScopeRemoteFeatureToggleEnabled = _scope.get(),
      isAppScopeLocalFeatureToggleEnabled = _scope.get(),
      isDynamicPricingUserProvider = _scope.get(),
      hasProfileFeatureUseCase = _scope.get(),
    )

/**
 * Resolves lorveZoRepository by its type and hands it to the order-state use case.
 */
private fun provideGetOrderStateUseCaseImpl(_scope: Scope, _params: ParametersHolder): GetOrderStateUseCaseImpl =
    GetOrderStateUseCaseImpl(
      lorveZoRepository = _scope.get(),
    )

/**
 * Uses the same cookieRepository type as the get and store cookie providers.
 */
private fun provideRefreshPersistentCookieUseCaseImpl(_scope: Scope, _params: ParametersHolder): RefreshPersistentCookieUseCaseImpl =
    RefreshPersistentCookieUseCaseImpl(
      cookieRepository = _scope.get(),
    )

/**
 * Uses the same cookieRepository type as the get and refresh cookie providers.
 */
private fun provideStoreCookiesUseCaseImpl(_scope: Scope, _params: ParametersHolder): StoreCookiesUseCaseImpl =
    StoreCookiesUseCaseImpl(
      cookieRepository = _scope.get(),
    )

/**
 * Combines the disabled-banners repository with a remote toggle provider; both are looked up on
 * every call.
 */
private fun provideIsBannerEnabledUseCaseImpl(_scope: Scope, _params: ParametersHolder): IsBannerEnabledUseCaseImpl =
    IsBannerEnabledUseCaseImpl(
      disabledBannersRepository = _scope.get(),
      remoteFeatureToggleProvider = _scope.get(),
    )

/**
 * Needs the same disabledBannersRepository type as the banner-enabled check, so marking a banner
 * disabled and reading it back go through one repository type.
 */
private fun provideMarkBannerAsDisabledUseCaseImpl(_scope: Scope, _params: ParametersHolder): MarkBannerAsDisabledUseCaseImpl =
    MarkBannerAsDisabledUseCaseImpl(
      disabledBannersRepository = _scope.get(),
    )

/**
 * The RealtimeThuisStatus provider requests a hasEnergyInsightsUseCase, so building any
 * dongle-status use case can end up running these three lookups.
 */
private fun provideHasEnergyInsightsUseCaseImpl(_scope: Scope, _params: ParametersHolder): HasEnergyInsightsUseCaseImpl =
    HasEnergyInsightsUseCaseImpl(
      remoteFreaturetoggleProvider = _scope.get(),
      isDynamicPricingUserProvider = _scope.get(),
      hasProfileFeatureUseCase = _scope.get(),
    )

/**
 * Depends on realtimeThuisStatus, so its construction first resolves that status use case and,
 * through it, the dongle repository and energy-insights check.
 */
private fun provideHasPowerNowInsightsUseCaseImpl(_scope: Scope, _params: ParametersHolder): HasPowerNowInsightsUseCaseImpl =
    HasPowerNowInsightsUseCaseImpl(
      realtimeThuisStatus = _scope.get(),
    )

/**
 * Shares the realtimeThuisStatus dependency with the power-now and mandate providers, so all three
 * base their answers on the same status type.
 */
private fun provideIsEligibleForDongleOnboardingUseCaseImpl(_scope: Scope, _params: ParametersHolder): IsEligibleForDongleOnboardingUseCaseImpl =
    IsEligibleForDongleOnboardingUseCaseImpl(
      realtimeThuisStatus = _scope.get(),
    )

/**
 * Pairing and unpairing both resolve the same dongleRepository type.
 */
private fun providePairDongleUseCaseImpl(_scope: Scope, _params: ParametersHolder): PairDongleUseCaseImpl =
    PairDongleUseCaseImpl(
      dongleRepository = _scope.get(),
    )

/**
 * Middle link of the dependency chain: it is requested by three dongle use cases and itself
 * requests hasEnergyInsightsUseCase. A definition that, directly or indirectly, asked for this use
 * case in return would make resolution loop.
 */
private fun provideRealtimeThuisStatusUseCaseImpl(_scope: Scope, _params: ParametersHolder): RealtimeThuisStatusUseCaseImpl =
    RealtimeThuisStatusUseCaseImpl(
      dongleRepository = _scope.get(),
      hasEnergyInsightsUseCase = _scope.get(),
    )

/**
 * Resolves limitsRepository by type; the argument name here does not affect which definition is
 * chosen.
 */
private fun provideGetAdvancePaymentLimitsUseCaseImpl(_scope: Scope, _params: ParametersHolder): GetAdvancePaymentLimitsUseCaseImpl =
    GetAdvancePaymentLimitsUseCaseImpl(
      limitsRepository = _scope.get(),
    )

/**
 * Like the onboarding check, this relies only on realtimeThuisStatus.
 */
private fun provideShowRealtimeThuisMandateUseCaseImpl(_scope: Scope, _params: ParametersHolder): ShowRealtimeThuisMandateUseCaseImpl =
    ShowRealtimeThuisMandateUseCaseImpl(
      realtimeThuisStatus = _scope.get(),
    )

/**
 * Uses the same dongleRepository type as PairDongleUseCaseImpl.
 */
private fun provideUnpairDongleUseCaseImpl(_scope: Scope, _params: ParametersHolder): UnpairDongleUseCaseImpl =
    UnpairDongleUseCaseImpl(
      dongleRepository = _scope.get(),
    )

/**
 * The today, tomorrow and general TeldeLix providers all request the same teldeLixRepository type.
 */
private fun provideGetTeldeLixTodayUseCaseImpl(_scope: Scope, _params: ParametersHolder): GetTeldeLixTodayUseCaseImpl =
    GetTeldeLixTodayUseCaseImpl(
      teldeLixRepository = _scope.get(),
    )

/**
 * Same repository lookup as the today provider; only the use-case class differs.
 */
private fun provideGetTeldeLixTomorrowUseCaseImpl(_scope: Scope, _params: ParametersHolder): GetTeldeLixTomorrowUseCaseImpl =
    GetTeldeLixTomorrowUseCaseImpl(
      teldeLixRepository = _scope.get(),
    )

/**
 * The class name ends in Imp rather than Impl, and this provider keeps that spelling so it matches
 * the import.
 */
private fun provideGetTeldeLixUseCaseImp(_scope: Scope, _params: ParametersHolder): GetTeldeLixUseCaseImp =
    GetTeldeLixUseCaseImp(
      teldeLixRepository = _scope.get(),
    )

/**
 * Resolves elmeVelRepository by type for the ElmeVel use case.
 */
private fun provideGetElmeVelUseCaseImpl(_scope: Scope, _params: ParametersHolder): GetElmeVelUseCaseImpl =
    GetElmeVelUseCaseImpl(
      elmeVelRepository = _scope.get(),
    )

/**
 * Top of the longest chain here: resolving hasPowerNowInsightsUseCase goes on to
 * realtimeThuisStatus and then hasEnergyInsightsUseCase, so one call can run a dozen or more
 * lookups.
 */
private fun provideGetPowerNowUseCaseImpl(_scope: Scope, _params: ParametersHolder): GetPowerNowUseCaseImpl =
    GetPowerNowUseCaseImpl(
      energyInsightsRepository = _scope.get(),
      remoteFeatureToggleProvider = _scope.get(),
      isDynamicPricingUserProvider = _scope.get(),
      hasPowerNowInsightsUseCase = _scope.get(),
    )

/**
 * Shares the energyInsightsRepository and remoteFeatureToggleProvider types with the power-now
 * provider, but does not depend on any other use case.
 */
private fun provideGetUsageFlowUseCaseImpl(_scope: Scope, _params: ParametersHolder): GetUsageFlowUseCaseImpl =
    GetUsageFlowUseCaseImpl(
      energyInsightsRepository = _scope.get(),
      remoteFeatureToggleProvider = _scope.get(),
    )

/**
 * The five experimentation providers each take only experimentationManager. Whether they share one
 * manager instance depends on how that type is defined in the scope.
 */
private fun provideGetFeatureStringFlagUseCaseImpl(_scope: Scope, _params: ParametersHolder): GetFeatureStringFlagUseCaseImpl =
    GetFeatureStringFlagUseCaseImpl(
      experimentationManager = _scope.get(),
    )

/**
 * Same experimentationManager lookup as the string flag provider, wrapped for boolean values.
 */
private fun provideGetFeatureValueBooleanUseCaseImpl(_scope: Scope, _params: ParametersHolder): GetFeatureValueBooleanUseCaseImpl =
    GetFeatureValueBooleanUseCaseImpl(
      experimentationManager = _scope.get(),
    )

/**
 * Resolves advancePaymentRepository, a different type from the advice and limits repositories used
 * above.
 */
private fun provideGetAdvancePaymentUseCaseImpl(_scope: Scope, _params: ParametersHolder): GetAdvancePaymentUseCaseImpl =
    GetAdvancePaymentUseCaseImpl(
      advancePaymentRepository = _scope.get(),
    )

/**
 * Same experimentationManager lookup, wrapped for double values.
 */
private fun provideGetFeatureValueDoubleUseCaseImpl(_scope: Scope, _params: ParametersHolder): GetFeatureValueDoubleUseCaseImpl =
    GetFeatureValueDoubleUseCaseImpl(
      experimentationManager = _scope.get(),
    )

/**
 * Same experimentationManager lookup, wrapped for float values.
 */
private fun provideGetFeatureValueFloatUseCaseImpl(_scope: Scope, _params: ParametersHolder): GetFeatureValueFloatUseCaseImpl =
    GetFeatureValueFloatUseCaseImpl(
      experimentationManager = _scope.get(),
    )

/**
 * Same experimentationManager lookup, wrapped for integer values.
 */
private fun provideGetFeatureValueIntegerUseCaseImpl(_scope: Scope, _params: ParametersHolder): GetFeatureValueIntegerUseCaseImpl =
    GetFeatureValueIntegerUseCaseImpl(
      experimentationManager = _scope.get(),
    )
