/*
 * Declares the contract for a cross-sell screen model: offers are registered by id with `add` and
 * cleared with `removeOffers`, and the rendered state arrives as a stream on `output`. Picking an
 * offer goes through `chooseOffer`, whose result flow is wrapped in `CommonDataContainer` and
 * resolves to a `Choose` case. The factory methods take a caller's `CoroutineScope` and return
 * child view models for the selected offer, the boiler comfort info and the order check.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.crosssell

import annotations.ApiMarker
import kotlinx.coroutines.CoroutineScope

import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.order.check.CheckOrderCommonViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface CrossSellCommonViewModel {
    fun add(id: String, stukjeZonStateModel: StukjeZonStateModel? = null)
    fun removeOffers()
    val output: CFlow<CrossSellViewModelOutput>

    /**
     * `sendEvents` defaults to true here.
     */
    @ApiMarker
    fun chooseOffer(id: String, sendEvents: Boolean = true): CFlow<CommonDataContainer<Choose>>
    fun boilerComfortViewModel(scope: CoroutineScope): BoilerComfortInfoViewModel
    fun checkOrderCommonViewModel(scope: CoroutineScope): CheckOrderCommonViewModel

    /**
     * Unlike `chooseOffer`, `sendEvents` has no default, and `code` must be passed explicitly even
     * though it may be null.
     */
    fun chosenOfferViewModel(
        id: String,
        stukjeZonStateModel: StukjeZonStateModel? = null,
        code: String?,
        sendEvents: Boolean,
        scope: CoroutineScope
    ): ChosenOfferViewModel

    /**
     * Result of choosing an offer: only the boiler comfort case carries data, its offer type
     * string.
     */
    sealed class Choose {
        object PieceOfSun : Choose()
        data class BoilerComfort(val offerType: String) : Choose()
    }

    /**
     * Tags each `CrossSellViewModelOutput.Offer` with its kind and carries no data.
     */
    sealed class TypeViewModel {
        object PieceOfSun : TypeViewModel()
        object BoilerComfort : TypeViewModel()
    }

    /**
     * Only the boiler comfort case wraps a nested view model; the other case is a plain marker.
     */
    sealed class ChosenOfferViewModel {
        object PieceOfSun : ChosenOfferViewModel()
        data class BoilerComfort(val viewModel: BoilerComfortViewModel) : ChosenOfferViewModel()
    }
}
