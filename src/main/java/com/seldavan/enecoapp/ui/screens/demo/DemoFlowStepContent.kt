/*
 * Renders one step of the demo flow by mapping a step ID to the shared step layout, bound to that
 * step's view model from Koin. The caller supplies the step ID and an action callback. Every
 * branch sends the layout's actions back through that callback, so action handling stays with the
 * caller.
 */
package com.seldavan.enecoapp.ui.screens.demo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.flow.statemachine.demo.DemoFlowStepProvider
import com.seldavan.enecoapp.shared.common.viewmodel.flow.demo.DemoFinishedViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.demo.DemoFirstViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.demo.DemoSecondViewModel
import com.seldavan.enecoapp.shared.common.flow.FlowViewModel
import com.seldavan.enecoapp.ui.components.layout.flow.DefaultFlowStepLayout
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun DemoFlowStepContent(stepId: DemoFlowStepProvider.DemoStepID, onAction: (FlowViewModel.Action) -> Unit) {
    // key(stepId) makes Compose treat each step as its own group. When the step changes, state
    // remembered under the old step is dropped and the new branch starts fresh.
    key(stepId) {
        when(stepId) {
            // Each branch wraps onAction in a one-argument lambda that passes the action on;
            // remember(onAction) keeps the same lambda instance until onAction changes.
            DemoFlowStepProvider.DemoStepID.FIRST -> DefaultFlowStepLayout(
                viewModel = koinViewModel<DemoFirstViewModel>(),
                onAction = remember(onAction) { { action: FlowViewModel.Action -> onAction(action) } }
            )
            // SECOND and FINAL follow the same pattern as FIRST, differing only in the view model
            // type requested from Koin.
            DemoFlowStepProvider.DemoStepID.SECOND -> DefaultFlowStepLayout(
                viewModel = koinViewModel<DemoSecondViewModel>(),
                onAction = remember(onAction) { { action: FlowViewModel.Action -> onAction(action) } }
            )
            DemoFlowStepProvider.DemoStepID.FINAL -> DefaultFlowStepLayout(
                viewModel = koinViewModel<DemoFinishedViewModel>(),
                onAction = remember(onAction) { { action: FlowViewModel.Action -> onAction(action) } }
            )
        }
    }
}
