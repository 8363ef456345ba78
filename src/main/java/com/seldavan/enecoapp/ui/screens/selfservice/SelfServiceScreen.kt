/*
 * Shows the self-service screen and turns each action raised from it into navigation, an
 * ActivityBridge call or a URI launch. SelfServiceScreen gets a view model from Koin using the
 * qualifier of the given screen type. It also reads the context, URI handler and host view from
 * composition, and wraps them with the navigation callbacks into one remembered onAction lambda.
 * ScreenLayout renders the output through SelfServiceScreenContent and passes every action to
 * onAction. That lambda forwards to handleAction, a plain function whose single when maps each
 * action to exactly one outcome.
 */
package com.seldavan.enecoapp.ui.screens.selfservice

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.UriHandler
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.di.SelfServiceScreenQualifier
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.NewSelfServiceViewModel
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.components.layout.ScreenLayout
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * The default model comes from koinViewModel keyed by type.qualifier, so each qualifier value
 * resolves the view model registered under it; callers may pass their own instance instead.
 */
@Composable
fun SelfServiceScreen(
    type: SelfServiceScreenQualifier,
    navigateToOrderDetails: () -> Unit,
    navigateToAdvancePayment: () -> Unit,
    navigateToPaymentAdvice: () -> Unit,
    navigateToSwitcher: () -> Unit,
    navigateToYearCheck: () -> Unit,
    model: NewSelfServiceViewModel = koinViewModel(qualifier = type.qualifier),
) {
    // These values are captured here because handleAction is not composable and cannot read
    // composition locals itself.
    val activityBridge = koinInject<ActivityBridge>()
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    val view = LocalView.current

    rememberSystemUiController().also { systemUiController ->
        if (android.os.Build.VERSION.SDK_INT < 35) {
            // This applies only below API level 35; on newer levels the status bar colour is left
            // untouched. Icons are dark in light theme and light in dark theme.
            systemUiController.setStatusBarColor(color = Color.Transparent, darkIcons = !isSystemInDarkTheme())
        }
    }

    // Every value handleAction needs is a remember key, so the lambda is rebuilt whenever one
    // changes and never calls through a stale navigation callback, context or model.
    val onAction: (NewSelfServiceViewModel.Action) -> Unit = remember(navigateToSwitcher, activityBridge, context, navigateToOrderDetails, uriHandler, navigateToAdvancePayment, view, navigateToPaymentAdvice, model, navigateToYearCheck) {
        { action ->
            handleAction(navigateToSwitcher, activityBridge, context, navigateToOrderDetails, uriHandler, navigateToAdvancePayment, view, navigateToPaymentAdvice, model, navigateToYearCheck, action)
        }
    }

    // ScreenLayout supplies the view-model output to the content, and actions raised from it are
    // routed through onAction: the header's settings, chat and account selector as the menu's.
    ScreenLayout(
        model,
        onAction = onAction,
    ) { output ->
        SelfServiceScreenContent.Render(output)
    }
}

/**
 * Each action is mapped to exactly one navigation callback, bridge method or URI open. Only
 * OpenBanner and OpenInstallmentAmount do more than that one call.
 */
internal fun handleAction(navigateToSwitcher: () -> Unit, activityBridge: ActivityBridge, context: Context, navigateToOrderDetails: () -> Unit, uriHandler: UriHandler, navigateToAdvancePayment: () -> Unit, view: View, navigateToPaymentAdvice: () -> Unit, model: NewSelfServiceViewModel, navigateToYearCheck: () -> Unit, action: NewSelfServiceViewModel.Action) {
    when (action) {
        NewSelfServiceViewModel.Action.OpenAccountSwitcher -> navigateToSwitcher()
        NewSelfServiceViewModel.Action.OpenSettings -> activityBridge.openSettings(context)
        NewSelfServiceViewModel.Action.OpenCustomerService -> activityBridge.openCustomerService(context)
        NewSelfServiceViewModel.Action.OpenChat -> activityBridge.openCustomerCare(context, CustomerCareEnum.CUSTOMER_SERVICE)
        NewSelfServiceViewModel.Action.OpenProducts -> activityBridge.openProducts(context)
        NewSelfServiceViewModel.Action.OpenOrderStatus -> navigateToOrderDetails()
        NewSelfServiceViewModel.Action.OpenPersonalDetails -> activityBridge.openCustomerDetails(context)
        NewSelfServiceViewModel.Action.OpenContactPreferences -> activityBridge.openContactPreferences(context)
        is NewSelfServiceViewModel.Action.OpenUrl -> uriHandler.openUri(action.url)
        NewSelfServiceViewModel.Action.OpenPaymentInformation -> activityBridge.openPaymentInformation(context)
        NewSelfServiceViewModel.Action.OpenInvoices -> activityBridge.openInvoices(context)
        NewSelfServiceViewModel.Action.OpenElmeVel -> activityBridge.openElmeVel(context)
        NewSelfServiceViewModel.Action.OpenDallaVia -> activityBridge.openDallaVia(context)
        NewSelfServiceViewModel.Action.OpenMeterReading -> activityBridge.openMeterReadingsActivity(context)
        NewSelfServiceViewModel.Action.OpenMaintenance -> activityBridge.openServiceMaintenanceActivity(context)
        NewSelfServiceViewModel.Action.OpenPaymentAdvice -> navigateToPaymentAdvice()

        is NewSelfServiceViewModel.Action.OpenBanner -> {
            // The analytics event is sent before the banner target opens, so it is recorded even
            // if opening fails.
            model.sendBannerOpenedAnalytics()
            activityBridge.openFixedPricingSelfServiceBannerAction(context, action.externalUrl)
        }

        is NewSelfServiceViewModel.Action.OpenInstallmentAmount -> {
            // The configuration flag is checked before action.canUpdate. With useAdvancePaymentV2
            // true, navigateToAdvancePayment runs even when canUpdate is false. With the flag
            // false and canUpdate true, the bridge screen opens with false. With both false, the
            // not-possible dialog is shown, but only if the host view is a ViewGroup; otherwise
            // nothing happens.
            if (appConfiguration.useAdvancePaymentV2) {
                navigateToAdvancePayment()
            } else if (action.canUpdate) {
                activityBridge.openAdvancePayment(context, false)
            } else {
                (view as? ViewGroup)?.let { activityBridge.openAdvancePaymentNotPossibleDialog(it) }
            }
        }

        NewSelfServiceViewModel.Action.OpenYearCheck -> navigateToYearCheck()
    }
}
