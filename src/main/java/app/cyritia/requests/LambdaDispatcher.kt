/*
 * Packs three captured values and a case number into one object that can be passed wherever a
 * one-argument function returning Any is expected. When invoked, the case number picks a branch.
 * That branch casts the three stored values and the incoming argument to the types it needs, then
 * calls a single target. The same object therefore serves request building, screen action
 * handling, mock configuration, widget assembly, dependency startup and drawing. Cases 0 through
 * 27 each have their own branch, and every other number, negative ones included, goes to the
 * drawing fallback. The values are stored untyped, so a mismatch between case number and stored
 * values only shows up when invoke runs, never at construction.
 */
package app.cyritia.requests

import android.content.Context
import app.util2.RequestBuilder
import encoding.BearerEncoder
import auth.AuthHeaders
import json.JsonCodec
import http.ContentType
import http.content.TextContent
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterRequestBody
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegistrationRequestBody
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingSleepingTimeViewModel
import com.seldavan.enecoapp.ui.screens.teldador.onboarding.sleepingtime.onScreenAction
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleContentViewModel
import com.seldavan.enecoapp.ui.screens.teldador.schedule.handleWeekScheduleAction
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition
import com.seldavan.enecoapp.ui.components.navigation.BottomNavigationLayout
import layout.IndicatorPlacement
import layout.IndicatorScope
import layout.LayoutScope
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorSettingsViewModel
import com.seldavan.enecoapp.ui.screens.teldador.settings.handleSettingsAction
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.common.mock.sections.setMandateStatus
import com.seldavan.enecoapp.shared.common.mock.sections.updateEnergyProductMeterType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.SolarHeatpumpViewModel
import banner.ActionBannerState
import com.seldavan.enecoapp.ui.screens.solarsimulation.onProductDetailAction
import com.seldavan.enecoapp.ui.screens.usage.components.UsageCarouselPager
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCarouselViewModel
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.model.chat.ChatModelImpl
import com.seldavan.enecoapp.common.views.FastItemSelector
import com.seldavan.enecoapp.breakdown.profile.view.ElmeVelPages
import com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel
import com.seldavan.enecoapp.databinding.ElmeVelPagesBinding
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.consumption.UsageViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.home.usagewidget.tiles.BreakdownCategoryTile
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownEntries
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.Widget
import com.seldavan.enecoapp.shared.common.di.applyKoinStartup
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.core.runtime.BuildProperties
import org.koin.core.KoinApplication
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.common.ui.design.component.factory.MenuListItemFactory
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.FixedPricingSelfServiceViewModel
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.NewSelfServiceViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.usage.util.LatestUsageHelper
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.core.date.DateFormatterType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider.ProductUsagesWidgetsProvider
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.network.model.content.group.DashboardCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.domain.profile.hasNonDynamicPricingProducts
import com.seldavan.enecoapp.shared.common.domain.profile.shouldDisplayTotalCostWidget
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider.TotalUsageCostsWidgetProvider
import com.seldavan.enecoapp.shared.repository.cache.CacheProviderImpl
import core.KClassRef
import com.seldavan.enecoapp.shared.repository.cache.CacheRequest
import com.seldavan.enecoapp.shared.common.viewmodel.home.HomeScreenViewModel
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.components.home.handleHomeScreenAction
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput
import state.MutableState
import com.seldavan.enecoapp.ui.components.input.handleTextChange
import navigation.NavHostController
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.ChangeContactPreferencesViewModel
import com.seldavan.enecoapp.ui.navigation.ChangeCustomerInfoBottomSheet
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.ui.navigation.WarningExplanationDestination
import com.seldavan.enecoapp.shared.common.viewmodel.notifications.NotificationSettingsViewModel
import com.seldavan.enecoapp.ui.screens.selfservice.notifications.onPermissionResult
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelAction
import com.seldavan.enecoapp.ui.screens.tormevik.handleOnboardingAction
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel
import com.seldavan.enecoapp.ui.screens.mandate.details.populateMandateList
import com.seldavan.enecoapp.ui.components.graphs.drawLoaderArc
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClientImpl
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.configuration.ApiConfiguration
import lists.MandateScope
import arc.ArcBounds
import style.ArcStyle
import drawing.DrawScope

/**
 * Single-argument callback that forwards to one of several handlers, chosen by [caseIndex],
 * together with the three values bound at construction.
 */
class LambdaDispatcher(
    val boundFirst: Any?,
    val boundSecond: Any?,
    val boundThird: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any> {

    /**
     * Builds the case-26 dispatcher for customer-account URLs by storing the string first and the
     * URL and configuration second and third. Constructing with (account, config, value) leaves
     * boundFirst = value, boundSecond = account, boundThird = config and caseIndex = 26. Case 26
     * puts them back into this constructor's order before calling the URL builder.
     */
    constructor(customerAccount: ApiUrl.CustomerAccount, configuration: ApiConfiguration, value: String) :
        this(value, customerAccount, configuration, 26)

    /**
     * Every branch reads the stored values and the argument through casts that are checked only at
     * this point. A value of the wrong type, or null where a non-null type is expected, throws
     * inside the branch that uses it. The result is whatever the target returns, except in the two
     * request-building branches, which return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any = when (caseIndex) {
        // Prepares the request that asks whether registration is possible. It adds an
        // authorization header made by BearerEncoder from the stored string, then the api's public
        // headers, then a JSON body.
        0 -> {
            // The argument must be the RequestBuilder being configured; this branch changes it in
            // place and keeps no reference to it.
            val builder = argument as RequestBuilder
            AuthHeaders.attach(builder, BearerEncoder.encode(boundFirst as String))
            (boundSecond as CyriTiaApi).publicHeaders(builder)
            // The CanRegisterRequest is wrapped twice, first in CanRegisterRequestBody and then in
            // DataHolder, and it is encoded with the serializer composed for exactly that nesting.
            val json = JsonCodec.jsonDomain.encodeToString(
                DataHolder.serializer(CanRegisterRequestBody.serializer()),
                DataHolder(CanRegisterRequestBody(boundThird as CanRegisterRequest)),
            )
            // The JSON string becomes the text body, with the JSON content type attached to it.
            builder.body = TextContent(json, ContentType.JSON)
            builder.bodyType = null
            // Unit is returned so this branch still yields a non-null Any from invoke.
            Unit
        }
        // Follows the same steps as case 0 for the registration call itself, differing only in the
        // RegisterRequest type and the RegistrationRequestBody wrapper. Changes to headers or
        // encoding need to be made in both branches to keep them alike.
        1 -> {
            val builder = argument as RequestBuilder
            AuthHeaders.attach(builder, BearerEncoder.encode(boundFirst as String))
            (boundSecond as CyriTiaApi).publicHeaders(builder)
            // The nesting mirrors case 0: the RegisterRequest goes inside RegistrationRequestBody,
            // which goes inside DataHolder, with the matching composed serializer.
            val json = JsonCodec.jsonDomain.encodeToString(
                DataHolder.serializer(RegistrationRequestBody.serializer()),
                DataHolder(RegistrationRequestBody(boundThird as RegisterRequest)),
            )
            builder.body = TextContent(json, ContentType.JSON)
            builder.bodyType = null
            Unit
        }
        // From here on, most cases pass the three stored values in stored order as the first
        // parameters and the cast argument last. Case 26 is the one that reorders them.
        2 -> onScreenAction(
            boundFirst as EventHandler,
            boundSecond as AbstractEvent,
            boundThird as AbstractEvent,
            argument as TeldadorOnboardingSleepingTimeViewModel.Action,
        )
        // Only the arity of each stored callback is checked by these casts. Their parameter types
        // are not checked, because function types are erased at runtime.
        3 -> handleWeekScheduleAction(
            boundFirst as (Boolean) -> Unit,
            boundSecond as () -> Unit,
            boundThird as (Int) -> Unit,
            argument as TeldaDorWeekScheduleContentViewModel.Action,
        )
        // Layout case: the argument is the IndicatorPlacement, handed over with the two stored
        // scopes and the navigation style.
        4 -> BottomNavigationLayout.placeIndicator(
            boundFirst as IndicatorScope,
            boundSecond as LayoutScope,
            boundThird as BottomNavigationDefinition.Style,
            argument as IndicatorPlacement,
        )
        // The stored values are a no-argument callback, a String callback and another no-argument
        // callback; the argument is the settings action.
        5 -> handleSettingsAction(
            boundFirst as () -> Unit,
            boundSecond as (String) -> Unit,
            boundThird as () -> Unit,
            argument as TeldaDorSettingsViewModel.Action,
        )
        // Mock configuration: the stored config, mandate and status come first and the argument
        // config last. Whatever setMandateStatus returns becomes invoke's result.
        6 -> setMandateStatus(
            boundFirst as MockConfig,
            boundSecond as MockConfig.Mandate,
            boundThird as MockConfig.Mandate.Status,
            argument as MockConfig,
        )
        // Works like case 6, but the stored values are a meter type and a product type for
        // updating an energy product in the mock config.
        7 -> updateEnergyProductMeterType(
            boundFirst as MockConfig,
            boundSecond as MockConfig.EnergyProduct.EnergyProductMeterType,
            boundThird as ProductTypeEnum,
            argument as MockConfig,
        )
        8 -> onProductDetailAction(
            boundFirst as (Any?) -> Unit,
            boundSecond as ActionBannerState,
            boundThird as () -> Unit,
            argument as SolarHeatpumpViewModel.Action,
        )
        // The argument here is an Int, so a boxed integer must arrive; a null argument fails the
        // cast.
        9 -> UsageCarouselPager.onCardChanged(
            boundFirst as UsageCarouselViewModel.Output,
            boundSecond as AnalyticsHandler,
            boundThird as EventHandler,
            argument as Int,
        )
        // Two stored strings surround the ChatModelImpl instance, and the argument is the
        // AccountData.
        10 -> ChatModelImpl.applyChatState(
            boundFirst as String,
            boundSecond as ChatModelImpl,
            boundThird as String,
            argument as AccountData,
        )
        11 -> ElmeVelPages.onGasApplianceSelected(
            boundFirst as ElmeVelPages,
            boundSecond as ElmeVelViewModel,
            boundThird as ElmeVelPagesBinding,
            argument as FastItemSelector.Item,
        )
        // Handles a Failure argument together with the stored view model, Usage and energy type.
        12 -> UsageViewModel.onPreviousUsageFailed(
            boundFirst as UsageViewModel,
            boundSecond as Usage,
            boundThird as UsageEnergyType,
            argument as Failure,
        )
        // The argument is the BreakdownEntries, passed with the stored tile, view model and
        // widget.
        13 -> BreakdownCategoryTile.onBreakdownsLoaded(
            boundFirst as BreakdownCategoryTile,
            boundSecond as BreakdownViewModel,
            boundThird as Widget,
            argument as BreakdownEntries,
        )
        // Startup case: the argument is the KoinApplication being configured, together with the
        // environment, build properties and callback stored at construction.
        14 -> applyKoinStartup(
            boundFirst as Environment,
            boundSecond as BuildProperties,
            boundThird as (Any?) -> Unit,
            argument as KoinApplication,
        )
        // Builds the installment-amount menu item. The argument is not read here, so any argument,
        // null included, gives the same item for the same stored state.
        15 -> {
            val viewModel = boundFirst as FixedPricingSelfServiceViewModel
            // This flag is read at invoke time, so the event reflects the view model's state when
            // the callback runs, not when the dispatcher was built.
            val isEnabled = viewModel.canUpdateInstallmentAmount
            // The advice container may be null. Any null along the chain to showAdvice yields
            // false, so missing advice leaves the advice hidden instead of failing.
            val adviceContainer = boundSecond as CommonDataContainer<*>?
            val showAdvice =
                (adviceContainer?.actualOrStaleData as AdvancePaymentAdvice?)?.statusToggle?.showAdvice ?: false
            val event = NewSelfServiceViewModel.Event.OpenInstallmentAmount(isEnabled, showAdvice)
            // Prefer the advised current amount, otherwise fall back to the limits' current advance amount.
            val current = (adviceContainer?.actualOrStaleData as AdvancePaymentAdvice?)?.current
                ?: ((boundThird as CommonDataContainer<*>).actualOrStaleData as AdvancePaymentLimits?)
                    ?.currentAdvanceAmount
            // current is null only when neither the advice nor the limits supply an amount. The
            // third stored value is cast only when the advice has no current value, so a null
            // third value fails in that case alone.
            MenuListItemFactory.createInstallmentAmount(event, current)
        }
        // Maps each stored product type, in list order, to exactly one widget. An empty list gives
        // an empty result.
        16 -> {
            val summary = argument as MonthSummary
            (boundFirst as List<ProductTypeEnum>).map { productType ->
                val latestUsage = LatestUsageHelper.getLatestUsageData(summary, productType)
                // A new day-of-month formatter is created for each product type.
                val dateFormatter = DateFormatter(DateFormatterType.DAY_OF_MONTH)
                // The formatted period is kept only when the latest usage exists and is recent.
                // Otherwise takeIf yields null and orEmpty turns it into an empty string.
                val period = LatestUsageHelper.formatPeriod(summary, dateFormatter)
                    .takeIf { latestUsage != null && latestUsage.isRecent }
                    .orEmpty()
                val displayedUsage = LatestUsageHelper.getLatestUsageData(summary, productType)
                // product is null when there is no latest usage, no display month, or no entry for
                // this product type in that month.
                val product = displayedUsage?.displayMonth?.getProduct(productType)
                val provider = boundSecond as ProductUsagesWidgetsProvider
                val content = boundThird as DashboardCmsContent?
                val usageData = if (product != null && displayedUsage?.isRecent == true) {
                    provider.provideData(product, period)
                } else {
                    null
                }
                // Suppose there are two product types, where the first has a recent product and
                // the second does not. The result is a data widget for the first and the no-data
                // widget for the second, and the CMS content passed along may be null.
                usageData ?: provider.getNoDataWidget(productType, content)
            }
        }
        // Returns zero or one total-costs widget for the month summary given as the argument.
        17 -> {
            val summary = argument as MonthSummary
            val appModel = boundFirst as AppModel
            val selectedAccount = appModel.data?.selectedAccount
            // No widget is shown when the mandate is not given and either no account is selected
            // or the account has non-dynamic pricing products. A null mandate counts as not given.
            if ((selectedAccount == null || selectedAccount.hasNonDynamicPricingProducts) &&
                (boundSecond as Mandate?)?.hasGivenMandate() != true
            ) {
                emptyList<WidgetDefinition>()
            } else if (appModel.data?.selectedAccount?.shouldDisplayTotalCostWidget == true) {
                // Reached only when shouldDisplayTotalCostWidget is true on a non-null selected
                // account, so a null account also ends in the empty list. For example, an account
                // with non-dynamic products, a given mandate and the display flag set gets one
                // widget. The same account without a mandate gets none.
                val provider = boundThird as TotalUsageCostsWidgetProvider
                listOf(provider.getTotalCostsWidget(summary))
            } else {
                emptyList<WidgetDefinition>()
            }
        }
        // Caching case: the argument is the String passed last, after the stored provider, class
        // reference and request.
        18 -> CacheProviderImpl.cache(
            boundFirst as CacheProviderImpl,
            boundSecond as KClassRef,
            boundThird as CacheRequest,
            argument as String,
        )
        // Home screen actions are handled with the stored activity bridge, context and app model.
        19 -> handleHomeScreenAction(
            boundFirst as ActivityBridge,
            boundSecond as Context,
            boundThird as AppModel,
            argument as HomeScreenViewModel.Action,
        )
        // The argument is the new text, and the stored MutableState must hold a String.
        20 -> handleTextChange(
            boundFirst as TextInput,
            boundSecond as MutableState<String>,
            boundThird as EventHandler,
            argument as String,
        )
        // The argument is the contact-preference action, handled with the stored scaffold state
        // manager, context and navigation controller.
        21 -> ChangeCustomerInfoBottomSheet.handleContactPreferenceAction(
            boundFirst as ScaffoldStateManager,
            boundSecond as Context,
            boundThird as NavHostController,
            argument as ChangeContactPreferencesViewModel.Action,
        )
        // The argument selects the customer care option, used with the same three kinds of stored
        // values as case 21.
        22 -> WarningExplanationDestination.openCustomerCareAndClose(
            boundFirst as ActivityBridge,
            boundSecond as Context,
            boundThird as NavHostController,
            argument as CustomerCareEnum,
        )
        // The argument is a Boolean permission result, so it must not be null.
        23 -> onPermissionResult(
            boundFirst as (Any?) -> Unit,
            boundSecond as AppModel,
            boundThird as NotificationSettingsViewModel,
            argument as Boolean,
        )
        // The first stored value must be a two-parameter function, and the third a one-parameter
        // function.
        24 -> handleOnboardingAction(
            boundFirst as (Any?, Any?) -> Unit,
            boundSecond as ActionBannerState,
            boundThird as (Any?) -> Unit,
            argument as TormeVikOnboardingViewModelAction,
        )
        // The argument is the loaded Breakdowns, paired with the stored view model, energy type
        // and category type.
        25 -> BreakdownViewModel.onMostRecentBreakdownsLoaded(
            boundFirst as BreakdownViewModel,
            boundSecond as UsageEnergyType,
            boundThird as BreakdownCategoryType,
            argument as Breakdowns,
        )
        // Restores the secondary constructor's order: the URL and configuration come first, then
        // the string stored first, with the argument as the last parameter.
        26 -> ApiClientImpl.buildCustomerAccountUrl(
            boundSecond as ApiUrl.CustomerAccount,
            boundThird as ApiConfiguration,
            boundFirst as String,
            argument as String,
        )
        // The argument is the MandateScope receiving the list built from the stored mandate
        // content, callback and context.
        27 -> populateMandateList(
            boundFirst as MandateDetailCommonViewModel.Content.Mandate,
            boundSecond as () -> Unit,
            boundThird as Context,
            argument as MandateScope,
        )
        else -> drawLoaderArc(
            boundFirst as ArcBounds,
            boundSecond as ArcStyle,
            boundThird as ArcBounds,
            argument as DrawScope,
        )
    }
}
