/*
 * Toggles one history item's expanded state when used as a suspend state transformer.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard

import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.history.MitaNexHistoryViewModelImpl
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

private class MitaNexHistoryToggleCoroutine(
    private val viewModel: MitaNexDashboardViewModelImpl,
    private val toggleId: String
) : suspend (MitaNexHistoryViewModelImpl.State) -> MitaNexHistoryViewModelImpl.State {
    override suspend fun invoke(state: MitaNexHistoryViewModelImpl.State): MitaNexHistoryViewModelImpl.State {
        // Suspends until the dashboard output emits a non-null value. If its body is not History
        // or has no items, the id is null, so toggle(toggleId) is used.
        val firstHistoryItemId =
                (viewModel._output.filterNotNull().first().body as? MitaNexDashboardCommonViewModel.Output.Body.History)
                        ?.output?.items?.firstOrNull()?.id
        // The first history item has its own toggle state
        return if (firstHistoryItemId == toggleId) {
            state.toggleFirst()
        } else {
            state.toggle(toggleId)
        }
    }
}
