/*
 * Suspending state reducer that returns a copy of PageViewState with pageIndex lowered by one,
 * e.g. 2 becomes 1, other fields unchanged.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView

internal class PreviousPageUpdate : suspend (MitaNexPageViewModelImpl.PageViewState) -> MitaNexPageViewModelImpl.PageViewState {
    override suspend fun invoke(state: MitaNexPageViewModelImpl.PageViewState): MitaNexPageViewModelImpl.PageViewState {
        return state.copy(
            pageIndex = state.pageIndex - 1
        )
    }
}
