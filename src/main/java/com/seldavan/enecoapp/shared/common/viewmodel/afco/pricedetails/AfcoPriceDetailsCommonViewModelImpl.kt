package com.seldavan.enecoapp.shared.common.viewmodel.afco.pricedetails

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import com.seldavan.enecoapp.shared.network.domain.afco.Offer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class AfcoPriceDetailsCommonViewModelImpl(
    appModel: AppModel,
    identifier: String,
    scope: CoroutineScope,
) : AfcoPriceDetailsCommonViewModel,
    BaseCommonViewModel<AfcoPriceDetailsState>(AfcoPriceDetailsState(), scope) {

    private val _afco: Flow<Afco?> = appModel.afcoModel
        .getAfco(false)
        .map { it.actualOrStaleData }

    /**
     * Picks the first offer whose offerTypeString equals identifier; when several match, later
     * ones are ignored, and with no match the output stays null.
     */
    private val _offer: Flow<Offer?> = _afco.map { afco ->
        afco?.offers?.firstOrNull { it.offerTypeString == identifier }
    }

    /**
     * Recomputes whenever the afco, the chosen offer or the collapse state changes, so toggling an
     * item rebuilds the price items without refetching.
     */
    private val _output: Flow<AfcoPriceDetailsViewModelOutput?> =
        combine(_afco, _offer, stateFlow) { afco, offer, state ->
            if (afco != null && offer != null) {
                AfcoPriceDetailsViewModelOutput(
                    afco.orderPriceoverviewTitle.orEmpty(),
                    priceItems(afco, offer, state),
                )
            } else {
                // Emitting null rather than skipping lets observers tell that no matching data is
                // available yet.
                null
            }
        }

    override val output = _output.wrap()

    override fun toggleItem(id: String) {
        // Flips membership of id: a collapsed product is expanded and vice versa.
        updateState { state ->
            state.copy(collapsedProducts = if (state.collapsedProducts.contains(id)) {
                state.collapsedProducts - id
            } else {
                state.collapsedProducts + id
            })
        }
    }
}
