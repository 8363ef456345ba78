/*
 * Applies a toggle for one id to the view model's State, picking a path by the current output
 * list.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.history

import kotlinx.coroutines.flow.first

private class ToggleHistoryItemLambda(
    private val viewModel: MitaNexHistoryViewModelImpl,
    private val toggleId: String
) {
    suspend operator fun invoke(state: MitaNexHistoryViewModelImpl.State): MitaNexHistoryViewModelImpl.State {
        val output = viewModel._output.first()
        // An empty item list gives null here, so the id-based toggle runs.
        return if (output.items.firstOrNull()?.id == toggleId) {
            state.toggleFirst()
        } else {
            state.toggle(toggleId)
        }
    }
}
