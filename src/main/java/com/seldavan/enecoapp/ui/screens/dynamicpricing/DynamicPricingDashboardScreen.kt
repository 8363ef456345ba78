/*
 * Builds the dynamic pricing dashboard screen from a view model resolved through Koin. The screen
 * registers one activity-result launcher and passes the model to ScreenLayout. ScreenLayout draws
 * Content only for the Default output and sends each view model action to handleAction. Content
 * stacks its rows in a LazyColumn, and most rows appear only when the output sets a flag or a
 * non-null field. The same launcher is given to the action banner and to NBA banner actions, so
 * results from activities started through it come back to one callback that refreshes the
 * dashboard.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import com.seldavan.enecoapp.ui.components.card.ConsentCard
import com.seldavan.enecoapp.ui.components.content.DesktopHeaderComponent
import com.seldavan.enecoapp.ui.components.home.EnergyInsightsDashboardTileComponent
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikDashboardComponent

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.dashboard.widget.WidgetGrid
import com.seldavan.enecoapp.ui.extensions.token.toDp
import com.seldavan.enecoapp.ui.screens.actionbanner.ActionBannerViewContent
import com.seldavan.enecoapp.ui.screens.usage.components.UsageCarouselComponent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import kotlinx.datetime.LocalDate
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.components.layout.ScreenLayout
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

private const val GRID_CELL_WIDTH = 2

@Composable
fun DynamicPricingDashboardScreen(
    dashboardViewModel: DynamicPricingDashboardViewModel = koinViewModel(),
    scaffoldStateManager: ScaffoldStateManager,
    onProductSelected: (ProductType, Boolean) -> Unit = { _, _ -> },
    navigateToUsageOverview: (UsageOverviewType, Period) -> Unit,
    navigateToPaymentAdvice: () -> Unit,
    navigateToYearCheck: () -> Unit,
    navigateToAfco: () -> Unit,
    openCustomerCare: (category: CustomerCareEnum) -> Unit,
    navigateToTormeVikHome: () -> Unit,
    navigateToTormeVikIntervention: () -> Unit,
    navigateToTormeVikConsent: () -> Unit,
    navigateToEnergyInsightsDetail: () -> Unit,
    navigateToBreakdownDetails: (EnergyType, LocalDate?) -> Unit,
) {
    // Resolved from Koin when the screen is composed; handleAction uses it to build intents or
    // open flows that live outside this screen.
    val activityBridge: ActivityBridge = koinInject()
    val context = LocalContext.current
    // The launcher is remembered across recompositions and registered in every composition, before
    // any launch can happen. Its callback runs for every result code, so a cancelled activity
    // still triggers refreshNba; only code 1920 adds the full refresh.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        dashboardViewModel.refreshNba()
        // Result code 1920 asks for a full refresh of the dashboard
        if (result.resultCode == 1920) {
            dashboardViewModel.refresh()
        }
    }

    // ScreenLayout owns the output stream of the model, and onAction bridges its actions to
    // handleAction together with this composition's context and launcher.
    ScreenLayout(
        model = dashboardViewModel,
        onAction = { action: DynamicPricingDashboardViewModel.Action ->
            handleAction(
                context = context,
                activityBridge = activityBridge,
                openCustomerCare = openCustomerCare,
                navigateToYearCheck = navigateToYearCheck,
                navigateToAfco = navigateToAfco,
                launcher = launcher,
                action = action,
            )
        },
    ) { output ->
        when (output) {
            is DynamicPricingDashboardViewModel.Output.Default -> {
                // Only Output.Default draws anything; every other output falls through to the else
                // branch and shows an empty screen.
                Content(
                    output = output,
                    onProductSelected = onProductSelected,
                    navigateToUsageOverview = navigateToUsageOverview,
                    navigateToPaymentAdvice = navigateToPaymentAdvice,
                    openCustomerCare = openCustomerCare,
                    navigateToTormeVikHome = navigateToTormeVikHome,
                    navigateToTormeVikIntervention = navigateToTormeVikIntervention,
                    navigateToTormeVikConsent = navigateToTormeVikConsent,
                    navigateToEnergyInsightsDetail = navigateToEnergyInsightsDetail,
                    navigateToBreakdownDetails = navigateToBreakdownDetails,
                    context = context,
                    scaffoldStateManager = scaffoldStateManager,
                    launcher = launcher,
                )
            }

            else -> Unit
        }
    }
}

/**
 * Content reads only the given output and callbacks, so it can be composed on its own with a
 * prepared Default output. When launcher is null, the action banner gets no launcher, but the
 * screen above always passes one.
 */
@Composable
internal fun Content(
    output: DynamicPricingDashboardViewModel.Output.Default,
    onProductSelected: (ProductType, Boolean) -> Unit,
    navigateToUsageOverview: (UsageOverviewType, Period) -> Unit,
    navigateToPaymentAdvice: () -> Unit,
    openCustomerCare: (category: CustomerCareEnum) -> Unit,
    navigateToTormeVikHome: () -> Unit,
    navigateToTormeVikIntervention: () -> Unit,
    navigateToTormeVikConsent: () -> Unit,
    navigateToEnergyInsightsDetail: () -> Unit,
    navigateToBreakdownDetails: (EnergyType, LocalDate?) -> Unit,
    context: Context,
    scaffoldStateManager: ScaffoldStateManager,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null,
) {
    // Items are added in a fixed order, so their order on screen follows the order of the checks
    // below.
    LazyColumn {
        // Each keyed item keeps its identity and state when earlier optional rows appear or
        // disappear. All keys in this column are distinct, which LazyColumn requires.
        item(key = "DesktopHeaderComponent") {
            DesktopHeaderComponent(
                properties = output.desktopHeader,
                modifier = Modifier.fillMaxWidth(),
                topContent = {
                    // The carousel only reports a usage type, so its overview opens on the month.
                    UsageCarouselComponent(
                        onGoToMonthOverview = { type -> navigateToUsageOverview(type, Period.MONTH) },
                        onGoToDynamicPriceView = onProductSelected,
                        onGoToPaymentAdvice = navigateToPaymentAdvice,
                    )
                },
            )
        }
        // The TormeVik row is added only when hasTormeVik is true, and it receives the scaffold
        // state manager along with three navigation callbacks.
        if (output.hasTormeVik) {
            item(key = "TormeVikDashboardComponent") {
                TormeVikDashboardComponent(
                    manager = scaffoldStateManager,
                    onOpenTormeVikIntervention = navigateToTormeVikIntervention,
                    onOpenHomeScreen = navigateToTormeVikHome,
                    onOpenConsent = navigateToTormeVikConsent,
                )
            }
        }
        // The energy insights tile is shown only when hasPowerNowInsights is true, and tapping it
        // goes to the insights detail screen.
        if (output.hasPowerNowInsights) {
            item(key = "EnergyInsightsDashboardTileComponent") {
                EnergyInsightsDashboardTileComponent(onOpenDetails = navigateToEnergyInsightsDetail)
            }
        }
        // The action banner is always present. It gets the shared launcher, so activities it
        // starts through it report back to the refresh callback.
        item(key = "ActionBanner") {
            ActionBannerViewContent(
                modifier = Modifier.padding(
                    start = SpacingToken.X_5.toDp(),
                    end = SpacingToken.X_5.toDp(),
                    bottom = SpacingToken.X_5.toDp()
                ),
                context = context,
                actionBannerState = launcher,
            )
        }
        // The NBA banner row exists only while nbaBanner is non-null.
        output.nbaBanner?.let { nbaBanner ->
            item(key = "NbaBanner") {
                // NbaBannerItem returns something that is invoked here with the LazyItemScope of
                // this item as its argument.
                NbaBannerItem(nbaBanner)(this)
            }
        }
        // addItem is always read, and its two nullable properties each decide whether their own
        // row is added.
        output.addItem.addReadingsProperties?.let { addReadingsProperties ->
            item(key = "addReadingsProperties") {
                AddItemItem(addReadingsProperties)(this)
            }
        }
        // The outstanding-reading properties are drawn with ConsentCard, the same card type as
        // consentCard below.
        output.addItem.addOutstandingReadingProperties?.let { addOutstandingReadingProperties ->
            item(key = "addOutstandingReadingProperties") {
                ConsentCard(addOutstandingReadingProperties)
            }
        }
        output.consentCard?.let { consentCard ->
            item(key = "consentCard") {
                ConsentCard(consentCard)
            }
        }
        // The breakdown and living profile banners are built from the same item type but have
        // separate keys and are added independently.
        output.breakdownBanner?.let { breakdownBanner ->
            item(key = "breakdownBanner") {
                DashboardServiceBannerItem(breakdownBanner)(this)
            }
        }
        output.livingProfileBanner?.let { livingProfileBanner ->
            item(key = "livingProfileBanner") {
                DashboardServiceBannerItem(livingProfileBanner)(this)
            }
        }
        // The disruption row and the widget grid have no key, so Compose identifies them by their
        // position in the list.
        output.disruption?.let { disruption ->
            item {
                // This calls the Content member of MeterDisruptionItem, which the with receiver
                // makes available; it is not the Content function in this file.
                with(MeterDisruptionItem(disruption)) { Content() }
            }
        }
        // The widget grid is always the last row, and it shares the usage overview and breakdown
        // callbacks with the rows above.
        item {
            WidgetGrid(
                navigateToUsageOverview = navigateToUsageOverview,
                navigateToBreakdown = navigateToBreakdownDetails,
            )
        }
    }
}

/**
 * handleAction maps each view model action to a single effect. That effect is an activity started
 * from the context, a call on the activity bridge, or a navigation callback passed in by the
 * caller.
 */
private fun handleAction(
    context: Context,
    activityBridge: ActivityBridge,
    openCustomerCare: (category: CustomerCareEnum) -> Unit,
    navigateToYearCheck: () -> Unit,
    navigateToAfco: () -> Unit,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    action: DynamicPricingDashboardViewModel.Action,
) {
    when (action) {
        DynamicPricingDashboardViewModel.Action.OpenPaymentAdvice -> {
            // The activity is started directly on the given context and not through the launcher,
            // so its result does not reach the refresh callback.
            context.startActivity(activityBridge.getPaymentAdviceIntent(context))
        }

        DynamicPricingDashboardViewModel.Action.OpenChat -> {
            // Opening chat always uses the METER_DISRUPTION category, whatever banner raised the
            // action.
            openCustomerCare(CustomerCareEnum.METER_DISRUPTION)
        }

        DynamicPricingDashboardViewModel.Action.OpenYearCheck -> {
            navigateToYearCheck()
        }

        DynamicPricingDashboardViewModel.Action.OpenPaymentAdviceNeedReadings -> {
            context.startActivity(
                activityBridge.getPaymentAdviceNeedReadingsIntent(context)
            )
        }

        DynamicPricingDashboardViewModel.Action.RequestInsightsMandate -> {
            // The mandate screen is requested for the INSIGHTS mandate type only. Breakdown
            // mandates go to the bridge's onboarding flow instead.
            context.startActivity(activityBridge.getMandateIntent(context, Mandate.MandateType.INSIGHTS))
        }

        DynamicPricingDashboardViewModel.Action.RequestBreakdownMandate -> {
            activityBridge.openElmeVelOnboarding(context)
        }

        // OpenMeterReadings is accepted but does nothing here.
        DynamicPricingDashboardViewModel.Action.OpenMeterReadings -> Unit

        DynamicPricingDashboardViewModel.Action.OpenAdhoc -> {
            context.startActivity(activityBridge.getSubmitAdhocMeterReadings(context))
        }

        DynamicPricingDashboardViewModel.Action.OpenMessageCenter -> {
            activityBridge.openMessageCenter(context)
        }

        is DynamicPricingDashboardViewModel.Action.OpenOfficial -> {
            // The reading id and house number come from the action itself and are passed straight
            // to the bridge.
            activityBridge.openMeterReadings(context, action.readingId, action.houseNumber)
        }

        DynamicPricingDashboardViewModel.Action.OpenAfcoFlow -> {
            navigateToAfco()
        }

        is DynamicPricingDashboardViewModel.Action.ShowBannerInfo -> {
            // A null title or subtitle is passed as an empty string. The launcher is passed along
            // so that any activity the bridge starts with it reports back to the refresh callback.
            activityBridge.openNbaBannerAction(
                context,
                action.banner.url,
                action.banner.type,
                action.banner.title.orEmpty(),
                action.banner.subtitle.orEmpty(),
                launcher,
            )
        }

        // Living profile requests are handed to the bridge's openCreateElmeVel flow.
        DynamicPricingDashboardViewModel.Action.OpenLivingProfile -> {
            activityBridge.openCreateElmeVel(context)
        }
    }
}
