/*
 * Returns a copy of the order state marked as loading, with every other field kept.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order

import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState

val LoadingStateUpdater: suspend (OrderCommonViewModelImpl.State) -> OrderCommonViewModelImpl.State = { state ->
    state.copy(loadingState = CommonLoadingState.Loading)
}
