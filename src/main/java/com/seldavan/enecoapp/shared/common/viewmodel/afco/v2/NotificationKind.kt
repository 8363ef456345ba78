/*
 * Collects a stream of boolean data containers and turns each one into the AFCO flow view model's
 * state. A true value refreshes product offers and moves to the Thanks page. A false value, or a
 * null one that is no longer loading, records the place-order error. A null value while loading
 * only sets the loading flag and clears errors.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

import com.seldavan.enecoapp.shared.repository.CommonDataContainer

class NotificationKind(
    val viewModel: AfcoFlowViewModelImpl,
) : FlowCollector<CommonDataContainer<Boolean>> {
    override suspend fun emit(value: CommonDataContainer<Boolean>) {
        when (value.actualOrStaleData) {
            true -> {
                // The offers refresh runs before the state update, so the Thanks page is set only
                // after this call returns.
                viewModel.productsModel.refreshProductOffers()

                viewModel.state.update {
                    it.copy(page = AfcoFlowViewModelImpl.Page.Thanks, isLoading = false, error = null)
                }
            }
            false -> {
                viewModel.state.update { it.copy(isLoading = false, error = viewModel.placeOrderError()) }
            }
            null -> when {
                value.isLoading -> {
                    viewModel.state.update { it.copy(isLoading = value.isLoading, error = null) }
                }
                else -> {
                    viewModel.state.update { it.copy(isLoading = false, error = viewModel.placeOrderError()) }
                }
            }
        }
    }
}
