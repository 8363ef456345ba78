package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState

/**
 * Turns a loading state into a State reducer for updateState.
 */
internal class LoadingStateUpdate(private val state: CommonLoadingState){

    operator fun invoke(current: AfcoConfirmOrderCommonViewModelImpl.State): AfcoConfirmOrderCommonViewModelImpl.State {
        // The whole loading state is stored as loadingState, next to its isLoading flag.
        return current.copy(
            isLoading = state.isLoading,
            loadingState = state,
        )
    }
}
