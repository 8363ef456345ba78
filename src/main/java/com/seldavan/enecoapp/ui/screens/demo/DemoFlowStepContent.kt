package com.seldavan.enecoapp.ui.screens.demo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.flow.statemachine.demo.DemoFlowStepProvider
import com.seldavan.enecoapp.shared.common.viewmodel.flow.demo.DemoFinishedViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.demo.DemoFirstViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.demo.DemoSecondViewModel
import com.google.common.math.SubmitContinuation
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun DemoFlowStepContent(stepId: DemoFlowStepProvider.DemoStepID, onContinue: () -> Unit) {
    // Keying on stepId drops the previous step's remembered state when the step changes, so one
    // step's lambda or state is never reused by the next.
    key(stepId) {
        when(stepId) {
            // Each branch wraps onContinue in a one-argument lambda that ignores its argument;
            // remember(onContinue) keeps the same lambda instance until onContinue changes.
            DemoFlowStepProvider.DemoStepID.FIRST -> SubmitContinuation(
                null,
                koinViewModel<DemoFirstViewModel>(),
                remember(onContinue) { { _ -> onContinue() } }
            )
            DemoFlowStepProvider.DemoStepID.SECOND -> SubmitContinuation(
                null,
                koinViewModel<DemoSecondViewModel>(),
                remember(onContinue) { { _ -> onContinue() } }
            )
            DemoFlowStepProvider.DemoStepID.FINISHED -> SubmitContinuation(
                null,
                koinViewModel<DemoFinishedViewModel>(),
                remember(onContinue) { { _ -> onContinue() } }
            )
        }
    }
}
