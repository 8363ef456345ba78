/*
 * Drives the confirm-order screen for one offer type, using the Afco data, the selected account
 * and the profile held by the app model. Successful Afco data is narrowed to the matching offer,
 * then combined with the account, the profile and the view model's own state to build the screen
 * output. Placing an order builds it from the current Afco data and offer, then runs the placement
 * flow. Each result of that flow is written into the state as a loading state, so `loadingState`
 * observers see progress before `placeOrder` emits.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.eachYear
import com.seldavan.enecoapp.shared.common.localization.firstYear
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.StukjeZonStateModel
import com.seldavan.enecoapp.shared.common.viewmodel.order.check.CheckOrderViewModelOutput
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import com.seldavan.enecoapp.shared.network.domain.afco.Offer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

class AfcoConfirmOrderCommonViewModelImpl(
    offerType: String,
    val optionalOfferCodes: Set<String>,
    val boilerComfortCheck: BoilerComfortCheck?,
    val stukjeZonStateModel: StukjeZonStateModel? = null,
    val appModel: AppModel,
    scope: CoroutineScope
) : BaseCommonViewModel<AfcoConfirmOrderCommonViewModelImpl.State>(State(), scope),
    ConfirmOrderCommonViewModel {

    /**
     * Only successful containers get through, so loading or failed emissions never reach the
     * output. Repeated equal values are dropped so the offer and output are not rebuilt for
     * nothing.
     */
    private val _afco: Flow<Afco> = appModel.afcoModel.getAfco(false)
        .map { data ->
            (data as? CommonDataContainer.Success)?.data
        }
        .filterNotNull()
        .distinctUntilChanged()

    /**
     * The first offer whose `offerTypeString` equals `offerType` is chosen. When none matches,
     * nothing is emitted, and the output stays silent for that Afco value.
     */
    private val _offer: Flow<Offer> = _afco.map { afco ->
        afco.offers.firstOrNull { it.offerTypeString == offerType }
    }.filterNotNull().distinctUntilChanged()

    /**
     * Null data or a missing selected account is skipped rather than emitted.
     */
    private val _account: Flow<ProfileAccount> = appModel.modelData.dataFlow.map { it?.selectedAccount }
        .filterNotNull()

    private val _customer: Flow<Profile> = appModel.modelData.dataFlow.map { it?.profileData }
        .filterNotNull()

    /**
     * `combine` emits only after all five flows have emitted at least once. After that, a change
     * in any of them rebuilds the whole output.
     */
    val _output: Flow<ConfirmOrderViewModelOutput> = combine(
        _afco,
        _offer,
        _account,
        _customer,
        stateFlow
    ) { afco, offer, account, customer, state ->
        OutputBuilder(this).build(afco, offer, account, customer, state)
    }

    /**
     * Rebuilt outputs that are equal to the previous one are not re-emitted.
     */
    override val output: CFlow<ConfirmOrderViewModelOutput> = _output.distinctUntilChanged().wrap()

    /**
     * The order is built from the offer's required products and the chosen optional detail codes;
     * each result of placing it becomes a loading state (a placed order ends Idle).
     */
    private fun placeOrderFlow(): Flow<CommonLoadingState> = combine(
        _afco,
        _offer
    ) { afco, offer ->
        PlaceOrderFlowBuilder(this).build(afco, offer)
    }.flatMapLatest { order ->
        appModel.afcoModel.placeOrderFlow(order)
    }.map { confirmationResult ->
        confirmationResult.loadingState
    }

    // With a promotion that differs from the regular costs, the promotional price is shown for the
    // first year together with the regular price; otherwise the regular price is shown per year.
    internal fun pricePerYear(
        yearlyCosts: CurrencyAmount,
        yearlyCostsPromotion: CurrencyAmount?
    ): CheckOrderViewModelOutput.PricePerYear {
        // Example: with yearly costs of 120 and a promotion of 100, the label is `firstYear`, the
        // price is 100 and the regular price is 120. If the promotion is also 120, the label is
        // `eachYear` and the regular price is null.
        val hasPromotion = yearlyCostsPromotion != null && yearlyCostsPromotion != yearlyCosts
        val afco = L.afco
        val label = if (hasPromotion) afco.firstYear() else afco.eachYear()
        val amount = yearlyCostsPromotion ?: yearlyCosts
        // A formatter result of null becomes an empty string.
        val price = CurrencyFormatter.default.string(amount) ?: ""
        val regularPrice = if (hasPromotion) {
            CurrencyFormatter.default.string(yearlyCosts) ?: ""
        } else {
            null
        }
        return CheckOrderViewModelOutput.PricePerYear(label, price, regularPrice)
    }

    override val loadingState: CFlow<CommonLoadingState>
        get() = stateFlow.map { it.loadingState }.wrap()

    /**
     * Every loading state is stored in the state before filtering. Only `Idle` passes, and it is
     * emitted as `Unit`.
     */
    override fun placeOrder(): CFlow<Unit> = placeOrderFlow()
        .onEach { loadingState ->
            updateState { LoadingStateUpdate(loadingState)(it) }
        }
        .filter { it == CommonLoadingState.Idle }
        .map { }
        .wrap()

    /**
     * Held by the base view model as `stateFlow` and changed through `updateState`.
     */
    data class State(
        val isLoading: Boolean = false,
        val loadingState: CommonLoadingState = CommonLoadingState.Idle
    )
}
