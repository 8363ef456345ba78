/*
 * Hosts a multi-step flow inside NavigationBarLayout, showing an optional progress indicator above
 * the active step. The screen cross-fades whenever the step changes. Both the system back button
 * and the navigation bar's back callback go to viewModel.onBackPressed. Only the CloseFlow action
 * is forwarded to onCloseClicked; other actions are ignored.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.flow.FlowViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.navigation.flow.FlowProgressIndicatorComponent

/**
 * Identifies the step crossfade in Compose animation tooling.
 */
private const val ANIMATION_LABEL = "flow step transition"

@Composable
fun <StepID> FlowLayout(
    viewModel: FlowViewModel<StepID>,
    scaffoldStateManager: ScaffoldStateManager,
    activeScreen: @Composable (StepID) -> Unit,
    onCloseClicked: () -> Unit
) {
    BackHandler { viewModel.onBackPressed() }

    NavigationBarLayout(
        viewModel,
        scaffoldStateManager = scaffoldStateManager,
        navigationBar = { output -> output.navigationBarProperties },
        onAction = {
            if (it == FlowViewModel.Action.CloseFlow) {
                onCloseClicked()
            }
        },
        onBack = { viewModel.onBackPressed() }
    ) {
        Column {
            it.progressIndicator?.let { progressIndicator ->
                FlowProgressIndicatorComponent(progressIndicator)
            }
            // Crossfade keys on activeStep, so a new step ID fades the old screen out and the new
            // one in.
            Crossfade(
                targetState = it.activeStep,
                label = ANIMATION_LABEL
            ) { step ->
                activeScreen(step)
            }
        }
    }
}
