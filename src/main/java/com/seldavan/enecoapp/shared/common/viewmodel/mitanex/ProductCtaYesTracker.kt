/*
 * Sends the "hp_product_cta_yes" event with the offer's type string; it waits for the first
 * non-null offer and sends nothing if that offer has no data or type.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import com.seldavan.enecoapp.shared.common.util.sendEvent
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

class ProductCtaYesTracker(private val viewModel: MitaNexProductViewModelImpl) {
    suspend operator fun invoke() {
        viewModel.mitaNexOffer.filterNotNull().firstOrNull()?.actualOrStaleData
            ?.mitanexTypeString
            ?.let { type ->
                sendEvent(
                    "hp_product_cta_yes",
                    mapOf(
                        "offer" to type
                    )
                )
            }
    }
}
