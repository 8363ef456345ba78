/*
 * Declares the central application model: one object that exposes the per-feature models, the API
 * client, OAuth2 and environment settings, and the shared ModelData container. Callers read or
 * change ModelData and the account's AccountData through modifyAccount and modifyAccountData.
 * Backend calls go through the with* helpers, which hand an API call a String argument or the
 * model data and pass the result to processData, which returns the data to keep. The blocked-cache
 * and account helpers return a CFlow of CommonDataContainer, and their condition parameter
 * defaults to flowOf(true). The only member with a body is isAccountProfileTypeFlow, which derives
 * a Boolean stream from modelData.dataFlow.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCache
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheCollection
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheCollectionData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.domain.isAccountProfileTypeFlow
import com.seldavan.enecoapp.shared.common.model.boilercomfort.BoilerComfortModel
import com.seldavan.enecoapp.shared.common.model.breakdown.BreakdownModel
import com.seldavan.enecoapp.shared.common.model.chat.ChatModel
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.model.invoice.InvoiceModel
import com.seldavan.enecoapp.shared.common.model.elmevel.ElmeVelModel
import com.seldavan.enecoapp.shared.common.model.dallavia.DallaViaModel
import com.seldavan.enecoapp.shared.common.model.velmetor.VelmeTorModel
import com.seldavan.enecoapp.shared.common.model.graph.UsageGraphModel
import com.seldavan.enecoapp.shared.common.model.mitanex.MitaNexModel
import com.seldavan.enecoapp.shared.common.model.heatpump.HeatPumpModel
import com.seldavan.enecoapp.shared.common.model.message.MessageModel
import com.seldavan.enecoapp.shared.common.model.talmetec.TalmeTecModel
import com.seldavan.enecoapp.shared.common.model.push.PushMessagePreferencesModel
import com.seldavan.enecoapp.shared.common.model.reminders.ReminderModel
import com.seldavan.enecoapp.shared.common.model.tooltip.TooltipModel
import com.seldavan.enecoapp.shared.common.model.useraccount.UserAccountModel
import com.seldavan.enecoapp.shared.common.model.widgets.WidgetsModel
import com.seldavan.enecoapp.shared.common.viewmodel.products.overview.ProductsOverviewCommonViewModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.analytics.Event as AnalyticsEvent
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.TokenHandler
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.TopicSubscription
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.OAuth2
import com.seldavan.enecoapp.shared.networklegacy.model.AppModelAPIStatus
import com.seldavan.enecoapp.shared.networklegacy.model.ProfileModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.common.model.intercom.IntercomModel
import com.seldavan.enecoapp.shared.common.queue.QueueEvent
import com.seldavan.enecoapp.shared.common.queue.QueueStatus
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.cookie.CookieRepository
import com.seldavan.enecoapp.shared.repository.legacycache.AccountDataLegacyCacheUpdater
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

interface AppModel {
	fun setApiStatus(apiStatus: AppModelAPIStatus)
	/**
	 * Shared container for all ModelData; the AppModel.data extension property in this package
	 * reads and writes its data field directly, so the two always refer to the same value.
	 */
	val modelData: CDataContainer<ModelData>
	val budgetsModel: BudgetsModel
	val weatherModel: WeatherModel
	val breakdownModel: BreakdownModel
	val velmeTor: VelmeTorModel
	val localFeatureToggleProvider: LocalFeatureToggleProvider
	val dynamicPricingModel: DynamicPricingModel
	val energyRadarModel: EnergyRadarModel
	val chatModel: ChatModel
	val messageModel: MessageModel
	val intercomModel: IntercomModel
	val userAccountModel: UserAccountModel
	val productsModel: ProductsModel
	val paymentInformationModel: PaymentInformationModel
	/**
	 * Reassignable, while provideOath2 returns an OAuth2 separately, so a caller holding an
	 * earlier OAuth2 reference keeps that instance after this property is reassigned.
	 */
	var oauth2: OAuth2
	val cookieRepository: CookieRepository
	var meterReadingsModel: MeterReadingsModel
	fun deleteUserData()
	/**
	 * Reassignable API client; the mockConfig setter forwards settings only when this currently
	 * holds a CyriTiaApiMock.
	 */
	var api: CyriTia
	/**
	 * The multiLabelEnvironment extension looks this value up in appConfiguration.environments
	 * with !!, so assigning an environment with no entry in that map makes every later read of
	 * multiLabelEnvironment throw NullPointerException.
	 */
	var environment: Environment
	fun resetLaunchData()
	val tooltipModel: TooltipModel
	val reminderModel: ReminderModel
	val paymentsModel: PaymentsModel
	val dallaViaModel: DallaViaModel
	val afcoModel: AfcoModel
	val offerOrderModel: OfferOrderModel
	val advancePayments: AdvancePaymentsModel
	val usageGraphModel: UsageGraphModel
	val invoice: InvoiceModel
	val elmeVelModel: ElmeVelModel
    val breakdownDetailGraphModel: UsageGraphModel

    val talmeTec: TalmeTecModel

	var mandate: MandateModel

	val preferencesModel: PreferencesModel

	val apiStatusFlow: CFlow<AppModelAPIStatus>

	/**
	 * Stream of the start-up queue status, moved on by updateQueueStatus.
	 */
	val queueStatus: CFlow<QueueStatus>

	/**
	 * Applies the event only from one of its start statuses; from any other status it is ignored.
	 */
	fun updateQueueStatus(event: QueueEvent)

	/**
	 * These models are declared var, unlike most feature models here, so the instance can be
	 * swapped at runtime; any code that captured an earlier reference keeps using the old
	 * instance.
	 */
	var usage: UsageModel
	var usageV2: UsageV2Model
	var registration: RegistrationModel
	var profile: ProfileModel
	var order: OrderModel
	var solar: SolarModel
	var heatPumpModel: HeatPumpModel
	/**
	 * Backing store for the mockConfig extension property; writing this container directly stores
	 * the value but skips the forwarding to a CyriTiaApiMock that the extension's setter performs.
	 */
	val mockConfigData: CDataContainer<MockConfig>
	fun selectBank(bank: Bank)
	fun updateEnvironment(environment: Environment)
	/**
	 * Takes the nested AppModel.Event, not the analytics Event imported as AnalyticsEvent that
	 * publishEvent takes; with one constant declared, REFRESH_HAPPY_POWER is the only value that
	 * can be passed.
	 */
	fun emitEvent(event: Event)
	val priceCapModel: PriceCapModel
	val pushNotificationsModel: PushNotificationsModel

	fun hasAskedForFirstName(enable: Boolean)

	val boilerComfortModel: BoilerComfortModel
	val accountDataLegacyCacheUpdater: AccountDataLegacyCacheUpdater
	val isExCustomer: Boolean
	val mitaNexModel: MitaNexModel
	val pushMessagePreferencesModel: PushMessagePreferencesModel
	fun registerWeatherSettings(enable: Boolean)
	fun notWeatherSettingsFirstTimeEnabled(): Boolean
	fun pushNotifications(enable: Boolean)
	fun registerLaunch(version: String)
	fun resetAllLocalToggles()
	val widgetsModel: WidgetsModel
	val teldaDorModel: TeldaDorModel
	val tokenHandler: TokenHandler

	enum class Event {
		REFRESH_HAPPY_POWER
	}

	/**
	 * The mutation receives a ProfileAccount and returns a ProfileAccount, so callers describe the
	 * change as a transform; modifyAccountData follows the same shape for AccountData.
	 */
	fun modifyAccount(mutation: (ProfileAccount) -> ProfileAccount)

	/**
	 * Three calls share the TopicSubscription type: update, deregister and register, each taking a
	 * single subscription.
	 */
	fun updateTopicSubscription(topicSubscription: TopicSubscription)

	fun deRegisterTopicSubscription(topicSubscription: TopicSubscription)

	fun registerTopicSubscription(topicSubscription: TopicSubscription)

	/**
	 * Signals an app event (app start, authenticated) to the backend for the logged-in customer.
	 */
	suspend fun publishEvent(event: AnalyticsEvent): ApiResponse<NoData>

	/**
	 * Runs apiCall with the heating ID and current account data, then passes the result through
	 * processData. The default processData ignores the result and returns the account data
	 * unchanged. Only a Success is passed on.
	 */
	suspend fun <T> withAccount(
		debugName: String,
		apiCall: suspend (heatingID: String, accountData: AccountData) -> ApiResponse<T>,
		processData: (data: T, accountData: AccountData) -> AccountData = { _, data -> data }
	): ApiResponse<T>

	/**
	 * Suspending, single-result counterpart of the account-based withBlockedCacheFlow overload: it
	 * has the same blockedCache, forceRefresh, apiCall and processData shapes, but it has no
	 * condition flow and returns one ApiResponse instead of a stream.
	 */
	suspend fun <T> withAccountBlockedCacheOld(
		debugName: String,
		blockedCache: BlockedCache<T>,
		forceRefresh: Boolean,
		apiCall: (suspend (String) -> ApiResponse<T>),
		processData: (data: BlockedCacheData<T>, accountData: AccountData) -> AccountData
	): ApiResponse<T>

	/**
	 * apiCall receives ModelData as nullable, so it must cope with being called before any model
	 * data exists, while processData is typed to receive non-null ModelData and returns the
	 * replacement ModelData.
	 */
	suspend fun <T> withData(
		debugName: String,
		apiCall: suspend (modelData: ModelData?) -> ApiResponse<T>,
		processData: (data: T, modelData: ModelData) -> ModelData
	): ApiResponse<T>

	/**
	 * Same as the account-based overload below except that a Fetch value replaces the forceRefresh
	 * Boolean.
	 */
	fun <T> withBlockedCacheFlow(
		debugName: String,
		blockedCache: BlockedCache<T>,
		fetch: Fetch,
		apiCall: (suspend (String) -> ApiResponse<T>),
		condition: Flow<Boolean> = flowOf(true),
		processData: (data: BlockedCacheData<T>, accountData: AccountData) -> AccountData
	): CFlow<CommonDataContainer<T>>

	/**
	 * This overload works on ModelData and takes a no-argument apiCall, whereas the next one works
	 * on AccountData and passes a String to apiCall. Callers select between them through the
	 * apiCall and processData parameter types.
	 */
	fun <T> withBlockedCacheFlow(
		debugName: String,
		blockedCache: BlockedCache<T>,
		forceRefresh: Boolean,
		apiCall: (suspend () -> ApiResponse<T>),
		condition: Flow<Boolean> = flowOf(true),
		processData: (data: BlockedCacheData<T>, modelData: ModelData) -> ModelData
	): CFlow<CommonDataContainer<T>>

	fun <T> withBlockedCacheFlow(
		debugName: String,
		blockedCache: BlockedCache<T>,
		forceRefresh: Boolean,
		apiCall: (suspend (String) -> ApiResponse<T>),
		condition: Flow<Boolean> = flowOf(true),
		processData: (data: BlockedCacheData<T>, accountData: AccountData) -> AccountData
	): CFlow<CommonDataContainer<T>>

	/**
	 * Collection form of the blocked-cache flow: it adds a key alongside a BlockedCacheCollection,
	 * and processData receives BlockedCacheCollectionData rather than BlockedCacheData. The
	 * account-based variant passes a String to apiCall and updates AccountData.
	 */
	fun <T> withBlockedCacheCollectionFlow(
		debugName: String,
		key: String,
		blockedCacheCollection: BlockedCacheCollection<T>,
		forceRefresh: Boolean,
		apiCall: (suspend (String) -> ApiResponse<T>),
		condition: Flow<Boolean> = flowOf(true),
		processData: (data: BlockedCacheCollectionData<T>, accountData: AccountData) -> AccountData
	): CFlow<CommonDataContainer<T>>

	/**
	 * ModelData-based collection variant: apiCall takes no arguments and processData returns the
	 * replacement ModelData.
	 */
	fun <T> withBlockedCacheCollectionFlow(
		debugName: String,
		key: String,
		blockedCacheCollection: BlockedCacheCollection<T>,
		forceRefresh: Boolean,
		apiCall: (suspend () -> ApiResponse<T>),
		condition: Flow<Boolean> = flowOf(true),
		processData: (data: BlockedCacheCollectionData<T>, modelData: ModelData) -> ModelData
	): CFlow<CommonDataContainer<T>>

	/**
	 * Here apiCall is neither suspending nor ApiResponse-based; it returns a Flow of
	 * CommonDataContainer itself, so the states it emits come from that flow. There is no
	 * processData step to write results back.
	 */
	fun <T> withAccountFlow(
		debugName: String,
		apiCall: (heatingId: String) -> Flow<CommonDataContainer<T>>,
	): CFlow<CommonDataContainer<T>>

	/**
	 * Like withAccountFlow, but apiCall returns an ApiResponse, so
	 * errors can reach the CommonDataContainer.
	 */
	fun <T> withAccountResponseFlow(
		debugName: String,
		apiCall: (suspend (String) -> ApiResponse<T>),
		): CFlow<CommonDataContainer<T>>

	/**
	 * Takes a bare no-argument apiCall with no processData, so nothing from the response is
	 * written back into ModelData or AccountData by this helper.
	 */
	suspend fun <T> withValidToken(apiCall: suspend () -> ApiResponse<T>): ApiResponse<T>
	fun provideOath2(): OAuth2
	fun productsOverviewCommonViewModel(scope: CoroutineScope): ProductsOverviewCommonViewModel
	/**
	 * Same transform pattern as modifyAccount, but applied to AccountData, the type that the
	 * account-based processData callbacks also return.
	 */
	fun modifyAccountData(mutation: (AccountData) -> AccountData)

	// Emits false while no model data is available
	fun isAccountProfileTypeFlow(vararg types: CustomerProfileType): Flow<Boolean> =
		modelData.dataFlow.map { it != null && it.isAccountProfileTypeFlow(types.toList()) }.distinctUntilChanged()
}
