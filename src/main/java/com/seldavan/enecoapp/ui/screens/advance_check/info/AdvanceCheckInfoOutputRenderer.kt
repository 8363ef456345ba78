/*
 * Maps each view-model output state to the composable that draws it, so the screen layout can
 * render any state through one call.
 */
package com.seldavan.enecoapp.ui.screens.advance_check.info

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckInfoViewModel
import com.seldavan.enecoapp.ui.components.LoadingComponent
import com.seldavan.enecoapp.ui.screens.advance_check.info.component.AdvanceCheckEmptyStateComponent
import com.seldavan.enecoapp.ui.screens.advance_check.info.component.AdvanceCheckInfoComponent

object AdvanceCheckInfoOutputRenderer {
    @Composable
    operator fun invoke(output: AdvanceCheckInfoViewModel.Output) {
        // The when covers the three output kinds, and an error state shows the empty-state
        // component rather than a separate error view.
        when (output) {
            is AdvanceCheckInfoViewModel.Output.Info -> AdvanceCheckInfoComponent(output)
            is AdvanceCheckInfoViewModel.Output.Loading -> LoadingComponent()
            is AdvanceCheckInfoViewModel.Output.Error -> AdvanceCheckEmptyStateComponent(output)
        }
    }
}
