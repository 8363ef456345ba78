/*
 * Renders the asset settings screen inside a NavigationBarLayout and turns the view model's
 * actions into side effects. Close calls onNavigateUp, OpenChat opens customer care through the
 * Koin-injected ActivityBridge with the current context, and GoToTroubleShootingWebPage opens the
 * action's URL through the URI handler. The view model comes from Koin unless one is passed in.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.assetsSettings.TormeVikAssetsSettingsViewModel
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun TormeVikAssetSettingsScreen(
    onNavigateUp: () -> Unit,
    model: TormeVikAssetsSettingsViewModel = koinViewModel(),
) {
    val uriHandler = LocalUriHandler.current
    val bridge: ActivityBridge = koinInject()
    val context = LocalContext.current

    // The handler is remembered on all four captured values, so a new lambda is built only when
    // one of them changes and otherwise stays the same across recompositions.
    val onAction: (TormeVikAssetsSettingsViewModel.Action) -> Unit = remember(onNavigateUp, bridge, context, uriHandler) {
        { action: TormeVikAssetsSettingsViewModel.Action ->
            when (action) {
                is TormeVikAssetsSettingsViewModel.Action.Close -> onNavigateUp.invoke()
                is TormeVikAssetsSettingsViewModel.Action.OpenChat -> bridge.openCustomerCare(
                    context = context,
                    customerCareEnum = action.customerCareTopic,
                )

                is TormeVikAssetsSettingsViewModel.Action.GoToTroubleShootingWebPage -> uriHandler.openUri(
                    action.url,
                )
            }
        }
    }

    // provideStyle() is called twice here, once for the bar style and once for the elevation,
    // which is turned into dp.
    NavigationBarLayout(
        model = model,
        style = model.provideStyle().navigationBarStyle,
        navigationBar = { TormeVikAssetsNavigationBar(it) },
        onAction = onAction,
        content = {
            TormeVikAssetsSettingsContent(model)(it)
        },
        onBack = onNavigateUp,
        elevation = model.provideStyle().navigationElevation.dp,
    )
}
