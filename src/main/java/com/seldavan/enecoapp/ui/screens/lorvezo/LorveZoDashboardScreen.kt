/*
 * Renders the LorveZo dashboard and routes each action its view model emits either to a navigation
 * lambda or to the activity bridge. LorveZoDashboardScreen takes the bridge from Koin and the
 * context from composition, then gives ScreenLayout a callback that passes each action to
 * handleAction. Because handleAction is a plain function, the routing does not depend on
 * composition.
 */
package com.seldavan.enecoapp.ui.screens.lorvezo

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoDashboardViewModel
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.components.content.DesktopHeaderComponent
import com.seldavan.enecoapp.ui.components.fab.LocalFloatingActionButtonManager
import com.seldavan.enecoapp.ui.components.layout.ScreenLayout
import com.seldavan.enecoapp.ui.extensions.token.toDp
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * Chooses where one action goes; all dependencies come in as arguments, so the function keeps no
 * state between calls.
 */
internal fun handleAction(
    activityBridge: ActivityBridge,
    context: Context,
    openOrderDetails: () -> Unit,
    openAdvancePayment: () -> Unit,
    action: LorveZoDashboardViewModel.Action
) {
    // Any action with no branch of its own falls through to the last branch and is ignored.
    when (action) {
        LorveZoDashboardViewModel.Action.OpenOrderDetails -> openOrderDetails()
        LorveZoDashboardViewModel.Action.OpenAdvancePayment -> {
            // When the flag is set, the caller's lambda handles navigation; when it is clear, the
            // bridge opens advance payment with isLorveZo set to true.
            if (appConfiguration.useAdvancePaymentV2) {
                openAdvancePayment()
            } else {
                activityBridge.openAdvancePayment(context = context, isLorveZo = true)
            }
        }

        LorveZoDashboardViewModel.Action.OpenChat -> {
            activityBridge.openCustomerCare(
                context = context,
                customerCareEnum = CustomerCareEnum.CUSTOMER_SERVICE
            )
        }

        is LorveZoDashboardViewModel.Action.OpenMeterReadings -> {
            // The action's reading id and house number are passed on unchanged.
            activityBridge.openMeterReadings(
                context = context,
                readingId = action.readingId,
                houseNumber = action.houseNumber
            )
        }

        else -> Unit
    }
}

@Composable
fun LorveZoDashboardScreen(
    viewModel: LorveZoDashboardViewModel = koinViewModel(),
    openOrderDetails: () -> Unit = {},
    openAdvancePayment: () -> Unit = {}
) {
    val activityBridge: ActivityBridge = koinInject()
    val context = LocalContext.current
    val floatingActionButtonManager = LocalFloatingActionButtonManager.current

    // Keyed on all four captured values, so ScreenLayout keeps the same callback across
    // recompositions until one of them changes, and the new lambda never holds stale values.
    val onAction = remember(activityBridge, context, openOrderDetails, openAdvancePayment) {
        { action: LorveZoDashboardViewModel.Action ->
            handleAction(
                activityBridge,
                context,
                openOrderDetails,
                openAdvancePayment,
                action
            )
        }
    }

    ScreenLayout(model = viewModel, onAction = onAction) { output ->
        DashboardOutputContent(floatingActionButtonManager, viewModel).Content(output)
    }
}

/**
 * The column scrolls, so the header and its top content may be taller than the screen; the box
 * adds X_20 spacing below the header.
 */
@Composable
internal fun Content(output: LorveZoDashboardViewModel.Output.Default) =
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        Box(
            modifier = Modifier
                .padding(bottom = SizeToken.X_20.toDp()),
        ) {
            DesktopHeaderComponent(
                properties = output.desktopHeader,
                modifier = Modifier.fillMaxWidth(),
                topContent = {
                    DashboardContent(output).Content()
                },
            )
        }
    }
