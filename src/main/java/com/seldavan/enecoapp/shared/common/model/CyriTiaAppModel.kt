/*
 * Acts as the app's central model: it builds the backend API client, the OAuth2 login object, a
 * shared coroutine scope and every feature model, and hands each feature model a reference back to
 * this object. It holds the persisted ModelData through `data` and offers small mutators for
 * launch info, push topic subscriptions, the chosen bank and the AccountData stored per selected
 * account id. Feature calls go through withValidToken, which refreshes the token first and retries
 * once with a forced refresh on 401 or 403. The withData, withAccount, Flow and blocked-cache
 * helpers add storing of results into ModelData on top of that. API health (NORMAL, FORBIDDEN,
 * INVALID_GRANT) is published through apiStatusFlow and the data-change listener, and OAuth2 reads
 * it back; changing the environment rebuilds both the API client and OAuth2.
 */
package com.seldavan.enecoapp.shared.common.model

import io.ktor.http.HttpStatusCode
import com.seldavan.enecoapp.shared.common.model.afco.AfcoCyriTiaModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlin.properties.Delegates

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.SetAttributeUseCase
import com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceHandler
import com.seldavan.enecoapp.shared.common.bridge.AuthenticationProviderImpl
import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.AppData
import com.seldavan.enecoapp.shared.common.domain.LaunchData
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.withoutUserData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCache
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheCollection
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheCollectionData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.domain.cache.DatetimeNowProvider
import com.seldavan.enecoapp.shared.common.domain.cache.NowProvider
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.mock.MockConfigProviderImpl
import com.seldavan.enecoapp.shared.common.model.advancepayment.AdvancePaymentsCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.boilercomfort.BoilerComfortCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.boilercomfort.BoilerComfortModel
import com.seldavan.enecoapp.shared.common.model.breakdown.BreakdownCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.breakdown.BreakdownModel
import com.seldavan.enecoapp.shared.common.model.budgets.BudgetsCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.chat.ChatModel
import com.seldavan.enecoapp.shared.common.model.chat.ChatModelImpl
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.model.customer.PreferencesCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.model.invoice.InvoiceCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.model.invoice.InvoiceModel
import com.seldavan.enecoapp.shared.common.model.customer.ProfileCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.dynamicpricing.DynamicPricingCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.elmevel.ElmeVelCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.elmevel.ElmeVelModel
import com.seldavan.enecoapp.shared.common.model.energyradar.EnergyRadarCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.dallavia.DallaViaCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.dallavia.DallaViaModel
import com.seldavan.enecoapp.shared.common.model.velmetor.VelmeTorCyriTiaImpl
import com.seldavan.enecoapp.shared.common.model.velmetor.VelmeTorModel
import com.seldavan.enecoapp.shared.common.model.graph.BreakdownDetailGraphModelImpl
import com.seldavan.enecoapp.shared.common.model.graph.UsageGraphModel
import com.seldavan.enecoapp.shared.common.model.graph.UsageGraphModelImpl
import com.seldavan.enecoapp.shared.common.model.mitanex.MitaNexModelImpl
import com.seldavan.enecoapp.shared.common.model.heatpump.HeatPumpCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.heatpump.HeatPumpModel
import com.seldavan.enecoapp.shared.common.model.mandate.MandateCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.message.MessageModel
import com.seldavan.enecoapp.shared.common.model.message.MessageModelImpl
import com.seldavan.enecoapp.shared.common.model.talmetec.OrderCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.talmetec.TalmeTecCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.talmetec.TalmeTecModel
import com.seldavan.enecoapp.shared.common.model.talmetec.SolarCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.paymentinformation.PaymentInformationCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.payments.PaymentsCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.pricecap.PriceCapCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.products.ProductsCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.push.PushMessagePreferencesCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.push.PushMessagePreferencesModel
import com.seldavan.enecoapp.shared.common.model.push.PushSubscriptionCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.registration.RegistrationCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.reminders.ReminderCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.reminders.ReminderModel
import com.seldavan.enecoapp.shared.common.model.teldador.TeldaDorCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.submitmeterreadings.MeterReadingsCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.tooltip.TooltipModel
import com.seldavan.enecoapp.shared.common.model.tooltip.TooltipModelImpl
import com.seldavan.enecoapp.shared.common.model.updater.AccountDataLegacyCacheUpdaterImpl
import com.seldavan.enecoapp.shared.common.model.usage.UsageCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.usage.UsageV2CyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.useraccount.UserAccountCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.useraccount.UserAccountModel
import com.seldavan.enecoapp.shared.common.model.weather.WeatherCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.widgets.WidgetsDataProcessor
import com.seldavan.enecoapp.shared.common.model.widgets.WidgetsModel
import com.seldavan.enecoapp.shared.common.model.widgets.WidgetsModelImpl
import com.seldavan.enecoapp.shared.common.util.ApiStatusHandlerImpl
import com.seldavan.enecoapp.shared.common.util.flow.flowFrom
import com.seldavan.enecoapp.shared.common.viewmodel.products.overview.ProductsOverviewCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.products.overview.ProductsOverviewCommonViewModelImpl
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.analytics.Event as AnalyticsEvent
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.configuration.ApiConfiguration
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.AuthenticationData
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2Data
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2Tokens
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.TokenHandler
import com.seldavan.enecoapp.shared.networkcore.configuration.MultiLabelEnvironment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.TopicSubscription
import com.seldavan.enecoapp.shared.networkcore.provider.AppLanguageProvider
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.Encoder
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.OAuth2
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.OAuth2ErrorCode
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.OAuth2StoreListener
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.PKCEEncoder
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.TokenHandlerImpl
import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock
import com.seldavan.enecoapp.shared.networklegacy.mock.OAuth2Mock
import com.seldavan.enecoapp.shared.networklegacy.model.AppModelAPIStatus
import com.seldavan.enecoapp.shared.networklegacy.model.ProfileModel
import com.seldavan.enecoapp.shared.networklegacy.state.SeldavanMainScope
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.common.model.intercom.IntercomModel
import com.seldavan.enecoapp.shared.common.model.intercom.IntercomModelImpl
import com.seldavan.enecoapp.shared.common.queue.QueueEvent
import com.seldavan.enecoapp.shared.common.queue.QueueStatus
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.cookie.CookieRepository
import com.seldavan.enecoapp.shared.repository.cookie.CookieRepositoryProvider
import com.seldavan.enecoapp.shared.repository.cookie.EmptyCookieRepositoryProvider
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.legacycache.AccountDataLegacyCacheUpdater
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProvider
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigBooleanValueFlow
import com.seldavan.enecoapp.shared.usecase.afco.GetContractExtensionUseCase
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTariffChangeNotificationUseCase
import com.russhwolf.settings.Settings

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * `environment` decides between the mock and the real API and OAuth2; `encoder` is read whenever
 * OAuth2 is built. `widgetsDataProcessor` goes into the ModelData container and
 * `cookieRepositoryProvider` receives providers that wrap this instance. Properties are
 * initialised top to bottom, and several initialisers read earlier ones, so reordering
 * declarations can hand a feature model or factory an uninitialised value.
 */
class CyriTiaAppModel(
    override var environment: Environment,
    var encoder: Encoder = PKCEEncoder(),
    private val dynatraceHandler: DynatraceHandler = DynatraceHandler.empty(),
    private val settings: Settings? = Settings(),
    override val localFeatureToggleProvider: LocalFeatureToggleProvider,
    widgetsDataProcessor: WidgetsDataProcessor = WidgetsDataProcessor(),
    cookieRepositoryProvider: CookieRepositoryProvider = EmptyCookieRepositoryProvider(),
) : AppModel, OAuth2StoreListener, KoinComponent {

    /**
     * Shared by the message, intercom and TeldaDor models and by the profile refresh launched in
     * update, so work started there outlives the call that started it.
     */
    private val scope: CoroutineScope = SeldavanMainScope()
    /**
     * These Koin `inject()` delegates resolve on first access. The profile and OAuth2 initialisers
     * below read some of them during construction, so Koin must already provide these definitions
     * before this class is created.
     */
    private val sendEventUseCase: SendEventUseCase by inject()
    private val setAttributeUseCase: SetAttributeUseCase by inject()
    private val appLanguageProvider: AppLanguageProvider by inject()
    private val getContractExtensionUseCase: GetContractExtensionUseCase by inject()
    private val getTariffChangeNotificationUseCase: GetTariffChangeNotificationUseCase by inject()

    /**
     * The profile model gets its own new PKCEEncoder rather than the `encoder` property, so
     * replacing `encoder` does not affect it.
     */
    override var profile: ProfileModel = ProfileCyriTiaModelImpl(
        this,
        PKCEEncoder(),
        setAttributeUseCase,
        appLanguageProvider,
    )

    /**
     * The clock for token-refresh checks, blocked caches and the legacy cache updater. Each of
     * those reads it at call time, so replacing it takes effect on the next call.
     */
    var nowProvider: NowProvider = DatetimeNowProvider()

    /**
     * Serializes ModelData and runs widgetsDataProcessor as its only processor;
     * `dataChangedListener` on this container also receives API status changes in setApiStatus.
     */
    override val modelData: CDataContainer<ModelData> =
        DataContainerImpl(ModelData.serializer(), listOf(widgetsDataProcessor)).wrap()

    /**
     * Must be initialised before `api`, because the mock API client built for Environment.MOCK
     * receives this container.
     */
    override val mockConfigData: CDataContainer<MockConfig> =
        DataContainerImpl(MockConfig.serializer(), emptyList()).wrap()

    /**
     * Each provider wraps this instance, so the cookie repository reaches the API, authentication
     * data, mock config, OAuth2 and status reporting through the app model rather than through
     * copies.
     */
    override val cookieRepository: CookieRepository =
        cookieRepositoryProvider.provide(
            CyriTiaProviderImpl(this),
            AuthenticationProviderImpl(this),
            MockConfigProviderImpl(this),
            OAuth2ProviderImpl(this),
            ApiStatusHandlerImpl(this),
        )

    /**
     * The authentication lambda inside the real client refers to `tokenHandler`, which is declared
     * later; this works because the lambda runs only when a request is made, not during
     * construction.
     */
    override var api: CyriTia = createCyriTiaApi(environment)

    /**
     * Starts at NORMAL. The OAuth2 factory's lambda reads this on every call, so it has to be
     * initialised before `oauth2`.
     */
    private val _apiStatusFlow = MutableStateFlow(AppModelAPIStatus.NORMAL)

    override val apiStatusFlow: CFlow<AppModelAPIStatus> = _apiStatusFlow.wrap()

    /**
     * Starts at NotRequested and changes only through updateQueueStatus.
     */
    private val _queueStatus = MutableStateFlow<QueueStatus>(QueueStatus.NotRequested)

    override val queueStatus: CFlow<QueueStatus> = _queueStatus.wrap()

    /**
     * Applies a transition only when the current status is among the event's start statuses. For
     * example, from NotRequested an event listing NotRequested moves to its endStatus, while an
     * event that does not list the current status leaves it unchanged. `update` makes the check
     * and the write one atomic step.
     */
    override fun updateQueueStatus(event: QueueEvent) {
        _queueStatus.update { status -> if (status in event.startStatuses) event.endStatus else status }
    }

    /**
     * The change callback does nothing, so assignments behave like a plain var. The first instance
     * is built with no previous OAuth2 and the current profile model; updateEnvironment replaces
     * it.
     */
    override var oauth2: OAuth2 by Delegates.observable(initialValue = createOAuth2(environment, null, profile), onChange = { _, _, _ ->
    })

    /**
     * Used by withValidToken, withValidTokenFlow and the API's authentication lambda; both
     * providers look through this instance, so they see the `oauth2` that is current at call time.
     */
    override val tokenHandler: TokenHandler = TokenHandlerImpl(
        OAuth2ProviderImpl(this),
        ApiStatusHandlerImpl(this),
    )

    /**
     * Feature models from here on receive this instance and reach the API, the token handling and
     * the stored data through it; the ones declared `var` can be swapped after construction.
     */
    override var usage: UsageModel = UsageCyriTiaModelImpl(this)
    override var usageV2: UsageV2Model = UsageV2CyriTiaModelImpl(this)
    override var solar: SolarModel = SolarCyriTiaModelImpl(this)
    override var order: OrderModel = OrderCyriTiaModelImpl(this)
    override var heatPumpModel: HeatPumpModel = HeatPumpCyriTiaModel(this)
    override var registration: RegistrationModel = RegistrationCyriTiaModelImpl(this)
    override var productsModel: ProductsModel = ProductsCyriTiaModel(this)
    override var weatherModel: WeatherModel = WeatherCyriTiaModel(this)
    /**
     * Unlike its neighbours, the mandate model gets no reference to this app model.
     */
    override var mandate: MandateModel = MandateCyriTiaModelImpl()
    override var userAccountModel: UserAccountModel = UserAccountCyriTiaModelImpl(this)
    override var invoice: InvoiceModel = InvoiceCyriTiaModelImpl(this)
    override val velmeTor: VelmeTorModel =
        VelmeTorCyriTiaImpl(this)

    override val talmeTec: TalmeTecModel = TalmeTecCyriTiaModelImpl(this)

    override val advancePayments: AdvancePaymentsModel = AdvancePaymentsCyriTiaModel(this)

    override val paymentInformationModel: PaymentInformationModel = PaymentInformationCyriTiaModel(this)

    override val budgetsModel: BudgetsModel = BudgetsCyriTiaModel(this)

    override val paymentsModel: PaymentsModel = PaymentsCyriTiaModel(this)

    override var meterReadingsModel: MeterReadingsModel = MeterReadingsCyriTiaModelImpl(this)
    override val elmeVelModel: ElmeVelModel = ElmeVelCyriTiaModelImpl(this)
    override val widgetsModel: WidgetsModel = WidgetsModelImpl(this)
    override val usageGraphModel: UsageGraphModel = UsageGraphModelImpl(this)
    override val breakdownDetailGraphModel: UsageGraphModel = BreakdownDetailGraphModelImpl(this)
    override val tooltipModel: TooltipModel = TooltipModelImpl(this)

    override val breakdownModel: BreakdownModel = BreakdownCyriTiaModel(this)

    override val pushNotificationsModel: PushNotificationsModel = PushSubscriptionCyriTiaModel(this)

    override val dallaViaModel: DallaViaModel = DallaViaCyriTiaModelImpl(this)

    override val afcoModel: AfcoModel = AfcoCyriTiaModel(this)

    /**
     * Wraps `afcoModel`, so it must stay declared after it; moved above, it would receive an
     * uninitialised value.
     */
    override val offerOrderModel: OfferOrderModel = AfcoOfferOrderModel(afcoModel)

    override val boilerComfortModel: BoilerComfortModel = BoilerComfortCyriTiaModelImpl(this)

    override val preferencesModel: PreferencesModel = PreferencesCyriTiaModelImpl(this)

    override val chatModel: ChatModel = ChatModelImpl(this)

    /**
     * These two share the app model's scope, so their coroutines run until that scope ends, not
     * until a caller's scope ends.
     */
    override val messageModel: MessageModel = MessageModelImpl(this, scope)
    override val intercomModel: IntercomModel = IntercomModelImpl(this, scope)

    override val reminderModel: ReminderModel = ReminderCyriTiaModel(this)

    override val pushMessagePreferencesModel: PushMessagePreferencesModel = PushMessagePreferencesCyriTiaModel(this)

    /**
     * Declared with the concrete type because emitEvent calls mitaNexOffer on it.
     */
    override val mitaNexModel: MitaNexModelImpl = MitaNexModelImpl(this)

    override val teldaDorModel: TeldaDorModel = TeldaDorCyriTiaModel(this, scope)

    override val energyRadarModel: EnergyRadarModel = EnergyRadarCyriTiaModel(this)

    override val priceCapModel: PriceCapModel = PriceCapCyriTiaModel(this)

    override val dynamicPricingModel: DynamicPricingModel = DynamicPricingCyriTiaModel(this)

    /**
     * Returns without change when no account is selected or no profile is loaded. The selected id
     * is a String and goes through toInt, so a non-numeric id throws NumberFormatException. For
     * example, with id "42" only the account whose accountId is 42 is mutated and the rest are
     * copied as they are. The result goes to the profile model via setNewProfile, not into `data`.
     */
    override fun modifyAccount(mutation: (ProfileAccount) -> ProfileAccount) {
        val selectedAccountId = data?.selectedAccountId ?: return
        val existingProfile = data?.profile?.data ?: return
        val updatedAccounts = existingProfile.accounts.map { account ->
            if (account.accountId == selectedAccountId.toInt()) {
                mutation(account)
            } else {
                account
            }
        }
        val updatedProfile: Profile = existingProfile.copy(optionalAccounts = updatedAccounts)
        profile.setNewProfile(updatedProfile)
    }

    /**
     * A missing entry for the selected account starts from a default AccountData(). The whole
     * ModelData is replaced with a copy holding the new map. Reading and writing `data` happen in
     * separate steps.
     */
    override fun modifyAccountData(mutation: (AccountData) -> AccountData) {
        val selectedAccountId = data?.selectedAccountId ?: return
        val existing = data ?: return

        // Extract the existing account data
        val accountDataMap: MutableMap<String, AccountData> = existing.accountData.toMutableMap()
        val existingAccountData = accountDataMap[selectedAccountId]

        // Apply the mutation
        val updatedAccountData = mutation(existingAccountData ?: AccountData())

        // Update the map
        accountDataMap[selectedAccountId] = updatedAccountData
        data = existing.copy(accountData = accountDataMap)
    }

    /**
     * On the very first launch `data` is null and a new ModelData is created that holds only the
     * current version. Otherwise the stored current version shifts into previousAppVersion and the
     * first LaunchData field is set to false. The write happens only when something changed.
     * Example: current "1.2", register "1.3" gives previous "1.2" and current "1.3"; registering
     * "1.3" again gives previous "1.3" once; a third call changes nothing.
     */
    override fun registerLaunch(version: String) {
        val data = this.data
        if (data == null) {
            this.data = ModelData(appData = AppData(launchData = LaunchData(currentAppVersion = version)))
        } else {
            val appData = data.appData
            val launchData = appData.launchData
            val updatedLaunchData = launchData.copy(false, previousAppVersion = launchData.currentAppVersion, currentAppVersion = version)
            if (launchData != updatedLaunchData) {
                this.data = data.copy(appData = appData.copy(launchData = updatedLaunchData))
            }
        }

        // Runs on every call, even when the stored launch data was left as it was.
        api.appVersion = version
    }

    /**
     * With no stored data it only logs and returns, so it never creates ModelData. Like
     * registerLaunch, it sets the first LaunchData field to false and copies currentAppVersion
     * into previousAppVersion as well as setting wantsPushNotifications.
     */
    override fun pushNotifications(enable: Boolean) {
        val data = this.data
        if (data == null) {
            error("No ModelData and AppData present, ignoring setting PushNotifications")
            return
        }
        val appData = data.appData
        val launchData = appData.launchData
        this.data = data.copy(appData = appData.copy(launchData = launchData.copy(false, previousAppVersion = launchData.currentAppVersion, currentAppVersion = launchData.currentAppVersion, wantsPushNotifications = enable)))
    }

    /**
     * Changes only the hasAskedForFirstName flag; the parameter value is stored as given.
     */
    override fun hasAskedForFirstName(enable: Boolean) {
        val data = this.data
        if (data == null) {
            error("No ModelData and AppData present, ignoring setting hasAskedForFirstName")
            return
        }
        val appData = data.appData
        val launchData = appData.launchData
        this.data = data.copy(appData = appData.copy(launchData = launchData.copy(hasAskedForFirstName = enable)))
    }

    /**
     * True when the flag is null, including when no data is stored, or false; only a stored true
     * gives false.
     */
    override fun notWeatherSettingsFirstTimeEnabled(): Boolean {
        val firstTimeSettingsEnabled = data?.appData?.launchData?.firstTimeWeatherSettingsEnabled
        return firstTimeSettingsEnabled == null || firstTimeSettingsEnabled == false
    }

    override fun registerWeatherSettings(enable: Boolean) {
        val data = this.data
        if (data == null) {
            error("No ModelData and AppData present, ignoring setting PushNotifications")
            return
        }
        val appData = data.appData
        val launchData = appData.launchData
        this.data = data.copy(appData = appData.copy(launchData = launchData.copy(firstTimeWeatherSettingsEnabled = enable)))
    }

    /**
     * Keeps only the current app version and resets every other launch field to its default; null
     * data stays null.
     */
    override fun resetLaunchData() {
        val data = this.data
        this.data = if (data != null) {
            val appData: AppData = data.appData
            val launchData: LaunchData = appData.launchData
            data.copy(appData = appData.copy(launchData = LaunchData(currentAppVersion = launchData.currentAppVersion)))
        } else {
            null
        }
    }

    /**
     * Duplicate check compares the topic only, so a subscription for an already stored topic is
     * ignored even if its other fields differ; use updateTopicSubscription to replace it.
     */
    override fun registerTopicSubscription(topicSubscription: TopicSubscription) {
        val data = this.data
        if (data == null) {
            error("No ModelData and AppData present, ignoring registerTopicSubscription")
            return
        }
        val newSubscribedTopics = data.appData.subscribedTopics.toMutableList()
        val existingTopic = newSubscribedTopics.find { it.topic == topicSubscription.topic }
        if (existingTopic != null) {
            return
        }
        newSubscribedTopics += topicSubscription
        this.data = data.copy(appData = data.appData.copy(subscribedTopics = newSubscribedTopics))
    }

    /**
     * Goes through withValidToken, so it gets the token refresh, the single retry on 401 or 403,
     * and the status reporting.
     */
    override suspend fun publishEvent(event: AnalyticsEvent): ApiResponse<NoData> = withValidToken {
        api.publishAnalytics(event)
    }

    /**
     * Removes every entry with the same topic and appends the new one at the end, so the topic
     * ends up stored exactly once.
     */
    override fun updateTopicSubscription(topicSubscription: TopicSubscription) {
        val data = this.data
        if (data == null) {
            error("No ModelData and AppData present, ignoring updateTopicSubscription")
            return
        }
        val newSubscribedTopics = data.appData.subscribedTopics.toMutableList()
        newSubscribedTopics.removeAll { it.topic == topicSubscription.topic }
        newSubscribedTopics += topicSubscription
        this.data = data.copy(appData = data.appData.copy(subscribedTopics = newSubscribedTopics))
    }

    /**
     * `remove` matches the whole object by equality and drops only the first match. An entry with
     * the same topic but other differing fields stays in the list.
     */
    override fun deRegisterTopicSubscription(topicSubscription: TopicSubscription) {
        val data = this.data
        if (data == null) {
            error("No ModelData and AppData present, ignoring deRegisterTopicSubscription")
            return
        }
        val newSubscribedTopics = data.appData.subscribedTopics.toMutableList()
        newSubscribedTopics.remove(topicSubscription)
        this.data = data.copy(appData = data.appData.copy(subscribedTopics = newSubscribedTopics))
    }

    /**
     * No-op when no ModelData is stored.
     */
    override fun selectBank(bank: Bank) {
        data = data?.copy(selectedBank = bank)
    }

    /**
     * Reads the modelData container directly rather than `data`, and reports false when the
     * container holds nothing.
     */
    override val isExCustomer: Boolean
        get() {
            val safeModelData = modelData.data ?: return false
            return safeModelData.isExCustomer
        }

    override fun resetAllLocalToggles() {
        localFeatureToggleProvider.resetAllLocalFeatureToggles()
    }

    /**
     * Builds a new view model on every call, bound to the caller's scope rather than to this
     * model's scope.
     */
    override fun productsOverviewCommonViewModel(scope: CoroutineScope): ProductsOverviewCommonViewModel =
        ProductsOverviewCommonViewModelImpl(
            this,
            localFeatureToggleProvider,
            getContractExtensionUseCase,
            getTariffChangeNotificationUseCase,
            scope,
        )

    /**
     * Returns whichever OAuth2 is current; after updateEnvironment callers get the rebuilt
     * instance.
     */
    override fun provideOath2(): OAuth2 {
        return oauth2
    }

    /**
     * Applies the withoutUserData projection to the stored ModelData; null stays null.
     */
    override fun deleteUserData() {
        data = data?.withoutUserData
    }

    /**
     * MOCK gets a mock client with an empty configuration that reads mockConfigData. Every other
     * environment must have an entry in appConfiguration.environments, otherwise `!!` throws
     * NullPointerException while building the model or in updateEnvironment.
     */
    private fun createCyriTiaApi(environment: Environment): CyriTia {
        return when (environment) {
            Environment.MOCK -> CyriTiaApiMock(
                ApiConfiguration.empty,
                environment,
                mockConfigData,
                appConfiguration = appConfiguration.config,
            )
            else -> {
                val envD: MultiLabelEnvironment = appConfiguration.environments[environment]!!
                val configuration = ApiConfiguration(
                    baseUrl = envD.apiBaseUrl,
                    apiKeyPublic = envD.apiKeyPublic,
                    apiKeyPrivate = envD.apiKeyPrivate,
                    label = envD.label,
                )
                CyriTiaApi(
                    configuration,
                    {
                        // Refreshes the token when due, then hands the stored token and customer
                        // id to the request; missing ones go as empty values, which the API
                        // answers with a Failure.
                        tokenHandler.refreshTokenIfNeeded(nowProvider.currentInstant())
                        // A new AuthenticationProviderImpl is created for each request, so it
                        // reads the token and customer id stored at that moment.
                        AuthenticationProviderImpl(this).provideAuthenticationData()
                            ?: AuthenticationData(AccessToken(""), CustomerId(""))
                    },
                    environment,
                    appConfiguration.config,
                    remoteConfigBooleanValueFlow(RemoteConfigKey.DYNAMIC_PRICING_INCLUDE_REDELIVERY),
                    dynatraceHandler,
                )
            }
        }
    }

    /**
     * OAuth2 store callback; clears user data whatever the OAuth2 data and environment passed in.
     */
    override fun remove(data: OAuth2Data, environment: String) {
        deleteUserData()
    }

    /**
     * Refetches the profile only when a user is present, the access token has not expired and the
     * refresh token changed. Expiry is checked against the system clock, not nowProvider. The
     * fetch is launched on the shared scope, so this returns before it completes.
     */
    override fun update(data: OAuth2Data, json: String, environment: String, refreshTokenChanged: Boolean) {
        val user = data.user
        if (user != null && !data.tokens.isAccessTokenExpired(Clock.System.now()) && refreshTokenChanged) {
            scope.launch {
                profile.fetchProfile(forceRefresh = true)
            }
        }
    }

    override fun retrieve(environment: String, retrieveJSONString: (String?) -> Unit) {
    }

    override fun noData(environment: String) {
        // Ignore for now
    }

    /**
     * Asking for the environment already in use returns early and rebuilds nothing. Otherwise the
     * environment is stored first, because createCyriTiaApi and createOAuth2 branch on it, then
     * the API client and OAuth2 are rebuilt in that order.
     */
    override fun updateEnvironment(environment: Environment) {
        debug("login: updateEnvironment with $environment")
        if (environment == this.environment) {
            return
        }
        this.environment = environment

        api = createCyriTiaApi(environment)

        oauth2 = createOAuth2(environment, oauth2, profile)
        debug("login: oauth2 created $oauth2")
    }

    /**
     * MOCK yields an OAuth2Mock; other environments get a real OAuth2 that uses the current
     * `encoder` property, so setting `encoder` before updateEnvironment changes the next instance.
     */
    private fun createOAuth2(environment: Environment, oldValue: OAuth2?, customerModel: ProfileModel): OAuth2 {
        println("Getting createOAuth2 with encoder $encoder")
        println("login: create oauth2 with $environment")
        return when (environment) {
            Environment.MOCK -> OAuth2Mock(customerModel, appConfiguration.config, sendEventUseCase)
            else -> {
                OAuth2(
                    environment,
                    this,
                    encoder,
                    customerModel,
                    appConfiguration.config,
                    sendEventUseCase,
                    {
                        // Evaluated each time OAuth2 invokes it, so it reports false only while
                        // the status is FORBIDDEN at that moment.
                        _apiStatusFlow.value != AppModelAPIStatus.FORBIDDEN
                    },
                )
            }
        }
    }

    /**
     * The listener is told first, then the flow. Both happen on every call, though the StateFlow
     * does not re-emit a value equal to the current one.
     */
    override fun setApiStatus(apiStatus: AppModelAPIStatus) {
        modelData.dataChangedListener?.apiStatusChanged(apiStatus)
        _apiStatusFlow.value = apiStatus
    }

    /**
     * Only a 403 changes the status, to FORBIDDEN; every other failure leaves it untouched.
     */
    internal fun <T> notifyDelegateOfResponseFailure(response: Failure<T>) {
        if (response.status == 403) {
            error("API gave a 403!")
            setApiStatus(AppModelAPIStatus.FORBIDDEN)
        }
    }

    /**
     * Same rule as the overload above, for CommonDataContainer failures used by the Flow helpers.
     */
    internal fun <T> notifyDelegateOfResponseFailure(response: CommonDataContainer.Failure<T>) {
        if (response.status == 403) {
            error("API gave a 403!")
            setApiStatus(AppModelAPIStatus.FORBIDDEN)
        }
    }

    /**
     * Any successful call resets the status to NORMAL, clearing an earlier FORBIDDEN or
     * INVALID_GRANT.
     */
    fun notifyDelegateOfSuccess() {
        setApiStatus(AppModelAPIStatus.NORMAL)
    }

    /**
     * INVALID_GRANT is set only when one of the token errors carries that OAuth2 code. The failure
     * is then rebuilt with the caller's type parameter, keeping its status, errors, message and
     * throwable, so token failures can be returned from any API call.
     */
    fun <T> notifyDelegateOfTokenFailure(tokenResponse: Failure<OAuth2Tokens>): Failure<T> {
        if (tokenResponse.errors.any { it.code == OAuth2ErrorCode.InvalidGrant.value }) {
            setApiStatus(AppModelAPIStatus.INVALID_GRANT)
        }
        error("No valid tokens present!")
        return Failure.create(tokenResponse.status, tokenResponse.errors, tokenResponse.message, tokenResponse.throwable)
    }

    /**
     * The single event kind triggers a MitaNex offer request with the argument true.
     */
    override fun emitEvent(event: AppModel.Event) {
        when (event) {
            AppModel.Event.REFRESH_HAPPY_POWER -> mitaNexModel.mitaNexOffer(true)
        }
    }

    /**
     * A new updater is built on each read, using whatever nowProvider is set at that time.
     */
    override val accountDataLegacyCacheUpdater: AccountDataLegacyCacheUpdater
        get() = AccountDataLegacyCacheUpdaterImpl(this, nowProvider)

    /**
     * Refreshes the token if due and makes the call; a success sets NORMAL. A failure other than
     * 401 or 403 is reported and returned, and since 403 is excluded here the status is not
     * changed on this path. For 401 or 403 the token is refreshed with force and the call is made
     * exactly once more. Example: 401, then a forced refresh that succeeds, then 200 gives NORMAL
     * and the 200 result; a 403 on the retry sets FORBIDDEN.
     */
    override suspend fun <T> withValidToken(apiCall: suspend () -> ApiResponse<T>): ApiResponse<T> {
        val tokenResponse = tokenHandler.refreshTokenIfNeeded(nowProvider.currentInstant())
        if (tokenResponse is Failure) {
            return notifyDelegateOfTokenFailure(tokenResponse)
        }
        // Falls through to the retry below only for a 401 or 403 failure.
        when (val response = apiCall()) {
            is Success -> {
                notifyDelegateOfSuccess()
                return response
            }
            is Failure -> {
                // Only an expired or invalid access token leads to a forced refresh and a retry
                if (response.status != HttpStatusCode.Forbidden.value && response.status != HttpStatusCode.Unauthorized.value) {
                    notifyDelegateOfResponseFailure(response)
                    return response
                }
            }
        }
        // The second argument forces a refresh even if the current token still looks valid.
        when (val retryTokenResponse = tokenHandler.refreshTokenIfNeeded(nowProvider.currentInstant(), true)) {
            is Failure -> return notifyDelegateOfTokenFailure(retryTokenResponse)
            is Success -> Unit
        }
        // The retry result is returned whatever it is; there is no further retry.
        val retryResponse = apiCall()
        if (retryResponse is Failure) {
            notifyDelegateOfResponseFailure(retryResponse)
        } else {
            notifyDelegateOfSuccess()
        }
        return retryResponse
    }

    /**
     * `data` is read again when the call returns, so processData merges into the latest stored
     * ModelData rather than the state at call time.
     */
    override suspend fun <T> withData(
        debugName: String,
        apiCall: suspend (ModelData?) -> ApiResponse<T>,
        processData: (T, ModelData) -> ModelData,
    ): ApiResponse<T> {
        // Captured before the token refresh and the call. Null before and after counts as
        // unchanged, so without profile data results are still stored.
        val customerId: Int? = data?.profileData?.customerId
        return withValidToken {
            val response = apiCall(data)
            // Only store the result when the customer did not change during the call
            if (response is Success && data?.profileData?.customerId == customerId) {
                // If `data` became null during the call, the result is returned but not stored.
                data?.let { current -> data = processData(response.data, current) }
            }
            response
        }
    }

    /**
     * The call gets an update callback that it may invoke any number of times. Each invocation
     * merges its result into the current `data`; the Int argument is ignored and there is no
     * customer check.
     */
    suspend fun <T, D> withDataOld(
        debugName: String,
        apiCall: suspend (ModelData?, (Int, D) -> Unit) -> ApiResponse<T>,
        processData: (D, ModelData) -> ModelData,
    ): ApiResponse<T> = withValidToken {
        apiCall(data) { _, result ->
            data?.let { current -> data = processData(result, current) }
        }
    }

    /**
     * With no selected account it returns a Failure with status 1 before any token refresh or
     * call. The account id is fixed here, so results are stored under it even if the selection
     * changes while the call runs.
     */
    override suspend fun <T> withAccount(
        debugName: String,
        apiCall: suspend (String, AccountData) -> ApiResponse<T>,
        processData: (T, AccountData) -> AccountData,
    ): ApiResponse<T> {
        val selectedAccountId = data?.selectedAccountId
            ?: return Failure.create(1, message = "No account selected")
        return withData(
            debugName,
            { modelData -> apiCall(selectedAccountId, modelData?.accountData?.get(selectedAccountId) ?: AccountData()) },
            { result: T, current: ModelData ->
                val accountDataMap = current.accountData.toMutableMap()
                val existingAccountData = accountDataMap[selectedAccountId]
                accountDataMap[selectedAccountId] = processData(result, existingAccountData ?: AccountData())
                current.copy(accountData = accountDataMap)
            },
        )
    }

    /**
     * Same account handling as withAccount, but processData reads the account's data when each
     * update arrives, not when the call started.
     */
    suspend fun <T, D> withAccountOld(
        debugName: String,
        apiCall: suspend (String, (Int, D) -> Unit) -> ApiResponse<T>,
        processData: (D, AccountData) -> AccountData,
    ): ApiResponse<T> {
        val selectedAccountId = data?.selectedAccountId
            ?: return Failure.create(1, message = "No account selected")
        return withDataOld(
            debugName,
            { _, update: (Int, D) -> Unit -> apiCall(selectedAccountId, update) },
            { result: D, current: ModelData ->
                val accountDataMap = current.accountData.toMutableMap()
                val existingAccountData = accountDataMap[selectedAccountId]
                accountDataMap[selectedAccountId] = processData(result, existingAccountData ?: AccountData())
                current.copy(accountData = accountDataMap)
            },
        )
    }

    /**
     * Runs blockedCache.fetch for the selected account, with the force flag and clock; each cache
     * result the fetch reports is merged into that account's data by processData.
     */
    override suspend fun <T> withAccountBlockedCacheOld(
        debugName: String,
        blockedCache: BlockedCache<T>,
        forceRefresh: Boolean,
        apiCall: suspend (String) -> ApiResponse<T>,
        processData: (BlockedCacheData<T>, AccountData) -> AccountData,
    ): ApiResponse<T> = withAccountOld(
        debugName,
        { accountId, update: (Int, BlockedCacheData<T>) -> Unit ->
            blockedCache.fetch(forceRefresh, nowProvider, { apiCall(accountId) }, update)
        },
        processData,
    )

    /**
     * Like the account variant above, but results merge into ModelData itself and the call
     * receives the ModelData that was current when it started.
     */
    suspend fun <T> withBlockedCacheOld(
        debugName: String,
        blockedCache: BlockedCache<T>,
        forceRefresh: Boolean,
        apiCall: suspend (ModelData?) -> ApiResponse<T>,
        processData: (BlockedCacheData<T>, ModelData) -> ModelData,
    ): ApiResponse<T> = withDataOld(
        debugName,
        { modelData, update: (Int, BlockedCacheData<T>) -> Unit ->
            blockedCache.fetch(forceRefresh, nowProvider, { apiCall(modelData) }, update)
        },
        processData,
    )

    /**
     * Cold flow: each collection refreshes the token and makes one call. When the token refresh
     * fails it only reports and completes without emitting, so collectors see an empty flow.
     * Unlike withValidToken, there is no retry on 401 or 403.
     */
    private fun <T> withValidTokenFlow(apiCall: suspend () -> CommonDataContainer<T>): Flow<CommonDataContainer<T>> = flow {
        val tokenResponse = tokenHandler.refreshTokenIfNeeded(nowProvider.currentInstant())
        if (tokenResponse is Failure) {
            notifyDelegateOfTokenFailure<T>(tokenResponse)
            return@flow
        }
        val response = apiCall()
        if (response is CommonDataContainer.Failure) {
            notifyDelegateOfResponseFailure(response)
        } else {
            notifyDelegateOfSuccess()
        }
        emit(response)
    }

    /**
     * processData is optional; when null, results the call reports are ignored and only the
     * emitted container carries them.
     */
    internal fun <T, D> withDataFlow(
        debugName: String,
        apiCall: suspend ((Int, D) -> Unit) -> CommonDataContainer<T>,
        processData: ((D, ModelData) -> ModelData)? = null,
    ): CFlow<CommonDataContainer<T>> = withValidTokenFlow {
        apiCall { _, result ->
            processData?.let { process ->
                data?.let { current -> data = process(result, current) }
            }
        }
    }.wrap()

    /**
     * With no selected account the flow completes empty. Updates go through modifyAccountData,
     * which reads the selected account again at update time, so a result arriving after the
     * selection changed is stored under the newly selected account.
     */
    private fun <T, D> withAccountFlow(
        debugName: String,
        apiCall: suspend (String, (Int, D) -> Unit) -> CommonDataContainer<T>,
        processData: (D, AccountData) -> AccountData,
    ): CFlow<CommonDataContainer<T>> = flow {
        val selectedAccountId = data?.selectedAccountId ?: return@flow
        emitAll(
            withValidTokenFlow {
                apiCall(selectedAccountId) { _, result ->
                    modifyAccountData { accountData -> processData(result, accountData) }
                }
            },
        )
    }.wrap()

    /**
     * No token refresh happens here, because the caller's flow does its own work. Failures are
     * reported, so a 403 sets FORBIDDEN, but successes do not reset the status. With no selected
     * account the flow is empty.
     */
    override fun <T> withAccountFlow(
        debugName: String,
        apiCall: (String) -> Flow<CommonDataContainer<T>>,
    ): CFlow<CommonDataContainer<T>> = flow {
        val selectedAccountId = data?.selectedAccountId ?: return@flow
        emitAll(
            apiCall(selectedAccountId).onEach { response ->
                if (response is CommonDataContainer.Failure) {
                    notifyDelegateOfResponseFailure(response)
                }
            },
        )
    }.wrap()

    /**
     * flowFrom turns the single suspend call into the flow the overload above expects, so it gets
     * the same account check and failure reporting.
     */
    override fun <T> withAccountResponseFlow(
        debugName: String,
        apiCall: suspend (String) -> ApiResponse<T>,
    ): CFlow<CommonDataContainer<T>> = withAccountFlow<T>(debugName) { accountId ->
        flowFrom { apiCall(accountId) }
    }

    /**
     * Caches per `key` inside the collection and merges results into ModelData; `condition` is
     * passed through to the collection's fetch unchanged.
     */
    override fun <T> withBlockedCacheCollectionFlow(
        debugName: String,
        key: String,
        blockedCacheCollection: BlockedCacheCollection<T>,
        forceRefresh: Boolean,
        apiCall: suspend () -> ApiResponse<T>,
        condition: Flow<Boolean>,
        processData: (BlockedCacheCollectionData<T>, ModelData) -> ModelData,
    ): CFlow<CommonDataContainer<T>> = withDataFlow(
        debugName,
        { update: (Int, BlockedCacheCollectionData<T>) -> Unit ->
            blockedCacheCollection.fetch(key, forceRefresh, nowProvider, condition, apiCall, update)
        },
        processData,
    )

    /**
     * Account-level counterpart of the overload above: the call receives the selected account id
     * and results merge into that account's data.
     */
    override fun <T> withBlockedCacheCollectionFlow(
        debugName: String,
        key: String,
        blockedCacheCollection: BlockedCacheCollection<T>,
        forceRefresh: Boolean,
        apiCall: suspend (String) -> ApiResponse<T>,
        condition: Flow<Boolean>,
        processData: (BlockedCacheCollectionData<T>, AccountData) -> AccountData,
    ): CFlow<CommonDataContainer<T>> = withAccountFlow(
        debugName,
        { accountId: String, update: (Int, BlockedCacheCollectionData<T>) -> Unit ->
            blockedCacheCollection.fetch(key, forceRefresh, nowProvider, condition, { apiCall(accountId) }, update)
        },
        processData,
    )

    /**
     * Fetch.FORCE becomes forceRefresh = true and also forces every condition value to true. For
     * example, FORCE with a condition emitting false still passes true, while any other Fetch
     * value keeps the condition as emitted and does not force a refresh. It then delegates to the
     * account-level overload below.
     */
    override fun <T> withBlockedCacheFlow(
        debugName: String,
        blockedCache: BlockedCache<T>,
        fetch: Fetch,
        apiCall: suspend (String) -> ApiResponse<T>,
        condition: Flow<Boolean>,
        processData: (BlockedCacheData<T>, AccountData) -> AccountData,
    ): CFlow<CommonDataContainer<T>> = withBlockedCacheFlow(
        debugName,
        blockedCache,
        fetch == Fetch.FORCE,
        apiCall,
        condition.map { enabled -> enabled || fetch == Fetch.FORCE },
        processData,
    )

    /**
     * ModelData-level blocked cache: the call takes no account id and results merge into ModelData
     * through withDataFlow.
     */
    override fun <T> withBlockedCacheFlow(
        debugName: String,
        blockedCache: BlockedCache<T>,
        forceRefresh: Boolean,
        apiCall: suspend () -> ApiResponse<T>,
        condition: Flow<Boolean>,
        processData: (BlockedCacheData<T>, ModelData) -> ModelData,
    ): CFlow<CommonDataContainer<T>> = withDataFlow(
        debugName,
        { update: (Int, BlockedCacheData<T>) -> Unit ->
            blockedCache.fetch(forceRefresh, nowProvider, condition, apiCall, update)
        },
        processData,
    )

    /**
     * Account-level blocked cache: fetch runs for the selected account and results merge into that
     * account's data through modifyAccountData.
     */
    override fun <T> withBlockedCacheFlow(
        debugName: String,
        blockedCache: BlockedCache<T>,
        forceRefresh: Boolean,
        apiCall: suspend (String) -> ApiResponse<T>,
        condition: Flow<Boolean>,
        processData: (BlockedCacheData<T>, AccountData) -> AccountData,
    ): CFlow<CommonDataContainer<T>> = withAccountFlow(
        debugName,
        { accountId: String, update: (Int, BlockedCacheData<T>) -> Unit ->
            blockedCache.fetch(forceRefresh, nowProvider, condition, { apiCall(accountId) }, update)
        },
        processData,
    )
}
