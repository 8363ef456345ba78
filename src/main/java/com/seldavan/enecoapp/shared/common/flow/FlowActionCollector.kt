package com.seldavan.enecoapp.shared.common.flow

import kotlinx.coroutines.flow.*

// Lets the step manager react before the flow is closed.
suspend fun collectActions(viewModel: FlowViewModel) {
    // collectLatest cancels a still-running close handler when a new Close action arrives.
    viewModel.action.filter { it is FlowViewModel.Action.Close }.collectLatest {
        viewModel.stepManager.willCloseFlow()
    }
}
