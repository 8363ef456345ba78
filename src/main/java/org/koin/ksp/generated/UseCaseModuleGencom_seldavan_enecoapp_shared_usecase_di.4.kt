/*
 * Turns a Koin Scope into ready use case objects: each private function resolves its constructor
 * arguments with scope.get, in argument order, and returns a new Impl instance. None of them reads
 * the ParametersHolder it receives. Data flows one way, from repositories, providers and a date
 * formatter held in the scope into the use cases, and a few use cases depend on other use cases
 * that they resolve by interface. Nothing is cached here, so whether two objects hold the same
 * repository depends on how that repository is defined in the scope. A missing definition for any
 * requested type makes scope.get throw at the moment that factory runs.
 */
package org.koin.ksp.generated

import com.seldavan.enecoapp.shared.core.date.SimpleDateFormatter
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider
import com.seldavan.enecoapp.shared.repository.breakdown.BreakdownRepository
import com.seldavan.enecoapp.shared.repository.content.ContentRepository
import com.seldavan.enecoapp.shared.repository.profile.ProfileRepository
import com.seldavan.enecoapp.shared.repository.pushmessage.PushMessageRepository
import com.seldavan.enecoapp.shared.repository.pushnotifications.PushNotificationsRepository
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepository
import com.seldavan.enecoapp.shared.repository.lorvezo.LorveZoRepository
import com.seldavan.enecoapp.shared.repository.usage.UsageRepository
import com.seldavan.enecoapp.shared.repository.user.UserRepository
import com.seldavan.enecoapp.shared.usecase.account.ProfileAccountProvider
import com.seldavan.enecoapp.shared.usecase.breakdown.GetMonthlyBreakdownsPerYearUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsUseCase
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.profile.GetProfileUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.profile.HasProfileFeatureUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.pushmessage.GetPushMessagePreferencesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.pushmessage.SetPushMessagePreferencesUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.pushnotifications.RemovePushSubscriptionUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.pushnotifications.SetPushSubscriptionUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.GetSmartChargeDeviceInfoUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikInterventionUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikSavingsRewardsUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikScheduleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikStateUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.GetSmartVehicleLinkUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.HasOnboardedTormeVikUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.HasTormeVikUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.IsEligibleForTormeVikOnboardingUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.OnboardSmartVehicleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.ProvideTormeVikDeviceIdUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.ProvideTormeVikDeviceIdUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.PutSmartChargeScheduleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.StartTormeVikScheduleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.tormevik.StopTormeVikScheduleUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.lorvezo.LorveZoUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForDayUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForDecadeUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForMonthUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForWeekUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForYearByMonthUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.usage.GetUsageForYearByWeekUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.user.ClearUserDataUseCaseImpl
import com.seldavan.enecoapp.shared.usecase.user.FlushTypedObjectUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory functions that build the profile, push, breakdown, content,
// smart charging, usage, track-and-trace and user use cases.

private fun provideGetProfileUseCase(scope: Scope, parameters: ParametersHolder): GetProfileUseCaseImpl = GetProfileUseCaseImpl(scope.get<ProfileRepository>())

/**
 * Unlike the profile getter above, this depends on ProfileAccountProvider rather than
 * ProfileRepository, so each of the two profile factories fails on its own if only one of those
 * types is defined.
 */
private fun provideHasProfileFeatureUseCase(scope: Scope, parameters: ParametersHolder): HasProfileFeatureUseCaseImpl = HasProfileFeatureUseCaseImpl(scope.get<ProfileAccountProvider>())

/**
 * Push message preferences are read and written through PushMessageRepository, which is a
 * different type from the PushNotificationsRepository used by the subscription factories below.
 */
private fun provideGetPushMessagePreferencesUseCase(scope: Scope, parameters: ParametersHolder): GetPushMessagePreferencesUseCaseImpl = GetPushMessagePreferencesUseCaseImpl(scope.get<PushMessageRepository>())

/**
 * Same shape as the getter: one repository argument and the parameters are ignored, so a value
 * passed with parametersOf never reaches the constructor.
 */
private fun provideSetPushMessagePreferencesUseCase(scope: Scope, parameters: ParametersHolder): SetPushMessagePreferencesUseCaseImpl = SetPushMessagePreferencesUseCaseImpl(scope.get<PushMessageRepository>())

/**
 * Breakdowns need only BreakdownRepository; no date formatter is injected here, unlike the savings
 * rewards and LorveZo factories.
 */
private fun provideGetMonthlyBreakdownsPerYearUseCase(scope: Scope, parameters: ParametersHolder): GetMonthlyBreakdownsPerYearUseCaseImpl = GetMonthlyBreakdownsPerYearUseCaseImpl(scope.get<BreakdownRepository>())

/**
 * Removing and setting a push subscription both resolve PushNotificationsRepository, so a missing
 * definition for it breaks both factories at once.
 */
private fun provideRemovePushSubscriptionUseCase(scope: Scope, parameters: ParametersHolder): RemovePushSubscriptionUseCaseImpl = RemovePushSubscriptionUseCaseImpl(scope.get<PushNotificationsRepository>())

private fun provideSetPushSubscriptionUseCase(scope: Scope, parameters: ParametersHolder): SetPushSubscriptionUseCaseImpl = SetPushSubscriptionUseCaseImpl(scope.get<PushNotificationsRepository>())

/**
 * Most smart charging use cases take ProvideTormeVikDeviceIdUseCase by its interface, so that
 * interface must be bound to ProvideTormeVikDeviceIdUseCaseImpl somewhere in the graph, or
 * every one of these factories fails when first requested.
 */
private fun provideGetSmartChargeDeviceInfoUseCase(scope: Scope, parameters: ParametersHolder): GetSmartChargeDeviceInfoUseCaseImpl = GetSmartChargeDeviceInfoUseCaseImpl(scope.get<TormeVikRepository>(), scope.get<ProvideTormeVikDeviceIdUseCase>())

/**
 * Kotlin evaluates arguments left to right, so TormeVikRepository is resolved before the device id
 * provider; if the repository lookup throws, the provider is never requested.
 */
private fun provideGetTormeVikInterventionUseCase(scope: Scope, parameters: ParametersHolder): GetTormeVikInterventionUseCaseImpl = GetTormeVikInterventionUseCaseImpl(scope.get<TormeVikRepository>(), scope.get<ProvideTormeVikDeviceIdUseCase>())

/**
 * This is the only smart charging factory with a third dependency, SimpleDateFormatter, which it
 * shares with provideLorveZoUseCase; a scope that lacks that formatter breaks only these two.
 */
private fun provideGetTormeVikSavingsRewardsUseCase(scope: Scope, parameters: ParametersHolder): GetTormeVikSavingsRewardsUseCaseImpl = GetTormeVikSavingsRewardsUseCaseImpl(scope.get<TormeVikRepository>(), scope.get<ProvideTormeVikDeviceIdUseCase>(), scope.get<SimpleDateFormatter>())

/**
 * Uses the same repository plus device id provider pair as the intervention factory; the put,
 * start and stop schedule factories further down resolve the same pair.
 */
private fun provideGetTormeVikScheduleUseCase(scope: Scope, parameters: ParametersHolder): GetTormeVikScheduleUseCaseImpl = GetTormeVikScheduleUseCaseImpl(scope.get<TormeVikRepository>(), scope.get<ProvideTormeVikDeviceIdUseCase>())

/**
 * State lookups also need the device id provider, so this factory fails whenever
 * ProvideTormeVikDeviceIdUseCase cannot be resolved, even if the repository can.
 */
private fun provideGetTormeVikStateUseCase(scope: Scope, parameters: ParametersHolder): GetTormeVikStateUseCaseImpl = GetTormeVikStateUseCaseImpl(scope.get<TormeVikRepository>(), scope.get<ProvideTormeVikDeviceIdUseCase>())

/**
 * Needs only TormeVikRepository and not the device id provider, so it can still be built when that
 * interface has no binding.
 */
private fun provideGetSmartVehicleLinkUseCase(scope: Scope, parameters: ParametersHolder): GetSmartVehicleLinkUseCaseImpl = GetSmartVehicleLinkUseCaseImpl(scope.get<TormeVikRepository>())

/**
 * Resolves HasTormeVikUseCase by interface, and no factory shown here builds an
 * implementation of it, so another module must supply that binding.
 */
private fun provideHasOnboardedTormeVikUseCase(scope: Scope, parameters: ParametersHolder): HasOnboardedTormeVikUseCaseImpl = HasOnboardedTormeVikUseCaseImpl(scope.get<HasTormeVikUseCase>(), scope.get<TormeVikRepository>())

/**
 * Shares the same two dependencies as the onboarding check above; both resolve
 * HasTormeVikUseCase from the scope rather than constructing it.
 */
private fun provideIsEligibleForTormeVikOnboardingUseCase(scope: Scope, parameters: ParametersHolder): IsEligibleForTormeVikOnboardingUseCaseImpl = IsEligibleForTormeVikOnboardingUseCaseImpl(scope.get<HasTormeVikUseCase>(), scope.get<TormeVikRepository>())

/**
 * Depends on GetContentForLabelsUseCase by interface, not on the Impl type returned by
 * provideGetContentForLabelsUseCase below, so that interface needs its own binding. Building this
 * use case resolves LanguageProvider here and, through that inner use case, once more.
 */
private fun provideGetContentForLabelsAsStateUseCase(scope: Scope, parameters: ParametersHolder): GetContentForLabelsAsStateUseCaseImpl = GetContentForLabelsAsStateUseCaseImpl(scope.get<GetContentForLabelsUseCase>(), scope.get<LanguageProvider>())

/**
 * Like the vehicle link factory, onboarding resolves only TormeVikRepository and does not depend
 * on the device id provider.
 */
private fun provideOnboardSmartVehicleUseCase(scope: Scope, parameters: ParametersHolder): OnboardSmartVehicleUseCaseImpl = OnboardSmartVehicleUseCaseImpl(scope.get<TormeVikRepository>())

/**
 * This is the only factory that builds the device id provider the other smart charging factories
 * depend on; it needs only TormeVikRepository, so resolving it cannot recurse back into them.
 */
private fun provideProvideTormeVikDeviceIdUseCase(scope: Scope, parameters: ParametersHolder): ProvideTormeVikDeviceIdUseCaseImpl = ProvideTormeVikDeviceIdUseCaseImpl(scope.get<TormeVikRepository>())

/**
 * Writes a smart charge schedule using the same repository and device id provider that the read,
 * start and stop schedule factories resolve.
 */
private fun providePutSmartChargeScheduleUseCase(scope: Scope, parameters: ParametersHolder): PutSmartChargeScheduleUseCaseImpl = PutSmartChargeScheduleUseCaseImpl(scope.get<TormeVikRepository>(), scope.get<ProvideTormeVikDeviceIdUseCase>())

private fun provideStartTormeVikScheduleUseCase(scope: Scope, parameters: ParametersHolder): StartTormeVikScheduleUseCaseImpl = StartTormeVikScheduleUseCaseImpl(scope.get<TormeVikRepository>(), scope.get<ProvideTormeVikDeviceIdUseCase>())

/**
 * Each call constructs a new StopTormeVikScheduleUseCaseImpl, and it receives no reference to any
 * start use case instance, only the repository and the device id provider.
 */
private fun provideStopTormeVikScheduleUseCase(scope: Scope, parameters: ParametersHolder): StopTormeVikScheduleUseCaseImpl = StopTormeVikScheduleUseCaseImpl(scope.get<TormeVikRepository>(), scope.get<ProvideTormeVikDeviceIdUseCase>())

/**
 * Resolves LorveZoRepository first and then SimpleDateFormatter, so a missing repository is
 * reported before the formatter is ever looked up.
 */
private fun provideLorveZoUseCase(scope: Scope, parameters: ParametersHolder): LorveZoUseCaseImpl = LorveZoUseCaseImpl(scope.get<LorveZoRepository>(), scope.get<SimpleDateFormatter>())

/**
 * Each of the six usage factories from here on takes only UsageRepository. They differ only in the
 * Impl type they construct, so a new period variant needs one more function of this same shape.
 */
private fun provideGetUsageForDayUseCase(scope: Scope, parameters: ParametersHolder): GetUsageForDayUseCaseImpl = GetUsageForDayUseCaseImpl(scope.get<UsageRepository>())

private fun provideGetUsageForDecadeUseCase(scope: Scope, parameters: ParametersHolder): GetUsageForDecadeUseCaseImpl = GetUsageForDecadeUseCaseImpl(scope.get<UsageRepository>())

private fun provideGetUsageForMonthUseCase(scope: Scope, parameters: ParametersHolder): GetUsageForMonthUseCaseImpl = GetUsageForMonthUseCaseImpl(scope.get<UsageRepository>())

private fun provideGetUsageForWeekUseCase(scope: Scope, parameters: ParametersHolder): GetUsageForWeekUseCaseImpl = GetUsageForWeekUseCaseImpl(scope.get<UsageRepository>())

/**
 * Builds the Impl that the as-state factory above consumes through its interface. It needs
 * ContentRepository together with LanguageProvider.
 */
private fun provideGetContentForLabelsUseCase(scope: Scope, parameters: ParametersHolder): GetContentForLabelsUseCaseImpl = GetContentForLabelsUseCaseImpl(scope.get<ContentRepository>(), scope.get<LanguageProvider>())

private fun provideGetUsageForYearByMonthUseCase(scope: Scope, parameters: ParametersHolder): GetUsageForYearByMonthUseCaseImpl = GetUsageForYearByMonthUseCaseImpl(scope.get<UsageRepository>())

private fun provideGetUsageForYearByWeekUseCase(scope: Scope, parameters: ParametersHolder): GetUsageForYearByWeekUseCaseImpl = GetUsageForYearByWeekUseCaseImpl(scope.get<UsageRepository>())

/**
 * Clearing user data and flushing a typed object both resolve UserRepository, and it is the only
 * dependency either one takes.
 */
private fun provideClearUserDataUseCase(scope: Scope, parameters: ParametersHolder): ClearUserDataUseCaseImpl = ClearUserDataUseCaseImpl(scope.get<UserRepository>())

/**
 * Like every factory here, this returns the concrete Impl type, so a lookup by interface reaches
 * it only through a binding declared where the function is registered.
 */
private fun provideFlushTypedObjectUseCase(scope: Scope, parameters: ParametersHolder): FlushTypedObjectUseCaseImpl = FlushTypedObjectUseCaseImpl(scope.get<UserRepository>())
