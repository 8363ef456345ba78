/*
 * Hosts the dongle setup flow by handing a FlowViewModel keyed by DongleStepID, resolved through
 * Koin by default, to FlowLayout. Each step is drawn by DongleFlowStepContent, whose actions come
 * back to handleAction, so closing the flow and opening links are handled here.
 */
package com.seldavan.enecoapp.ui.screens.dongle

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler
import com.seldavan.enecoapp.shared.common.flow.FlowViewModel
import com.seldavan.enecoapp.shared.common.flow.statemachine.dongle.DongleFlowStepProvider.DongleStepID
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.layout.FlowLayout
import org.koin.compose.viewmodel.koinViewModel

const val DONGLE_FLOW_SCREEN_CLOSE_FLOW = 899

@Composable
fun DongleFlowScreen(
    model: FlowViewModel<DongleStepID> = koinViewModel<FlowViewModel<DongleStepID>>(),
    scaffoldStateManager: ScaffoldStateManager,
    onNavigateUp: () -> Unit,
) {
    // Read during composition, since a composition local can't be read from the plain callback
    // that later opens links.
    val uriHandler = LocalUriHandler.current

    // Only CloseFlow and OpenLink are handled here; every other action is ignored by this screen
    // (a step's PreviousStep has already moved the flow back).
    fun handleAction(action: FlowViewModel.Action) {
        when (action) {
            is FlowViewModel.Action.CloseFlow -> onNavigateUp()
            is FlowViewModel.Action.OpenLink -> uriHandler.openUri(action.url)
            else -> Unit
        }
    }

    // FlowLayout gets onNavigateUp directly, so its own up navigation and a CloseFlow action end
    // in the same callback.
    FlowLayout(
        model,
        scaffoldStateManager,
        {
            // The call returns a step renderer bound to handleAction, which is invoked at once
            // with the value FlowLayout passes in.
            DongleFlowStepContent(
                onAction = ::handleAction,
            )(it)
        },
        onNavigateUp,
    )
}
