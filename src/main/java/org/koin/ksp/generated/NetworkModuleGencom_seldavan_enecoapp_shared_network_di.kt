/*
 * Registers the network client implementations in a Koin module, so that consumers can ask the
 * container for an interface such as AccountClient and receive the matching Impl. Each definition
 * builds its Impl by pulling shared collaborators out of the same container with get(). Every
 * client takes ApiClient, and a few also take AppConfigurationProvider, EnvironmentProvider or
 * HttpClientProvider. None of those collaborators is declared here, so a module supplying them
 * must be loaded alongside this one before any client is requested. The module value is exposed
 * through an extension property on NetworkModule, which is what callers hand to Koin.
 */
package org.koin.ksp.generated

import com.seldavan.enecoapp.shared.network.client.account.AccountClient
import com.seldavan.enecoapp.shared.network.client.account.AccountClientImpl
import com.seldavan.enecoapp.shared.network.client.address.AddressClient
import com.seldavan.enecoapp.shared.network.client.address.AddressClientImpl
import com.seldavan.enecoapp.shared.network.client.advancepayment.AdvancePaymentAdviceClient
import com.seldavan.enecoapp.shared.network.client.advancepayment.AdvancePaymentAdviceClientImpl
import com.seldavan.enecoapp.shared.network.client.advancepayment.AdvancePaymentClient
import com.seldavan.enecoapp.shared.network.client.advancepayment.AdvancePaymentClientImpl
import com.seldavan.enecoapp.shared.network.client.advancepayment.AdvancePaymentLimitsClient
import com.seldavan.enecoapp.shared.network.client.advancepayment.AdvancePaymentLimitsClientImpl
import com.seldavan.enecoapp.shared.network.client.advice.AdviceClient
import com.seldavan.enecoapp.shared.network.client.advice.AdviceClientImpl
import com.seldavan.enecoapp.shared.network.client.afco.AfcoClient
import com.seldavan.enecoapp.shared.network.client.afco.AfcoClientImpl
import com.seldavan.enecoapp.shared.network.client.breakdown.BreakdownClient
import com.seldavan.enecoapp.shared.network.client.breakdown.BreakdownClientImpl
import com.seldavan.enecoapp.shared.network.client.content.ContentClient
import com.seldavan.enecoapp.shared.network.client.content.ContentClientImpl
import com.seldavan.enecoapp.shared.network.client.cookie.CookieClient
import com.seldavan.enecoapp.shared.network.client.cookie.CookieClientImpl
import com.seldavan.enecoapp.shared.network.client.documents.DocumentClient
import com.seldavan.enecoapp.shared.network.client.documents.DocumentClientImpl
import com.seldavan.enecoapp.shared.network.client.dongle.DongleClient
import com.seldavan.enecoapp.shared.network.client.dongle.DongleClientImpl
import com.seldavan.enecoapp.shared.network.client.teldelix.TeldeLixClient
import com.seldavan.enecoapp.shared.network.client.teldelix.TeldeLixClientImpl
import com.seldavan.enecoapp.shared.network.client.elmeVel.ElmeVelClient
import com.seldavan.enecoapp.shared.network.client.elmeVel.ElmeVelClientImpl
import com.seldavan.enecoapp.shared.network.client.energyinsights.EnergyInsightsClient
import com.seldavan.enecoapp.shared.network.client.energyinsights.EnergyInsightsClientImpl
import com.seldavan.enecoapp.shared.network.client.experimentation.FeatureClient
import com.seldavan.enecoapp.shared.network.client.experimentation.FeatureClientImpl
import com.seldavan.enecoapp.shared.network.client.velmetor.VelmeTorClient
import com.seldavan.enecoapp.shared.network.client.velmetor.VelmeTorClientImpl
import com.seldavan.enecoapp.shared.network.client.mitanex.MitaNexClient
import com.seldavan.enecoapp.shared.network.client.mitanex.MitaNexClientImpl
import com.seldavan.enecoapp.shared.network.client.mandate.MandateClient
import com.seldavan.enecoapp.shared.network.client.mandate.MandateClientImpl
import com.seldavan.enecoapp.shared.network.client.meterReading.MeterReadingClient
import com.seldavan.enecoapp.shared.network.client.meterReading.MeterReadingClientImpl
import com.seldavan.enecoapp.shared.network.client.nba.NbaClient
import com.seldavan.enecoapp.shared.network.client.nba.NbaClientImpl
import com.seldavan.enecoapp.shared.network.client.talmetec.TalmeTecClient
import com.seldavan.enecoapp.shared.network.client.talmetec.TalmeTecClientImpl
import com.seldavan.enecoapp.shared.network.client.paymentplan.PaymentPlanClient
import com.seldavan.enecoapp.shared.network.client.paymentplan.PaymentPlanClientImpl
import com.seldavan.enecoapp.shared.network.client.preferences.PreferencesClient
import com.seldavan.enecoapp.shared.network.client.preferences.PreferencesClientImpl
import com.seldavan.enecoapp.shared.network.client.products.ProductsClient
import com.seldavan.enecoapp.shared.network.client.products.ProductsClientImpl
import com.seldavan.enecoapp.shared.network.client.profile.ProfileClient
import com.seldavan.enecoapp.shared.network.client.profile.ProfileClientImpl
import com.seldavan.enecoapp.shared.network.client.pushmessage.PushMessageClient
import com.seldavan.enecoapp.shared.network.client.pushmessage.PushMessageClientImpl
import com.seldavan.enecoapp.shared.network.client.pushnotifications.PushNotificationsClient
import com.seldavan.enecoapp.shared.network.client.pushnotifications.PushNotificationsClientImpl
import com.seldavan.enecoapp.shared.network.client.resource.ResourceClient
import com.seldavan.enecoapp.shared.network.client.resource.ResourceClientImpl
import com.seldavan.enecoapp.shared.network.client.tormevik.TormeVikClient
import com.seldavan.enecoapp.shared.network.client.tormevik.TormeVikClientImpl
import com.seldavan.enecoapp.shared.network.client.lorvezo.LorveZoClient
import com.seldavan.enecoapp.shared.network.client.lorvezo.LorveZoClientImpl
import com.seldavan.enecoapp.shared.network.client.usage.UsageClient
import com.seldavan.enecoapp.shared.network.client.usage.UsageClientImpl
import com.seldavan.enecoapp.shared.network.di.NetworkModule
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpClientProvider
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfigurationProvider
import com.seldavan.enecoapp.shared.networkcore.runtime.environment.EnvironmentProvider

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * FeatureClientImpl is the only single, so every request for FeatureClient or FeatureClientImpl
 * within one Koin container shares one instance. Every other entry is a factory and yields a fresh
 * object on each get or inject, so state held inside those clients is not shared between callers.
 * Because createdAtStart is false, the single is built lazily on first request, and a missing
 * ApiClient or AppConfigurationProvider surfaces then rather than at startup. Each bind makes a
 * definition resolvable by its interface as well as its Impl type. The ignored lambda parameter
 * means any parametersOf arguments are dropped. Arguments are positional, so CookieClientImpl's
 * differing order must match its constructor.
 */
public val com_seldavan_enecoapp_shared_network_di_NetworkModule: Module = module(createdAtStart = false, moduleDeclaration = {
  // Singleton components
  single<FeatureClientImpl>() { _ -> FeatureClientImpl(get<ApiClient>(), get<AppConfigurationProvider>()) } bind FeatureClient::class
  // Factory components
  factory<AccountClientImpl>() { _ -> AccountClientImpl(get<ApiClient>()) } bind AccountClient::class
  factory<AddressClientImpl>() { _ -> AddressClientImpl(get<ApiClient>()) } bind AddressClient::class
  factory<AdvancePaymentAdviceClientImpl>() { _ -> AdvancePaymentAdviceClientImpl(get<ApiClient>()) } bind AdvancePaymentAdviceClient::class
  factory<AdvancePaymentClientImpl>() { _ -> AdvancePaymentClientImpl(get<ApiClient>()) } bind AdvancePaymentClient::class
  factory<AdvancePaymentLimitsClientImpl>() { _ -> AdvancePaymentLimitsClientImpl(get<ApiClient>()) } bind AdvancePaymentLimitsClient::class
  factory<AdviceClientImpl>() { _ -> AdviceClientImpl(get<ApiClient>()) } bind AdviceClient::class
  factory<AfcoClientImpl>() { _ -> AfcoClientImpl(get<ApiClient>()) } bind AfcoClient::class
  factory<BreakdownClientImpl>() { _ -> BreakdownClientImpl(get<ApiClient>()) } bind BreakdownClient::class
  factory<ContentClientImpl>() { _ -> ContentClientImpl(get<ApiClient>(), get<AppConfigurationProvider>()) } bind ContentClient::class
  factory<CookieClientImpl>() { _ -> CookieClientImpl(get<AppConfigurationProvider>(), get<EnvironmentProvider>(), get<ApiClient>()) } bind CookieClient::class
  factory<DocumentClientImpl>() { _ -> DocumentClientImpl(get<ApiClient>()) } bind DocumentClient::class
  factory<DongleClientImpl>() { _ -> DongleClientImpl(get<ApiClient>()) } bind DongleClient::class
  factory<TeldeLixClientImpl>() { _ -> TeldeLixClientImpl(get<ApiClient>()) } bind TeldeLixClient::class
  factory<ElmeVelClientImpl>() { _ -> ElmeVelClientImpl(get<ApiClient>()) } bind ElmeVelClient::class
  factory<EnergyInsightsClientImpl>() { _ -> EnergyInsightsClientImpl(get<ApiClient>()) } bind EnergyInsightsClient::class
  factory<VelmeTorClientImpl>() { _ -> VelmeTorClientImpl(get<ApiClient>()) } bind VelmeTorClient::class
  factory<MitaNexClientImpl>() { _ -> MitaNexClientImpl(get<ApiClient>()) } bind MitaNexClient::class
  factory<MandateClientImpl>() { _ -> MandateClientImpl(get<ApiClient>()) } bind MandateClient::class
  factory<MeterReadingClientImpl>() { _ -> MeterReadingClientImpl(get<ApiClient>()) } bind MeterReadingClient::class
  factory<NbaClientImpl>() { _ -> NbaClientImpl(get<ApiClient>(), get<AppConfigurationProvider>()) } bind NbaClient::class
  factory<TalmeTecClientImpl>() { _ -> TalmeTecClientImpl(get<ApiClient>()) } bind TalmeTecClient::class
  factory<PaymentPlanClientImpl>() { _ -> PaymentPlanClientImpl(get<ApiClient>()) } bind PaymentPlanClient::class
  factory<PreferencesClientImpl>() { _ -> PreferencesClientImpl(get<ApiClient>()) } bind PreferencesClient::class
  factory<ProductsClientImpl>() { _ -> ProductsClientImpl(get<ApiClient>()) } bind ProductsClient::class
  factory<ProfileClientImpl>() { _ -> ProfileClientImpl(get<ApiClient>()) } bind ProfileClient::class
  factory<PushMessageClientImpl>() { _ -> PushMessageClientImpl(get<ApiClient>()) } bind PushMessageClient::class
  factory<PushNotificationsClientImpl>() { _ -> PushNotificationsClientImpl(get<ApiClient>()) } bind PushNotificationsClient::class
  factory<ResourceClientImpl>() { _ -> ResourceClientImpl(get<ApiClient>()) } bind ResourceClient::class
  factory<TormeVikClientImpl>() { _ -> TormeVikClientImpl(get<ApiClient>(), get<HttpClientProvider>()) } bind TormeVikClient::class
  factory<LorveZoClientImpl>() { _ -> LorveZoClientImpl(get<ApiClient>()) } bind LorveZoClient::class
  factory<UsageClientImpl>() { _ -> UsageClientImpl(get<ApiClient>()) } bind UsageClient::class
})
/**
 * Reading this property never builds a new Module. It returns the value stored in the top-level
 * val above, so wherever NetworkModule's module is loaded, Koin receives exactly the definitions
 * declared in that block. A new client becomes injectable only once a definition for it is added
 * there, with one get call for each constructor dependency, placed in the order the constructor
 * declares them.
 */
public val NetworkModule.module: Module get() = com_seldavan_enecoapp_shared_network_di_NetworkModule
