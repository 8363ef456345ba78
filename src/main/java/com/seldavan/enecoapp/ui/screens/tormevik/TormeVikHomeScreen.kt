/*
 * Builds the TormeVik home screen on NavigationBarLayout, which passes outputs to the navigation
 * bar, colour and content builders and reports actions through onAction. handleAction maps
 * view-model actions to four of the navigation callbacks. The consent and intervention callbacks
 * go to the content instead, as its action-click and header-click handlers. The view model's style
 * is captured once into a remembered state. The navigation bar style reads from that state, and
 * TormeVikHomeContent receives the state object itself rather than just its value.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikHomeViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.rememberScaffoldStateManager
import org.koin.androidx.compose.koinViewModel

@Composable
fun TormeVikHomeScreen(
    model: TormeVikHomeViewModel = koinViewModel(),
    manager: ScaffoldStateManager = rememberScaffoldStateManager(),
    onNavigateUp: () -> Unit,
    onOpenTormeVikSettings: () -> Unit,
    onOpenTormeVikSchedule: () -> Unit,
    onOpenTormeVikIntervention: () -> Unit,
    onOpenConsent: () -> Unit,
    onOpenAssetSettings: () -> Unit,
) {
    // The state is seeded from model.style only on first composition, and remember keeps it across
    // recompositions, so later changes to model.style are not read here.
    val styleState = remember { mutableStateOf(model.style) }
    val style by styleState
    // The handler is recreated only when one of the four navigation callbacks changes, keeping a
    // stable lambda for NavigationBarLayout otherwise. onOpenConsent and
    // onOpenTormeVikIntervention are not keys because handleAction never uses them.
    val handle: (TormeVikHomeViewModel.Action) -> Unit = remember(
        onNavigateUp,
        onOpenTormeVikSettings,
        onOpenTormeVikSchedule,
        onOpenAssetSettings,
    ) {
        {
            handleAction(
                onNavigateUp,
                onOpenTormeVikSettings,
                onOpenTormeVikSchedule,
                onOpenAssetSettings,
                it
            )
        }
    }

    // TormeVikHomeContent(...) returns a function that is invoked at once with the output, so the
    // content is rebuilt with the current arguments each time this lambda runs.
    NavigationBarLayout(
        model = model,
        style = style.navigationBarStyle,
        navigationBar = { TormeVikHomeNavigationBar(it) },
        colorsProvider = { output, colors -> TormeVikHomeColors(output, colors) },
        onAction = handle,
        scaffoldStateManager = manager,
        content = { output ->
            TormeVikHomeContent(
                scaffoldStateManager = manager,
                onActionClick = onOpenConsent,
                state = styleState,
                onHeaderClick = onOpenTormeVikIntervention,
            )(output)
        },
    )
}

/**
 * Routes each view-model action to its navigation callback. Close goes to onClose, which
 * TormeVikHomeScreen wires to onNavigateUp.
 */
private fun handleAction(
    onClose: () -> Unit,
    onOpenTormeVikSettings: () -> Unit,
    onOpenScheduleSettings: () -> Unit,
    onOpenAssetSettings: () -> Unit,
    action: TormeVikHomeViewModel.Action,
) {
    when (action) {
        is TormeVikHomeViewModel.Action.Close -> onClose()
        is TormeVikHomeViewModel.Action.OpenTormeVikSettings -> onOpenTormeVikSettings()
        is TormeVikHomeViewModel.Action.OpenScheduleSettings -> onOpenScheduleSettings()
        is TormeVikHomeViewModel.Action.OpenAssetSettings -> onOpenAssetSettings()
    }
}
