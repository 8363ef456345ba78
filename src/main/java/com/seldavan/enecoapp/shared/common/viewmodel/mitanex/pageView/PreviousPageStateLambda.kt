/*
 * Produces a copy of the page view state moved back one page.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView

class PreviousPageStateLambda {
    suspend operator fun invoke(state: MitaNexPageViewModelImpl.PageViewState) =
        state.copy(pageIndex = state.pageIndex - 1)
}
