/*
 * Picks the first product combination of the contract extension, whether its data is fresh or
 * stale, as the selected offer in the shared view-model state, along with the order built from it.
 * If there is no data, or the list of combinations is empty, the state stays as it is.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2

import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension
import com.seldavan.enecoapp.shared.core.model.afco.OfferProductCombination
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

import kotlinx.coroutines.flow.update

internal class ProductCombinationSelector(
    private val viewModel: AfcoFlowViewModelImpl
) {
    fun select(dataContainer: CommonDataContainer<ContractExtension>) {
        dataContainer.actualOrStaleData?.let { contractExtension ->
            if (contractExtension.productCombinations.isEmpty()) {
                // return@let leaves only the let block. The state update is skipped, so first()
                // below never runs on an empty list, where it would throw.
                return@let
            }

            val productCombination: OfferProductCombination = contractExtension.productCombinations.first()

            // Only preselect the first combination when no offer has been chosen yet
            viewModel.state.update {
                if (it.selectedOffer == null) {
                    it.copy(
                        order = contractExtension.createOrder(productCombination),
                        selectedOffer = productCombination,
                    )
                } else {
                    it
                }
            }
        }
    }
}
