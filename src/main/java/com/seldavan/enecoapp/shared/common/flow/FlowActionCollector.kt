package com.seldavan.enecoapp.shared.common.flow

import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepManager
import kotlinx.coroutines.flow.*

// Lets the step manager react before the flow is closed.
suspend fun collectActions(viewModel: FlowViewModel<*>, stepManager: FlowStepManager<*>) {
    // collectLatest cancels a still-running close handler when a new Close action arrives.
    viewModel.action.filter { it is FlowViewModel.Action.CloseFlow }.collectLatest {
        stepManager.willCloseFlow()
    }
}
