/*
 * Packs many unrelated one-argument callbacks into a single Function1 class that picks its
 * behaviour from caseIndex and reads its inputs from four captured slots. Cases 15 and 17 prepare
 * generic API requests, case 16 writes their headers, and cases 0 to 3 prepare CyriTia API calls
 * with JSON bodies. Case 4 inserts a Realm object into a native set, and case 5 builds a charging
 * status header for a view model. The remaining cases forward the captures and the input to screen
 * or view-model handlers. Each case casts the slots to the types it expects, so the values must be
 * stored in the slot order that case reads.
 */
package app.cyritia.requests

import android.content.Context
import androidx.lifecycle.G_2
import colortokens.toSharedColor
import com.seldavan.enecoapp.breakdown.advice.viewmodel.BreakdownAdvicesViewModel
import com.seldavan.enecoapp.common.viewmodelsupport.PdfDownloaderViewModel
import com.seldavan.enecoapp.consumption.UsageViewModel
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailTotalView
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailTotalViewModel
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.analytics.ComponentsAnalyticsEvent
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.text.format
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.tormevik.TormeVikStatusHeaderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.NotificationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.getStyle
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerDashboardViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.SteppingInstallmentAmountViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.assetsSettings.TormeVikAssetsSettingsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.statusheader.TormeVikStatusHeaderViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikState
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStateType
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikStatusHeaderCmsContent
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClientImpl
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.configuration.ApiConfiguration
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.json.jsonParserWithoutDefaults
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.download.DownloadInfo
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.EnergyReport
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.CreateTransactionBody
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.UserAccount
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.canvas.handleCanvasItemSelected
import com.seldavan.enecoapp.ui.components.graphs.DonutGraphTapHandler
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.screens.advance_check.info.handleScreenAction
import com.seldavan.enecoapp.ui.screens.advancepayment.edit.handleAdvancePaymentAction
import com.seldavan.enecoapp.ui.screens.excustomer.dashboard.handleExCustomerDashboardAction
import com.seldavan.enecoapp.ui.screens.tormevik.handleAssetSettingsAction
import com.seldavan.enecoapp.ui.screens.usage.timeline.handleOverviewAction
import events.ErrorHandlingLambda
import http.content.TextContent
import httpmessage.ApplicationTypes
import app.util2.RequestBuilder
import httprequest.putNonNullString
import httprequest.setBody
import io.realm.kotlin.internal.interop.realmcJNI
import jsonformat.JsonFormat
import realmbase.RealmEntity
import app.bridge2.RealmObjectCopier
import realminternal.RealmSetContext
import realminternal.RealmValueImpl
import app.request2.RealmObjectLookup
import realmmemory.ValueAllocator
import realmpolicy.UpdatePolicy
import realmvalues.RealmValue
import requestauth.setBearer
import sync.SyncStatus
import textutil.bearerOf
import uistate.MutableState
import uistate.ParametersState
import uistate.SelectionState

/**
 * Every behaviour needs the four captures to hold the exact types its branch casts to, or invoke
 * throws ClassCastException. The fields are public JvmFields, so the slot layout is part of the
 * class's contract. The four secondary constructors below fix that layout for cases 16, 17, 15 and
 * 3; other cases are built through this primary constructor directly.
 */
class ApiRequestLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Stores the arguments as apiClient, request, accessToken, builder, which is not the parameter
     * order, because case 16 reads the request from the second slot and the token from the third.
     */
    constructor(
        apiClient: ApiClientImpl,
        accessToken: AccessToken,
        request: ApiRequest,
        builder: RequestBuilder,
    ) : this(apiClient, request, accessToken, builder, 16)

    /**
     * Stores url, request, apiClient, apiConfiguration with case 17, which reads the first slot as
     * the bearer source and the fourth as the configuration for the public headers.
     */
    constructor(
        request: ApiRequest,
        url: String,
        apiClient: ApiClientImpl,
        apiConfiguration: ApiConfiguration,
    ) : this(url, request, apiClient, apiConfiguration, 17)

    /**
     * Stores url, request, accessToken, apiClient with case 15. Case 15 later reorders these into
     * a case 16 instance through the first secondary constructor.
     */
    constructor(
        request: ApiRequest,
        url: String,
        apiClient: ApiClientImpl,
        accessToken: AccessToken,
    ) : this(url, request, accessToken, apiClient, 15)

    /**
     * Stores url, cyriTiaApi, accessToken and the configuration request with case 3, which is the
     * same slot layout cases 0, 1 and 2 use for their own payloads.
     */
    constructor(
        teldaDorConfigurationRequest: TeldaDorConfigurationRequest,
        url: String,
        cyriTiaApi: CyriTiaApi,
        accessToken: AccessToken,
    ) : this(url, cyriTiaApi, accessToken, teldaDorConfigurationRequest, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // The when expression's value is the callback's result: Unit or whatever the called
        // handler returns for most cases, a Boolean for case 4, a header definition for case 5,
        // and a new handler object for the fallback.
        return when (caseIndex) {
            // Ignores its input and writes into the builder captured in the fourth slot, so it can
            // be run from case 15 with any argument.
            16 -> {
                val apiClient = firstCapture as ApiClientImpl

                // Apply all headers
                val environment = apiClient.environmentProvider.provideEnvironment()
                // The environment, configuration and app version are fetched on every call rather
                // than cached, so each request sees the providers' current values.
                val apiConfiguration = apiClient.apiConfigurationProvider.provideApiConfiguration()
                val appVersion = apiClient.appVersionProvider.provideAppVersion()
                // Builds the client-wide header map for the captured access token; these are
                // written before the request's own headers below.
                val allHeaders = apiClient.headers(thirdCapture as AccessToken, environment, apiConfiguration, appVersion)
                val builder = fourthCapture as RequestBuilder

                allHeaders.forEach { (key, value) ->
                    builder.putNonNullString(key, value)
                }

                // Apply request-specific headers
                (secondCapture as ApiRequest).headers.forEach { (key, value) ->
                    builder.putNonNullString(key, value)
                }
                // Returns Unit explicitly because forEach is the last statement and the when
                // branch needs a value.
                Unit
            }

            // Prepares a request that carries no access token: the input must be the
            // RequestBuilder being configured.
            17 -> {
                val builder = input as RequestBuilder
                val request = secondCapture as ApiRequest
                // The method is copied from the ApiRequest before anything else, so the builder's
                // HTTP verb always matches the request description.
                builder.method = request.method.ktorHttpMethod
                // The first slot, stored as url by the constructor, is passed to bearerOf and set
                // as the bearer.
                builder.setBearer(bearerOf(firstCapture as String))
                val apiClient = thirdCapture as ApiClientImpl

                // Apply the public headers
                val appVersion = apiClient.appVersionProvider.provideAppVersion()
                // Unlike case 15, only publicHeaders is applied here, with the captured
                // configuration, so no access token header is added.
                apiClient.publicHeaders(builder, fourthCapture as ApiConfiguration, appVersion)

                // The body is taken unchanged from the ApiRequest and set last.
                builder.setBody(request.body)
            }

            // Prepares an authenticated request in three steps: method and bearer, then headers
            // through case 16, then the body.
            15 -> {
                val builder = input as RequestBuilder
                val request = secondCapture as ApiRequest
                builder.method = request.method.ktorHttpMethod
                // The bearer comes from the first slot exactly as in case 17; the access token is
                // passed separately to the header block.
                builder.setBearer(bearerOf(firstCapture as String))

                // The headers are added by the case 16 block
                val headersBlock = ApiRequestLambda(
                    fourthCapture as ApiClientImpl,
                    thirdCapture as AccessToken,
                    request,
                    builder,
                )
                // The argument is ignored by case 16, which writes into the builder it captured,
                // so the headers land on this same builder.
                headersBlock.invoke(builder.headers)

                // The body is set after all headers, matching the order used in case 17.
                builder.setBody(request.body)
            }

            // Forwards two Usage values, the energy type and the loaded list to the view model's
            // previous-usage handler; the slot order matches that handler's parameter order.
            8 -> {
                UsageViewModel.onPreviousUsagesLoaded(
                    firstCapture as UsageViewModel,
                    secondCapture as Usage,
                    thirdCapture as Usage,
                    fourthCapture as UsageEnergyType,
                    input as List<Nothing>,
                )
            }

            // Routes an assets settings screen action to handleAssetSettingsAction together with a
            // callback, the activity bridge, a Context and the sync status.
            11 -> {
                handleAssetSettingsAction(
                    firstCapture as () -> Unit,
                    secondCapture as ActivityBridge,
                    thirdCapture as Context,
                    fourthCapture as SyncStatus,
                    input as TormeVikAssetsSettingsViewModel.Action,
                )
            }

            // Passes the loaded Usage to the energy report total view along with the report, its
            // view model and the fourth captured value.
            9 -> {
                EnergyReportDetailTotalView.onUsageLoaded(
                    firstCapture as EnergyReportDetailTotalView,
                    secondCapture as EnergyReport,
                    thirdCapture as EnergyReportDetailTotalViewModel,
                    fourthCapture as G_2,
                    input as Usage,
                )
            }

            // Prepares a CyriTia transaction request: the bearer, the API headers with the private
            // key, then a JSON body built from the captured Bank.
            0 -> {
                val requestBuilder = input as RequestBuilder
                requestBuilder.setBearer(bearerOf(firstCapture as String))
                val cyriTiaApi = secondCapture as CyriTiaApi
                val accessToken = thirdCapture as AccessToken
                val bank = fourthCapture as Bank

                // createHeaders receives the private API key from the API's own configuration, so
                // the headers change with that configuration, not with this lambda's captures.
                cyriTiaApi.createHeaders(
                    requestBuilder,
                    accessToken,
                    cyriTiaApi.apiConfiguration.apiKeyPrivate,
                )

                // Wraps the body in DataHolder before encoding. For example, a bank with a given
                // bic produces a DataHolder whose payload is a CreateTransactionBody of that bic
                // and the app's redirect URL, sent as JSON text.
                requestBuilder.setBody(
                    TextContent(
                        JsonFormat.jsonParser.encodeToString(
                            DataHolder.serializer(CreateTransactionBody.serializer()),
                            DataHolder(
                                CreateTransactionBody(
                                    bank.bic,
                                    cyriTiaApi.appConfiguration.idealRedirectUrl,
                                ),
                            ),
                        ),
                        ApplicationTypes.Json,
                    ),
                )
            }

            // Forwards a selected canvas item's String key to handleCanvasItemSelected with the
            // graph analytics event, a callback, the analytics handler and the event handler.
            14 -> {
                handleCanvasItemSelected(
                    firstCapture as ComponentsAnalyticsEvent.GraphAnalytics,
                    secondCapture as (Any?) -> Unit,
                    thirdCapture as AnalyticsHandler,
                    fourthCapture as EventHandler,
                    input as String,
                )
            }

            // Hands the DownloadInfo to the PDF downloader's energy report callback; the two
            // String slots go to the first and third parameters, so swapping them silently changes
            // the call.
            7 -> {
                PdfDownloaderViewModel.downloadEnergyReportCallback(
                    firstCapture as String,
                    secondCapture as PdfDownloaderViewModel,
                    thirdCapture as String,
                    fourthCapture as (Any?) -> Unit,
                    input as DownloadInfo,
                )
            }

            // Routes an advance check info action to handleScreenAction with three callbacks and
            // the view model, in the slot order that function expects.
            10 -> {
                handleScreenAction(
                    firstCapture as () -> Unit,
                    secondCapture as (Any?) -> Unit,
                    thirdCapture as () -> Unit,
                    fourthCapture as AdvanceCheckInfoViewModel,
                    input as AdvanceCheckInfoViewModel.Action,
                )
            }

            // Routes an installment amount action to handleAdvancePaymentAction; the four slots
            // are callbacks whose arities (one, none, two, one argument) must match the cast
            // types.
            13 -> {
                handleAdvancePaymentAction(
                    firstCapture as (Any?) -> Unit,
                    secondCapture as () -> Unit,
                    thirdCapture as (Any?, Any?) -> Unit,
                    fourthCapture as (Any?) -> Unit,
                    input as SteppingInstallmentAmountViewModel.Action,
                )
            }

            // Routes an ex-customer dashboard action to handleExCustomerDashboardAction with the
            // sync status and three no-argument callbacks.
            18 -> {
                handleExCustomerDashboardAction(
                    firstCapture as SyncStatus,
                    secondCapture as () -> Unit,
                    thirdCapture as () -> Unit,
                    fourthCapture as () -> Unit,
                    input as ExCustomerDashboardViewModel.Action,
                )
            }

            // Inserts one Realm value into a native Realm set, importing it into the set's realm
            // first when it is not yet managed. Returns the insert flag reported by the native
            // call.
            4 -> {
                val realmValue = input as RealmValue
                val setContext = firstCapture as RealmSetContext
                // The value is read as a RealmEntity object; any object reference it holds is what
                // the rest of this branch works on.
                var realmObject = (realmValue as RealmValueImpl).asRealmObject(RealmEntity::class)
                // A non-null reference means the object is already managed by some realm; null
                // means it is a plain object that must be copied in first.
                val reference = RealmObjectLookup.referenceOf(realmObject)
                val realmReference = setContext.realmReference
                if (reference != null) {
                    // A managed object is accepted only when it belongs to the same realm
                    // reference as the set, so an object from an older or different snapshot is
                    // rejected here.
                    if (reference.owner != realmReference) {
                        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                    }
                } else {
                    // Unmanaged objects are copied into the set's realm before inserting
                    realmObject = RealmObjectCopier.copyToRealm(
                        setContext.mediator,
                        realmReference.owningRealm(),
                        realmObject,
                        secondCapture as UpdatePolicy,
                        thirdCapture as MutableMap<Any?, Any?>,
                    )
                }
                // The reference is looked up again because the copy above may have replaced
                // realmObject with a managed one; the allocator turns that reference into the
                // native transport value.
                val transport = (fourthCapture as ValueAllocator).transportOf(RealmObjectLookup.referenceOf(realmObject))
                val nativePointer = setContext.nativePointer
                // One-element arrays act as out parameters for the native call: the first receives
                // an index, the second whether an insert happened.
                val indexOut = LongArray(1)
                val insertedOut = BooleanArray(1)
                realmcJNI.realm_set_insert(nativePointer.ptr, transport.a, transport, indexOut, insertedOut)
                // The branch's result is the inserted flag; a value the set already contains gives
                // false under set semantics.
                insertedOut[0]
            }

            // Routes a usage overview action to handleOverviewAction with one no-argument and
            // three multi-argument callbacks.
            6 -> {
                handleOverviewAction(
                    firstCapture as () -> Unit,
                    secondCapture as (Any?, Any?, Any?) -> Unit,
                    thirdCapture as (Any?, Any?) -> Unit,
                    fourthCapture as (Any?, Any?, Any?) -> Unit,
                    input as UsageOverviewViewModel.Action,
                )
            }

            // Prepares a CyriTia user account update in the same order as case 0: bearer, headers
            // with the private key, then the JSON body.
            1 -> {
                val requestBuilder = input as RequestBuilder
                requestBuilder.setBearer(bearerOf(firstCapture as String))
                val cyriTiaApi = secondCapture as CyriTiaApi
                val accessToken = thirdCapture as AccessToken
                val userAccount = fourthCapture as UserAccount

                cyriTiaApi.createHeaders(
                    requestBuilder,
                    accessToken,
                    cyriTiaApi.apiConfiguration.apiKeyPrivate,
                )

                // The captured UserAccount is sent as is inside DataHolder, encoded with
                // JsonFormat.jsonParser.
                requestBuilder.setBody(
                    TextContent(
                        JsonFormat.jsonParser.encodeToString(
                            DataHolder.serializer(UserAccount.serializer()),
                            DataHolder(userAccount),
                        ),
                        ApplicationTypes.Json,
                    ),
                )
            }

            // Prepares a CyriTia profile contact request with the same bearer and header steps as
            // cases 0 and 1.
            2 -> {
                val requestBuilder = input as RequestBuilder
                requestBuilder.setBearer(bearerOf(firstCapture as String))
                val cyriTiaApi = secondCapture as CyriTiaApi
                val accessToken = thirdCapture as AccessToken
                val profileContact = fourthCapture as ProfileContact

                cyriTiaApi.createHeaders(
                    requestBuilder,
                    accessToken,
                    cyriTiaApi.apiConfiguration.apiKeyPrivate,
                )

                // Uses jsonParserWithoutDefaults instead of JsonFormat.jsonParser, so this body is
                // encoded with a different parser from the other CyriTia bodies; switching parsers
                // changes the JSON that is sent.
                requestBuilder.setBody(
                    TextContent(
                        jsonParserWithoutDefaults.encodeToString(
                            DataHolder.serializer(ProfileContact.serializer()),
                            DataHolder(profileContact),
                        ),
                        ApplicationTypes.Json,
                    ),
                )
            }

            // Prepares a CyriTia configuration request whose slots are filled by the fourth
            // constructor.
            3 -> {
                val requestBuilder = input as RequestBuilder
                val teldaDorConfigurationRequest = fourthCapture as TeldaDorConfigurationRequest

                // Here the body is set before the bearer and headers, the reverse of cases 0 to 2;
                // the body and headers are written by separate calls.
                requestBuilder.setBody(
                    TextContent(
                        JsonFormat.jsonParser.encodeToString(
                            DataHolder.serializer(TeldaDorConfigurationRequest.serializer()),
                            DataHolder(teldaDorConfigurationRequest),
                        ),
                        ApplicationTypes.Json,
                    ),
                )
                // The bearer and API headers use the same captures and private key as the other
                // CyriTia cases.
                requestBuilder.setBearer(bearerOf(firstCapture as String))
                val cyriTiaApi = secondCapture as CyriTiaApi
                cyriTiaApi.createHeaders(
                    requestBuilder,
                    thirdCapture as AccessToken,
                    cyriTiaApi.apiConfiguration.apiKeyPrivate,
                )
            }

            // Turns a TormeVikState into a new status header definition, stores it on the view
            // model and returns it. Fields missing from the state show as loading instead of
            // failing.
            5 -> {
                val tormeVik = input as TormeVikState
                val chargeState = tormeVik.chargeState
                val deviceState = tormeVik.deviceState
                val deviceInformation = tormeVik.deviceInfo
                val deviceName = "${deviceInformation?.brand} ${deviceInformation?.model}"
                val chargeStateNotification = chargeState?.notification
                val intervention = deviceState?.intervention

                val viewModel = firstCapture as TormeVikStatusHeaderViewModelImpl
                // Clears the view model's header first; the previous values are still read from
                // the definition captured in the fourth slot, not from this field.
                viewModel.tormeVikStatusHeaderDefinition = null
                // A null flag is treated like false, because both checks below compare with true.
                val noMandate = secondCapture as Boolean?

                val icon = if (noMandate == true) {
                    ImageDefinition(
                        image = Images.WARNING,
                        tint = ColorToken.FEEDBACK_WARNING.toSharedColor(),
                        contentScale = ImageDefinition.ContentScale.FIT,
                    )
                } else {
                    // Without a charge state type the icon falls back to the same warning image
                    // used for the no-mandate case.
                    tormeVik.chargeState?.state?.let { viewModel.getIcon(it) }
                        ?: ImageDefinition(
                            image = Images.WARNING,
                            tint = ColorToken.FEEDBACK_WARNING.toSharedColor(),
                            contentScale = ImageDefinition.ContentScale.FIT,
                        )
                }

                val cmsContent = thirdCapture as TormeVikStatusHeaderCmsContent
                // The no-mandate text takes priority; otherwise getText may return null, which
                // orEmpty turns into an empty string, and a missing state type also gives an empty
                // string.
                val text = if (noMandate == true) {
                    cmsContent.chargingStateNoMandateText
                } else {
                    tormeVik.chargeState?.state?.let { stateType ->
                        viewModel.getText(
                            stateType,
                            tormeVik.chargeState?.mode,
                            cmsContent,
                        ).orEmpty()
                    } ?: ""
                }

                val iconText = IconTextDefinition(icon, text)
                // The status counts as loaded only when a charge state type exists, even when the
                // no-mandate icon and text were chosen. For example, a null chargeState gives
                // Loadable.loading with the warning icon.
                val status = if (chargeState?.state == null) {
                    Loadable.loading(iconText)
                } else {
                    Loadable.data(iconText)
                }

                // Values that are not available keep the previous header's value while loading
                val previousDefinition = fourthCapture as TormeVikStatusHeaderDefinition<*>
                // A present range is truncated to Int, so 123.7 becomes Loadable.data(123).
                // Without a range the previous header's value is kept as loading, or 0 when it had
                // none.
                val estimatedDrivingRange = deviceState?.range?.toInt()?.let { Loadable.data(it) }
                    ?: Loadable.loading((previousDefinition.estimatedDrivingRangeValue.data as Int?) ?: 0)
                // State of charge follows the same rule: a reading of 80.9 becomes data 80, a
                // missing one becomes loading with the earlier value or 0.
                val soc = deviceState?.stateOfCharge?.toInt()?.let { Loadable.data(it) }
                    ?: Loadable.loading((previousDefinition.soc.data as Int?) ?: 0)

                // A target is shown only while charging: manual mode uses the car's target
                // truncated to Int, smart mode is fixed at 100, and any other state or mode gives
                // null.
                val targetSoc = when {
                    chargeState?.state == TormeVikStateType.CHARGING -> {
                        when (chargeState.mode) {
                            TormeVikChargeModeType.MANUAL ->
                                chargeState.targetStateOfCharge?.toInt()

                            TormeVikChargeModeType.SMART -> 100
                            else -> null
                        }
                    }

                    else -> null
                }
                // Repeats the target selection and formats it into the CMS template, so manual
                // charging to 80.0 passes "80" to targetSocText, and a null target leaves the text
                // null.
                val targetSocText = when (val targetSocValue = when {
                    chargeState?.state == TormeVikStateType.CHARGING -> {
                        when (chargeState.mode) {
                            TormeVikChargeModeType.MANUAL ->
                                chargeState.targetStateOfCharge?.toInt()

                            TormeVikChargeModeType.SMART -> 100
                            else -> null
                        }
                    }

                    else -> null
                }) {
                    null -> null
                    else -> cmsContent.targetSocText.format(
                        targetSocValue.toString(),
                    )
                }

                // Smart charging uses the electricity icon color; manual, any other mode or no
                // mode at all uses the background token.
                val iconColor = (
                    if (chargeState?.mode == TormeVikChargeModeType.SMART) {
                        ColorToken.ICON_ELECTRICITY
                    } else {
                        ColorToken.BACKGROUND_VAR10
                    }
                    ).toSharedColor()
                val carPicture = ImageDefinition(
                    image = Images.CAR,
                    contentScale = ImageDefinition.ContentScale.FIT,
                )
                // The notification box content is built from both the device intervention and the
                // charge state notification; the view model decides which one is shown.
                val statusNotificationContent = viewModel.getNotificationBoxProperties(
                    intervention,
                    chargeStateNotification,
                    cmsContent,
                )
                // An intervention always forces the error style, whatever notification type the
                // charge state reports.
                val statusNotificationStyle = if (intervention != null) {
                    NotificationToken.ERROR.getStyle()
                } else {
                    // The notification type's name must also be a NotificationToken constant,
                    // since valueOf throws IllegalArgumentException for an unknown name; a missing
                    // type uses INFO.
                    NotificationToken.valueOf(
                        chargeStateNotification?.notificationType?.name ?: "INFO",
                    ).getStyle()
                }

                // The header is assigned in one step after all values are computed, so observers
                // of the field see either null or a complete definition.
                viewModel.tormeVikStatusHeaderDefinition = TormeVikStatusHeaderDefinition(
                    deviceName,
                    status,
                    carPicture,
                    estimatedDrivingRange,
                    soc,
                    targetSoc,
                    targetSocText,
                    iconColor,
                    statusNotificationContent,
                    statusNotificationStyle,
                )
                // Returns the stored definition so the caller gets the same object the view model
                // now holds.
                viewModel.tormeVikStatusHeaderDefinition
            }

            // Passes the retrieved advice list to the breakdown advices view model with the
            // category, the energy type and a BreakdownAdvice.
            12 -> {
                BreakdownAdvicesViewModel.onAdvicesRetrieved(
                    firstCapture as BreakdownAdvicesViewModel,
                    secondCapture as BreakdownCategoryType,
                    thirdCapture as UsageEnergyType,
                    fourthCapture as BreakdownAdvice,
                    input as List<Nothing>,
                )
            }

            else -> {
                // Any caseIndex not listed above, such as a negative value or one above 18, lands
                // here and returns a new DonutGraphTapHandler built from the captures and the
                // input instead of calling anything.
                DonutGraphTapHandler(
                    firstCapture as MutableState,
                    secondCapture as SelectionState,
                    thirdCapture as ParametersState,
                    fourthCapture as EventHandler,
                    input as ErrorHandlingLambda,
                )
            }
        }
    }
}
