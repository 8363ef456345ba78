/*
 * Places a new loading state into the confirm-order view-model through updateState, which sets
 * both isLoading and loadingState.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState

internal class PlaceOrderCoroutine(
    private val impl: AfcoConfirmOrderCommonViewModelImpl
) {
    operator fun invoke(loadingState: CommonLoadingState) {
        impl.updateState { current -> LoadingStateUpdate(loadingState)(current) }
    }
}
