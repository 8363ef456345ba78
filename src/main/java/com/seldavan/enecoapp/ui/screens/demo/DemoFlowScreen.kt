/*
 * Shows the demo flow by passing a FlowViewModel to FlowLayout, which gets its content for each
 * step ID from the lambda here. By default Koin supplies that view model. All three step IDs
 * render DemoFlowStepContent and share a single action handler.
 */
package com.seldavan.enecoapp.ui.screens.demo

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.flow.FlowViewModel
import com.seldavan.enecoapp.shared.common.flow.statemachine.demo.DemoFlowStepProvider
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.layout.FlowLayout
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun DemoFlowScreen(
    model: FlowViewModel<DemoFlowStepProvider.DemoStepID> = koinViewModel(),
    scaffoldStateManager: ScaffoldStateManager,
    onNavigateUp: () -> Unit,
) {
    // Only CloseFlow leads anywhere: it calls onNavigateUp to leave the flow. Every other action
    // is ignored here.
    fun handleAction(action: FlowViewModel.Action) {
        if (action is FlowViewModel.Action.CloseFlow) {
            onNavigateUp()
        }
    }

    FlowLayout(
        model,
        scaffoldStateManager,
        { stepId ->
            when (stepId) {
                DemoFlowStepProvider.DemoStepID.FIRST -> DemoFlowStepContent(stepId, onAction = ::handleAction)
                DemoFlowStepProvider.DemoStepID.SECOND -> DemoFlowStepContent(stepId, onAction = ::handleAction)
                DemoFlowStepProvider.DemoStepID.FINAL -> DemoFlowStepContent(stepId, onAction = ::handleAction)
            }
        },
        onNavigateUp
    )
}
