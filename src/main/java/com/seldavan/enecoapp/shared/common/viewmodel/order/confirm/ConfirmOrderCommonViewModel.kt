/*
 * Declares what a confirm-order screen model exposes: a stream of screen content, a loading-state
 * stream, and order placement.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface ConfirmOrderCommonViewModel {
    val output: CFlow<ConfirmOrderViewModelOutput>
    val loadingState: CFlow<CommonLoadingState>

    fun placeOrder(): CFlow<Unit>
}
