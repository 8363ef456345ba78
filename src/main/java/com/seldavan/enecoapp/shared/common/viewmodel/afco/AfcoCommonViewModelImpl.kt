/*
 * Implements the afco view model on top of BaseCommonViewModel, loading afco data through
 * appModel.afcoModel into a refreshable flow. A lazySuccess view of that flow yields the afco or
 * null. The container's loading state, that afco and the local details-visibility state are
 * combined into output, which emits nothing while the afco is null. The afco flow also feeds
 * nextViewModel and the more-info child. The check-order, skip and price-details factories build
 * their children from appModel and the identifier. toggleDetails flips the state, which makes
 * output emit again.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco

import kotlinx.coroutines.CoroutineScope
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.moreinfo.AfcoMoreInfoCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.moreinfo.AfcoMoreInfoCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.afco.pricedetails.AfcoPriceDetailsCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.pricedetails.AfcoPriceDetailsCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.AfcoCrossSellViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.lazySuccess
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.common.viewmodel.order.check.AfcoCheckOrderViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.order.check.CheckOrderCommonViewModel
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoProduct
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class AfcoCommonViewModelImpl(
    val appModel: AppModel,
    scope: CoroutineScope
) : BaseCommonViewModel<AfcoState>(initialState = AfcoState(), baseScope = scope),
    AfcoCommonViewModel {

    /**
     * The lambda hands the force flag straight to getAfco, so a forced refresh reaches the model.
     */
    private val _afcoContainer = createRefreshableFlow { force ->
        appModel.afcoModel.getAfco(force)
    }

    /**
     * May be null, so every consumer below either null-checks it or filters nulls out.
     */
    private val _afco = _afcoContainer.lazySuccess

    /**
     * combine waits until all three flows have emitted once and then recomputes on any change; a
     * null afco gives a null output, which output drops.
     */
    private val _output = combine(_afcoContainer, _afco, stateFlow) { afcoContainer, afco, state ->
        afco?.toAfcoViewModelOutput(afcoContainer.loadingState, state.isDetailsHidden)
    }

    override val output: CFlow<AfcoViewModelOutput> = _output.filterNotNull().wrap()

    /**
     * Each afco emission builds a new child view model in the caller's scope, so a reloaded afco
     * produces a fresh NextViewModel.
     */
    override fun nextViewModel(
        identifier: String,
        scope: CoroutineScope
    ): CFlow<AfcoCommonViewModel.NextViewModel> = _afco.filterNotNull().map { afco ->
        val hasCrossSell = afco.offers
            .firstOrNull { it.offerTypeString == identifier }
            ?.products
            ?.any {
                // A product counts as cross-sell only if it has a marketing code other than
                // REQUIRED and a type listed in supportedProductTypes. Example: if the offer
                // matching the identifier holds only one REQUIRED product, the result is false and
                // the flow goes to CheckOrder. An identifier that matches no offer also gives
                // false, through the ?: default.
                it.marketingProductCode != null &&
                        it.marketingProductCode != AfcoProduct.MarketingProductCodeTypeEnum.REQUIRED &&
                        AfcoCrossSellViewModelImpl.supportedProductTypes.contains(it.productType)
            } ?: false
        if (hasCrossSell) {
            AfcoCommonViewModel.NextViewModel.CrossSell(
                AfcoCrossSellViewModelImpl(
                    identifier,
                    appModel,
                    scope
                )
            )
        } else {
            // No cross-sell products were chosen, so the order check gets an empty set.
            // skipCrossSell does the same.
            AfcoCommonViewModel.NextViewModel.CheckOrder(
                AfcoCheckOrderViewModelImpl(
                    identifier,
                    emptySet(),
                    appModel = appModel,
                    scope = scope
                )
            )
        }
    }.wrap()

    override fun moreInfoViewModel(
        identifier: String,
        scope: CoroutineScope
    ): AfcoMoreInfoCommonViewModel {
        // identifier is unused here. The more-info view model reads the same lazy afco flow, from
        // the first loaded afco on.
        return AfcoMoreInfoCommonViewModelImpl(_afco.filterNotNull(), scope)
    }

    /**
     * Returns at once without waiting for afco data, unlike nextViewModel.
     */
    override fun skipCrossSell(
        identifier: String,
        scope: CoroutineScope
    ): CheckOrderCommonViewModel {
        return AfcoCheckOrderViewModelImpl(identifier, emptySet(), appModel = appModel, scope = scope)
    }

    override fun priceDetailsViewModel(
        identifier: String,
        scope: CoroutineScope
    ): AfcoPriceDetailsCommonViewModel {
        // The price-details child receives appModel rather than this model's afco flow.
        return AfcoPriceDetailsCommonViewModelImpl(appModel, identifier, scope)
    }

    override fun toggleDetails() {
        // The event names what the tap does, based on the state before the flip: hidden details
        // log show_details, visible ones log back_to_choices.
        sendEvent(if (stateFlow.value.isDetailsHidden) "afco_cta_show_details" else "afco_cta_back_to_choices")
        // Flipping isDetailsHidden makes stateFlow emit again, so combine produces a new output
        // with the same afco.
        updateState { it.copy(isDetailsHidden = !it.isDetailsHidden) }
    }
}
