package com.seldavan.enecoapp.ui.screens.teldador.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.TeldaDorWidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorWidgetCommonViewModel
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.components.dashboard.widget.BannerWidgetComponent
import com.seldavan.enecoapp.ui.components.dashboard.widget.TeldaDorWidgetComponent
import com.seldavan.enecoapp.ui.components.layout.ActionAwareEventHandler
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import org.koin.compose.viewmodel.koinViewModel
import com.seldavan.enecoapp.ui.extensions.token.dp

@Composable
fun TeldaDorWidget(
    modifier: Modifier = Modifier,
    model: TeldaDorWidgetCommonViewModel = koinViewModel(),
    onAction: (String) -> Unit = { _ -> },
) {
    // The flag is remembered outside the action handler so the request survives until
    // the content recomposes; a plain local would be lost between the action and the next
    // composition.
    val thermostatOverviewRequested = remember { mutableStateOf(false) }
    ActionAwareEventHandler(
        model = model,
        onAction = remember(onAction) {
            { action: TeldaDorWidgetCommonViewModel.Action ->
                when (action) {
                    TeldaDorWidgetCommonViewModel.Action.GoToThermostat -> {
                        // Only records the request here; the activity is started from the
                        // content, where a Context is read from LocalContext.
                        thermostatOverviewRequested.value = true
                    }

                    is TeldaDorWidgetCommonViewModel.Action.GoToWebsite -> {
                        // Website actions pass only the URL to the caller; opening it is left to
                        // onAction.
                        onAction(action.url)
                    }
                }
            }
        },
        content = { output ->
            val context = LocalContext.current
            // The thermostat screen is opened by an effect after the composition that follows the
            // action.
            if (thermostatOverviewRequested.value) {
                LaunchedEffect(Unit) {
                    val intent = ComposeActivity.createIntent(
                        context,
                        NavigationRoutes.teldaDorThermostatControl,
                    )
                    context.startActivity(intent)
                    // Reset right after starting so a later recomposition does not open the
                    // thermostat screen a second time.
                    thermostatOverviewRequested.value = false
                }
            }
            when (output) {
                // Empty output draws nothing, not even the padded Box.
                TeldaDorWidgetCommonViewModel.Output.Empty -> Unit
                is TeldaDorWidgetCommonViewModel.Output.Widget -> {
                    Box(
                        modifier = modifier.padding(
                            start = SpacingToken.X_5.dp,
                            end = SpacingToken.X_5.dp,
                            bottom = SpacingToken.X_5.dp,
                        ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // TeldaDorWidgetDefinition gets the dedicated component; every other
                        // properties type falls back to the banner.
                        when (val properties = output.properties) {
                            is TeldaDorWidgetDefinition -> TeldaDorWidgetComponent(properties)
                            else -> BannerWidgetComponent(properties = properties)
                        }
                    }
                }
            }
        },
    )
}
