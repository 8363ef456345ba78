/*
 * Shows the solar-panel and heat-pump product detail screen and connects the view model's actions
 * to navigation and an activity-result launcher. The screen composable creates the launcher,
 * passes it out when advice is accepted, and navigates up once the launched activity returns
 * RESULT_OK. The content composable renders the loaded output through LoadableContent using a
 * style.
 */
package com.seldavan.enecoapp.ui.screens.solarsimulation

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.SolarHeatpumpViewModel
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun SolarPanelsHeatPumpProductDetailScreen(
    model: SolarHeatpumpViewModel = koinViewModel(),
    onNavigateUp: () -> Unit,
    onAdviceClicked: (ManagedActivityResultLauncher<Intent, ActivityResult>) -> Unit,
) {
    // The launcher is handed to onAdviceClicked so the caller starts the advice activity through
    // it and its result comes back here; any result other than RESULT_OK leaves this screen open.
    val resultLauncher = rememberLauncherForActivityResult(
        contract = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onNavigateUp()
            }
        }
    )
    // Close and the back press both end in onNavigateUp; the action handler is remembered keyed on
    // its three captures, so it is rebuilt only when one of them changes.
    NavigationBarLayout(
        model = model,
        onAction = remember(onAdviceClicked, resultLauncher, onNavigateUp) {
            { action: SolarHeatpumpViewModel.Action ->
                when (action) {
                    is SolarHeatpumpViewModel.Action.AcceptAdvice -> onAdviceClicked(resultLauncher)
                    is SolarHeatpumpViewModel.Action.Close -> onNavigateUp()
                }
            }
        },
        onBack = onNavigateUp,
        content = {
            SolarPanelsHeatPumpProductDetailContent(
                content = it.content
            )
        }
    )
}

/**
 * Style defaults to the app-wide solarHeatpumpStyle from appStyling; callers pass it only to
 * override.
 */
@Composable
fun SolarPanelsHeatPumpProductDetailContent(
    content: Loadable<SolarHeatpumpViewModel.Output.Content, out SolarHeatpumpViewModel.Event>,
    style: SolarHeatpumpViewModel.Style = appStyling.viewModelStyleProvider.solarHeatpumpStyle,
) {
    // SolarHeatpumpContent(style) returns a function that is then applied to the loaded content.
    LoadableContent(content) { loadedContent ->
        SolarHeatpumpContent(style)(loadedContent)
    }
}
