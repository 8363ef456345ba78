/*
 * Builds the TormeVik dashboard screen. TormeVikDashboardComponent hands its view model and
 * scaffold manager to AnalyticsLayout, which renders TormeVikDashboardContent with the output it
 * supplies, the style and the three navigation callbacks. Callers normally pass only the
 * callbacks: the model comes from Koin, the manager is remembered, and the style comes from the
 * model. Content places TormeVikCardLayout inside a CardLayout.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.dashboard.TormeVikDashboardViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.layout.AnalyticsLayout
import com.seldavan.enecoapp.ui.components.layout.CardLayout
import com.seldavan.enecoapp.ui.rememberScaffoldStateManager
import org.koin.androidx.compose.koinViewModel

/**
 * The style default is evaluated after model, so a caller-supplied model also provides the default
 * style.
 */
@Composable
fun TormeVikDashboardComponent(
    model: TormeVikDashboardViewModel = koinViewModel(),
    manager: ScaffoldStateManager = rememberScaffoldStateManager(),
    onOpenTormeVikIntervention: () -> Unit,
    onOpenHomeScreen: () -> Unit,
    onOpenConsent: () -> Unit,
    style: TormeVikDashboardViewModel.Style = model.provideStyle(),
) {
    // The callbacks are passed by position in an order that differs from this function's
    // parameters, so any reordering must follow TormeVikDashboardContent's signature.
    AnalyticsLayout(
        model = model,
        scaffoldStateManager = manager,
        content = { output ->
            TormeVikDashboardContent(
                output,
                style,
                manager,
                onOpenHomeScreen,
                onOpenTormeVikIntervention,
                onOpenConsent,
            )
        },
    )
}

/**
 * Wraps TormeVikCardLayout in a CardLayout with the header and button click callbacks.
 */
@Composable
internal fun Content(
    modifier: Modifier,
    onHeaderClick: () -> Unit,
    onButtonClick: () -> Unit,
    style: TormeVikDashboardViewModel.Style,
    manager: ScaffoldStateManager,
) {
    CardLayout(content = {
        TormeVikCardLayout(
            style = style,
            onHeaderClick = onHeaderClick,
            scaffoldState = manager,
            onButtonClick = onButtonClick,
        )
    }, modifier = modifier)
}
