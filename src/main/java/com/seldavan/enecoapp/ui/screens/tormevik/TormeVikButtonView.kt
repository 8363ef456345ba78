/*
 * Shows the buttons for one TormeVikControlScreenType inside an AnalyticsLayout, which passes each
 * output to TormeVikButtonsLoadable along with the style state. The screen type goes to the
 * Koin-built view model as a parameter. The only action handled, ShowMandateDialog, is forwarded
 * to onOpenConsent.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.TormeVikButtonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikControlScreenType
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.rememberScaffoldStateManager
import com.seldavan.enecoapp.ui.components.layout.AnalyticsLayout
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun TormeVikButtonView(
    tormeVikControlScreenType: TormeVikControlScreenType,
    manager: ScaffoldStateManager = rememberScaffoldStateManager(),
    onOpenConsent: () -> Unit,
    model: TormeVikButtonViewModel = koinViewModel {
        // parametersOf hands the screen type to the view model's Koin definition when the view
        // model is created.
        parametersOf(tormeVikControlScreenType)
    },
) {
    // The style is read once on first composition and kept in state; nothing here writes it again,
    // so later provideStyle results are not picked up.
    val style = remember { mutableStateOf(model.provideStyle()) }
    val onAction = remember(onOpenConsent) {
        { action: TormeVikButtonViewModel.Action ->
            when (action) {
                is TormeVikButtonViewModel.Action.ShowMandateDialog -> onOpenConsent.invoke()
            }
        }
    }

    AnalyticsLayout(
        model = model,
        scaffoldStateManager = manager,
        onAction = onAction,
        content = { output ->
            TormeVikButtonsLoadable(output, style)
        },
    )
}
