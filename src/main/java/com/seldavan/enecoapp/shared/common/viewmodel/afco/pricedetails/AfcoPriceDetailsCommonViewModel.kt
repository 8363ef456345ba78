/*
 * Defines a price-details view model contract: an output stream, plus toggleItem, which takes an
 * item id.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.pricedetails

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface AfcoPriceDetailsCommonViewModel {
    val output: CFlow<AfcoPriceDetailsViewModelOutput>
    fun toggleItem(id: String)
}
