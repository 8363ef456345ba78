/*
 * Check-order view models expose their state as a CFlow output and let callers toggle details.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.check

import com.seldavan.enecoapp.shared.common.viewmodel.order.confirm.ConfirmOrderCommonViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

import kotlinx.coroutines.CoroutineScope

interface CheckOrderCommonViewModel {
    val output: CFlow<CheckOrderViewModelOutput>
    /**
     * Builds a confirm-order view model that runs in the scope the caller passes in.
     */
    fun confirmViewModel(scope: CoroutineScope): ConfirmOrderCommonViewModel
    fun toggleDetails()
}
