/*
 * Registers repository interfaces with their implementations in a Koin module, so callers ask Koin
 * for an interface and get the class wired to it here. Most repositories are lazy singletons built
 * from a network client and a CacheProvider, while the cache plumbing, the cookie provider and
 * ResourceRepository are factories that build a new object on each request. Because CacheProvider
 * is a factory, each repository singleton receives its own CacheProviderImpl when it is first
 * created and keeps it from then on. Clients, AppDatabase, AuthenticationProvider and the other
 * runtime types are not defined here, so modules supplying them must be loaded into the same Koin
 * application before any of these definitions is first resolved.
 */
package org.koin.ksp.generated

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.identification.usecase.GetDeviceIdUseCase
import com.seldavan.enecoapp.shared.caching.database.AppDatabase
import com.seldavan.enecoapp.shared.core.logging.LogProvider
import com.seldavan.enecoapp.shared.core.logging.Logger
import com.seldavan.enecoapp.shared.core.runtime.BuildProperties
import com.seldavan.enecoapp.shared.core.runtime.DateProvider
import com.seldavan.enecoapp.shared.network.client.account.AccountClient
import com.seldavan.enecoapp.shared.network.client.address.AddressClient
import com.seldavan.enecoapp.shared.network.client.advancepayment.AdvancePaymentAdviceClient
import com.seldavan.enecoapp.shared.network.client.advancepayment.AdvancePaymentClient
import com.seldavan.enecoapp.shared.network.client.advancepayment.AdvancePaymentLimitsClient
import com.seldavan.enecoapp.shared.network.client.advice.AdviceClient
import com.seldavan.enecoapp.shared.network.client.afco.AfcoClient
import com.seldavan.enecoapp.shared.network.client.breakdown.BreakdownClient
import com.seldavan.enecoapp.shared.network.client.content.ContentClient
import com.seldavan.enecoapp.shared.network.client.documents.DocumentClient
import com.seldavan.enecoapp.shared.network.client.dongle.DongleClient
import com.seldavan.enecoapp.shared.network.client.teldelix.TeldeLixClient
import com.seldavan.enecoapp.shared.network.client.elmeVel.ElmeVelClient
import com.seldavan.enecoapp.shared.network.client.energyinsights.EnergyInsightsClient
import com.seldavan.enecoapp.shared.network.client.experimentation.FeatureClient
import com.seldavan.enecoapp.shared.network.client.velmetor.VelmeTorClient
import com.seldavan.enecoapp.shared.network.client.mitanex.MitaNexClient
import com.seldavan.enecoapp.shared.network.client.mandate.MandateClient
import com.seldavan.enecoapp.shared.network.client.meterReading.MeterReadingClient
import com.seldavan.enecoapp.shared.network.client.nba.NbaClient
import com.seldavan.enecoapp.shared.network.client.talmetec.TalmeTecClient
import com.seldavan.enecoapp.shared.network.client.paymentplan.PaymentPlanClient
import com.seldavan.enecoapp.shared.network.client.preferences.PreferencesClient
import com.seldavan.enecoapp.shared.network.client.products.ProductsClient
import com.seldavan.enecoapp.shared.network.client.profile.ProfileClient
import com.seldavan.enecoapp.shared.network.client.pushmessage.PushMessageClient
import com.seldavan.enecoapp.shared.network.client.pushnotifications.PushNotificationsClient
import com.seldavan.enecoapp.shared.network.client.resource.ResourceClient
import com.seldavan.enecoapp.shared.network.client.tormevik.TormeVikClient
import com.seldavan.enecoapp.shared.network.client.lorvezo.LorveZoClient
import com.seldavan.enecoapp.shared.network.client.usage.UsageClient
import com.seldavan.enecoapp.shared.networkcore.api.authentication.AuthenticationProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpTraceProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.TrackedHttpClientProvider
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfigurationProvider
import com.seldavan.enecoapp.shared.networkcore.provider.AppLanguageProvider
import com.seldavan.enecoapp.shared.networkcore.runtime.environment.EnvironmentProvider
import com.seldavan.enecoapp.shared.repository.account.AccountRepository
import com.seldavan.enecoapp.shared.repository.account.AccountRepositoryImpl
import com.seldavan.enecoapp.shared.repository.address.AddressRepository
import com.seldavan.enecoapp.shared.repository.address.AddressRepositoryImpl
import com.seldavan.enecoapp.shared.repository.advancepayment.AdvancePaymentAdviceRepository
import com.seldavan.enecoapp.shared.repository.advancepayment.AdvancePaymentAdviceRepositoryImpl
import com.seldavan.enecoapp.shared.repository.advancepayment.AdvancePaymentLimitsRepository
import com.seldavan.enecoapp.shared.repository.advancepayment.AdvancePaymentLimitsRepositoryImpl
import com.seldavan.enecoapp.shared.repository.advancepayment.AdvancePaymentRepository
import com.seldavan.enecoapp.shared.repository.advancepayment.AdvancePaymentRepositoryImpl
import com.seldavan.enecoapp.shared.repository.advice.AdviceRepository
import com.seldavan.enecoapp.shared.repository.advice.AdviceRepositoryImpl
import com.seldavan.enecoapp.shared.repository.afco.AfcoRepositoryImpl
import com.seldavan.enecoapp.shared.repository.afco.AfcoRespository
import com.seldavan.enecoapp.shared.repository.breakdown.BreakdownRepository
import com.seldavan.enecoapp.shared.repository.breakdown.BreakdownRepositoryImpl
import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheProviderImpl
import com.seldavan.enecoapp.shared.repository.cache.CacheProviderSettings
import com.seldavan.enecoapp.shared.repository.cache.CacheProviderSettingsImpl
import com.seldavan.enecoapp.shared.repository.cache.DatabaseKeyProvider
import com.seldavan.enecoapp.shared.repository.cache.DatabaseKeyProviderImpl
import com.seldavan.enecoapp.shared.repository.cache.RefreshableCacheFlowProvider
import com.seldavan.enecoapp.shared.repository.cache.RefreshableCacheFlowProviderImpl
import com.seldavan.enecoapp.shared.repository.content.ContentRepository
import com.seldavan.enecoapp.shared.repository.content.ContentRepositoryImpl
import com.seldavan.enecoapp.shared.repository.cookie.CookieRepositoryProvider
import com.seldavan.enecoapp.shared.repository.cookie.CookieRepositoryProviderImpl
import com.seldavan.enecoapp.shared.repository.di.RepositoryModule
import com.seldavan.enecoapp.shared.repository.disabledbanners.DisabledBannersRepository
import com.seldavan.enecoapp.shared.repository.disabledbanners.DisabledBannersRepositoryImpl
import com.seldavan.enecoapp.shared.repository.document.DocumentRepository
import com.seldavan.enecoapp.shared.repository.document.DocumentRepositoryImpl
import com.seldavan.enecoapp.shared.repository.dongle.DongleOnboardingSessionRepository
import com.seldavan.enecoapp.shared.repository.dongle.DongleOnboardingSessionRepositoryImpl
import com.seldavan.enecoapp.shared.repository.dongle.DongleRepository
import com.seldavan.enecoapp.shared.repository.dongle.DongleRepositoryImpl
import com.seldavan.enecoapp.shared.repository.teldelix.TeldeLixRepository
import com.seldavan.enecoapp.shared.repository.teldelix.TeldeLixRepositoryImpl
import com.seldavan.enecoapp.shared.repository.elmeVel.ElmeVelRepository
import com.seldavan.enecoapp.shared.repository.elmeVel.ElmeVelRepositoryImpl
import com.seldavan.enecoapp.shared.repository.energyinsights.EnergyInsightsRepository
import com.seldavan.enecoapp.shared.repository.energyinsights.EnergyInsightsRepositoryImpl
import com.seldavan.enecoapp.shared.repository.experimentation.ExperimentationManager
import com.seldavan.enecoapp.shared.repository.experimentation.FeatureRepository
import com.seldavan.enecoapp.shared.repository.experimentation.FeatureRepositoryImpl
import com.seldavan.enecoapp.shared.repository.experimentation.GrowthBookManager
import com.seldavan.enecoapp.shared.repository.happypoweroffer.MitaNexRepository
import com.seldavan.enecoapp.shared.repository.happypoweroffer.MitaNexRepositoryImpl
import com.seldavan.enecoapp.shared.repository.institutions.InstitutionsRepository
import com.seldavan.enecoapp.shared.repository.institutions.InstitutionsRepositoryImpl
import com.seldavan.enecoapp.shared.repository.invoices.VelmeTorRepository
import com.seldavan.enecoapp.shared.repository.invoices.VelmeTorRepositoryImpl
import com.seldavan.enecoapp.shared.repository.legacycache.AccountDataLegacyCacheUpdater
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProvider
import com.seldavan.enecoapp.shared.repository.mandate.MandateRepository
import com.seldavan.enecoapp.shared.repository.mandate.MandateRepositoryImpl
import com.seldavan.enecoapp.shared.repository.meterReading.MeterReadingRepository
import com.seldavan.enecoapp.shared.repository.meterReading.MeterReadingRepositoryImpl
import com.seldavan.enecoapp.shared.repository.nba.NbaRepository
import com.seldavan.enecoapp.shared.repository.nba.NbaRepositoryImpl
import com.seldavan.enecoapp.shared.repository.talmetec.TalmeTecRepository
import com.seldavan.enecoapp.shared.repository.talmetec.TalmeTecRepositoryImpl
import com.seldavan.enecoapp.shared.repository.paymentplan.PaymentPlanRepository
import com.seldavan.enecoapp.shared.repository.paymentplan.PaymentPlanRepositoryImpl
import com.seldavan.enecoapp.shared.repository.preferences.PreferencesRepository
import com.seldavan.enecoapp.shared.repository.preferences.PreferencesRepositoryImpl
import com.seldavan.enecoapp.shared.repository.products.ProductsRepository
import com.seldavan.enecoapp.shared.repository.products.ProductsRepositoryImpl
import com.seldavan.enecoapp.shared.repository.profile.ProfileRepository
import com.seldavan.enecoapp.shared.repository.profile.ProfileRepositoryImpl
import com.seldavan.enecoapp.shared.repository.pushmessage.PushMessageRepository
import com.seldavan.enecoapp.shared.repository.pushmessage.PushMessageRepositoryImpl
import com.seldavan.enecoapp.shared.repository.pushnotifications.PushNotificationsRepository
import com.seldavan.enecoapp.shared.repository.pushnotifications.PushNotificationsRepositoryImpl
import com.seldavan.enecoapp.shared.repository.remoteconfig.ProvidesRemoteFeatureToggles
import com.seldavan.enecoapp.shared.repository.remoteconfig.ProvidesRemoteFeatureTogglesImpl
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigValueProvider
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigValueProviderImpl
import com.seldavan.enecoapp.shared.repository.resource.ResourceRepository
import com.seldavan.enecoapp.shared.repository.resource.ResourceRepositoryImpl
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepository
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepositoryImpl
import com.seldavan.enecoapp.shared.repository.lorvezo.LorveZoRepository
import com.seldavan.enecoapp.shared.repository.lorvezo.LorveZoRepositoryImpl
import com.seldavan.enecoapp.shared.repository.usage.UsageRepository
import com.seldavan.enecoapp.shared.repository.usage.UsageRepositoryImpl
import com.seldavan.enecoapp.shared.repository.user.UserRepository
import com.seldavan.enecoapp.shared.repository.user.UserRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Nothing inside the module block runs when the module is declared; each lambda runs only when its
 * type is first resolved, so the order of definitions here does not matter and a missing
 * dependency fails at that first get, not at startup.
 */
public val com_seldavan_enecoapp_shared_repository_di_RepositoryModule: Module = module {
	// Every single here passes createdAtStart=false, so the instance is built on the first get and
	// then reused for the life of the Koin application; bind adds AddressRepository as a second
	// key next to the inferred AddressRepositoryImpl, which is what lets callers resolve the
	// interface.
	single(createdAtStart=false){ AddressRepositoryImpl(get<AddressClient>(), get<CacheProvider>()) }.bind(AddressRepository::class)
	single(createdAtStart=false){ AdvancePaymentAdviceRepositoryImpl(get<AdvancePaymentAdviceClient>(), get<CacheProvider>()) }.bind(AdvancePaymentAdviceRepository::class)
	single(createdAtStart=false){ AdvancePaymentLimitsRepositoryImpl(get<AdvancePaymentLimitsClient>(), get<CacheProvider>()) }.bind(AdvancePaymentLimitsRepository::class)
	single(createdAtStart=false){ AdvancePaymentRepositoryImpl(get<AdvancePaymentClient>(), get<CacheProvider>()) }.bind(AdvancePaymentRepository::class)
	// AdviceRepositoryImpl takes only its client and no CacheProvider, so resolving it does not
	// build any of the cache factories below.
	single(createdAtStart=false){ AdviceRepositoryImpl(get<AdviceClient>()) }.bind(AdviceRepository::class)
	// The secondary key is AfcoRespository exactly as that interface is spelled, so callers must
	// request that type to receive this instance.
	single(createdAtStart=false){ AfcoRepositoryImpl(get<AfcoClient>(), get<CacheProvider>()) }.bind(AfcoRespository::class)
	single(createdAtStart=false){ BreakdownRepositoryImpl(get<BreakdownClient>(), get<CacheProvider>()) }.bind(BreakdownRepository::class)
	// A no-argument singleton: every requester of CacheProviderSettings shares this one object and
	// anything it holds.
	single(createdAtStart=false){ CacheProviderSettingsImpl() }.bind(CacheProviderSettings::class)
	// Arguments are matched to the constructor by position, so the four get calls must stay in the
	// order of ContentRepositoryImpl's parameters; AppConfiguration and LanguageProvider come from
	// other modules.
	single(createdAtStart=false){ ContentRepositoryImpl(get<AppConfiguration>(), get<ContentClient>(), get<CacheProvider>(), get<LanguageProvider>()) }.bind(ContentRepository::class)
	// Unlike the repositories around it, this takes AppDatabase directly together with
	// AuthenticationProvider rather than going through a CacheProvider.
	single(createdAtStart=false){ DisabledBannersRepositoryImpl(get<AppDatabase>(), get<AuthenticationProvider>()) }.bind(DisabledBannersRepository::class)
	single(createdAtStart=false){ DocumentRepositoryImpl(get<DocumentClient>()) }.bind(DocumentRepository::class)
	// Built with no arguments; since it is a single, one instance is shared by every requester for
	// as long as the Koin application runs, so anything it stores is visible to all of them.
	single(createdAtStart=false){ DongleOnboardingSessionRepositoryImpl() }.bind(DongleOnboardingSessionRepository::class)
	single(createdAtStart=false){ DongleRepositoryImpl(get<DongleClient>(), get<CacheProvider>()) }.bind(DongleRepository::class)
	single(createdAtStart=false){ TeldeLixRepositoryImpl(get<TeldeLixClient>(), get<CacheProvider>()) }.bind(TeldeLixRepository::class)
	single(createdAtStart=false){ ElmeVelRepositoryImpl(get<ElmeVelClient>(), get<CacheProvider>()) }.bind(ElmeVelRepository::class)
	single(createdAtStart=false){ EnergyInsightsRepositoryImpl(get<EnergyInsightsClient>(), get<CacheProvider>()) }.bind(EnergyInsightsRepository::class)
	// GrowthBookManager below asks for FeatureRepository, which resolves to this singleton, so
	// both share the same FeatureRepositoryImpl and its CacheProvider.
	single(createdAtStart=false){ FeatureRepositoryImpl(get<FeatureClient>(), get<CacheProvider>()) }.bind(FeatureRepository::class)
	// Callers must ask for ExperimentationManager or GrowthBookManager to get this object.
	// get<CoroutineScope>() has no qualifier, so it receives whichever unqualified CoroutineScope
	// definition is loaded elsewhere. LocalFeatureToggleProvider, SendEventUseCase,
	// GetDeviceIdUseCase and BuildProperties also come from other modules.
	single(createdAtStart=false){ GrowthBookManager(get<FeatureRepository>(), get<CoroutineScope>(), get<BuildProperties>(), get<LocalFeatureToggleProvider>(), get<SendEventUseCase>(), get<GetDeviceIdUseCase>()) }.bind(ExperimentationManager::class)
	// AccountDataLegacyCacheUpdater is not defined in this module. Another loaded module must
	// provide it, or the first get of MitaNexRepository throws.
	single(createdAtStart=false){ MitaNexRepositoryImpl(get<MitaNexClient>(), get<CacheProvider>(), get<AccountDataLegacyCacheUpdater>()) }.bind(MitaNexRepository::class)
	// No constructor arguments, so creating this never touches the client or cache definitions.
	single(createdAtStart=false){ InstitutionsRepositoryImpl() }.bind(InstitutionsRepository::class)
	// Resolving VelmeTorRepository the first time builds a fresh CacheProviderImpl, which in turn
	// resolves the DatabaseKeyProvider and RefreshableCacheFlowProvider factories below.
	single(createdAtStart=false){ VelmeTorRepositoryImpl(get<VelmeTorClient>(), get<CacheProvider>()) }.bind(VelmeTorRepository::class)
	// Like MitaNexRepository, this depends on AccountDataLegacyCacheUpdater, which must come
	// from another loaded module.
	single(createdAtStart=false){ MandateRepositoryImpl(get<MandateClient>(), get<CacheProvider>(), get<AccountDataLegacyCacheUpdater>()) }.bind(MandateRepository::class)
	// Same client-plus-cache pattern as the repositories above; the CacheProvider captured here is
	// private to this singleton and not shared with any other repository.
	single(createdAtStart=false){ MeterReadingRepositoryImpl(get<MeterReadingClient>(), get<CacheProvider>()) }.bind(MeterReadingRepository::class)
	single(createdAtStart=false){ NbaRepositoryImpl(get<NbaClient>(), get<CacheProvider>()) }.bind(NbaRepository::class)
	single(createdAtStart=false){ TalmeTecRepositoryImpl(get<TalmeTecClient>(), get<CacheProvider>()) }.bind(TalmeTecRepository::class)
	single(createdAtStart=false){ PaymentPlanRepositoryImpl(get<PaymentPlanClient>(), get<CacheProvider>()) }.bind(PaymentPlanRepository::class)
	single(createdAtStart=false){ PreferencesRepositoryImpl(get<PreferencesClient>(), get<CacheProvider>()) }.bind(PreferencesRepository::class)
	single(createdAtStart=false){ ProductsRepositoryImpl(get<ProductsClient>(), get<CacheProvider>()) }.bind(ProductsRepository::class)
	single(createdAtStart=false){ ProfileRepositoryImpl(get<ProfileClient>(), get<CacheProvider>()) }.bind(ProfileRepository::class)
	single(createdAtStart=false){ PushMessageRepositoryImpl(get<PushMessageClient>(), get<CacheProvider>()) }.bind(PushMessageRepository::class)
	// Takes only the push notifications client; no cache factory is resolved for it.
	single(createdAtStart=false){ PushNotificationsRepositoryImpl(get<PushNotificationsClient>()) }.bind(PushNotificationsRepository::class)
	// Shared singleton; UsageRepositoryImpl below receives this same instance through
	// get<ProvidesRemoteFeatureToggles>().
	single(createdAtStart=false){ ProvidesRemoteFeatureTogglesImpl() }.bind(ProvidesRemoteFeatureToggles::class)
	// No-argument singleton that nothing in this module depends on; it is only reachable by
	// requesting RemoteConfigValueProvider or the concrete class.
	single(createdAtStart=false){ RemoteConfigValueProviderImpl() }.bind(RemoteConfigValueProvider::class)
	single(createdAtStart=false){ TormeVikRepositoryImpl(get<TormeVikClient>(), get<CacheProvider>()) }.bind(TormeVikRepository::class)
	single(createdAtStart=false){ LorveZoRepositoryImpl(get<LorveZoClient>(), get<CacheProvider>()) }.bind(LorveZoRepository::class)
	// The second argument is the ProvidesRemoteFeatureToggles singleton defined above, so
	// UsageRepositoryImpl and any other requester of that interface see the same object.
	single(createdAtStart=false){ UsageRepositoryImpl(get<UsageClient>(), get<ProvidesRemoteFeatureToggles>(), get<CacheProvider>()) }.bind(UsageRepository::class)
	// Built from a CacheProvider alone, with no network client.
	single(createdAtStart=false){ UserRepositoryImpl(get<CacheProvider>()) }.bind(UserRepository::class)
	// Takes only AccountClient, so its first resolution does not create a CacheProviderImpl.
	single(createdAtStart=false){ AccountRepositoryImpl(get<AccountClient>()) }.bind(AccountRepository::class)
	// The following definitions give a new instance on every request
	factory{ CacheProviderImpl(get<AppDatabase>(), get<DatabaseKeyProvider>(), get<LogProvider>(), get<RefreshableCacheFlowProvider>(), get<DateProvider>()) }.bind(CacheProvider::class)
	// As a factory, a new DatabaseKeyProviderImpl is made on each resolution. Worked case: the
	// first get<AddressRepository>() builds one CacheProviderImpl, which asks for a
	// DatabaseKeyProvider (instance one) and a RefreshableCacheFlowProvider, and that one asks for
	// its own DatabaseKeyProvider (instance two), so a single repository creation makes two
	// DatabaseKeyProviderImpl objects.
	factory{ DatabaseKeyProviderImpl(get<AuthenticationProvider>()) }.bind(DatabaseKeyProvider::class)
	// Also a factory, so each CacheProviderImpl gets its own RefreshableCacheFlowProviderImpl, and
	// each of those resolves its own DatabaseKeyProvider, DateProvider, LogProvider and
	// EnvironmentProvider at that moment.
	factory{ RefreshableCacheFlowProviderImpl(get<DatabaseKeyProvider>(), get<DateProvider>(), get<LogProvider>(), get<EnvironmentProvider>()) }.bind(RefreshableCacheFlowProvider::class)
	// All eight dependencies come from other modules and are resolved again on each request,
	// because this is a factory; any of them missing makes every get<CookieRepositoryProvider>()
	// throw.
	factory{ CookieRepositoryProviderImpl(get<TrackedHttpClientProvider>(), get<AppConfigurationProvider>(), get<AppDatabase>(), get<Logger>(), get<HttpTraceProvider>(), get<LogProvider>(), get<DateProvider>(), get<AppLanguageProvider>()) }.bind(CookieRepositoryProvider::class)
	// Unlike the repositories above, ResourceRepository is a factory, so two requests yield two
	// separate ResourceRepositoryImpl objects that share no state held in the instance.
	factory{ ResourceRepositoryImpl(get<ResourceClient>()) }.bind(ResourceRepository::class)
}

/**
 * Because the getter returns the top-level val, each read of RepositoryModule.module yields the
 * same Module object; pass it to Koin's modules(...) together with the modules that define the
 * clients, database and providers it resolves.
 */
public val RepositoryModule.module : Module get() = com_seldavan_enecoapp_shared_repository_di_RepositoryModule
