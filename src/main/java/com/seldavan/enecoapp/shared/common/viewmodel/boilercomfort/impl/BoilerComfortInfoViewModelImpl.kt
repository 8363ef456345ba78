/*
 * Backs the boiler comfort information screen: the boiler comfort offer and the product offers
 * load as two refreshable flows and are combined into one output. A separate action stream carries
 * navigation events. next() emits a navigation action from a coroutine, and each collected DISMISS
 * action clears the boiler comfort cache.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModelOutput
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap

import kotlin.Unit

class BoilerComfortInfoViewModelImpl(
    internal val appModel: AppModel,
    internal val closeOnNext: Boolean = false,
    internal val resumeOrder: Boolean = true
) : BoilerComfortInfoViewModel() {
    private val viewModelState =
        BaseCommonViewModel(Unit, viewModelScope)

    private val _boilerComfortOffers =
        viewModelState.createRefreshableFlow(appModel.boilerComfortModel::fetchBoilerComfortOfferFlow)

    private val _productOffers =
        viewModelState.createRefreshableFlow(appModel.productsModel::fetchProductOffersFlow)

    /**
     * combine waits until both flows have emitted once, then reruns BoilerComfortInfoSuspendLambda
     * with the latest pair whenever either one emits.
     */
    private val _output = combine(_boilerComfortOffers, _productOffers) { boilerC, productOffers ->
        BoilerComfortInfoSuspendLambda(boilerC, productOffers)()
    }

    override val output: CFlow<BoilerComfortInfoViewModelOutput> =
        _output.wrap()

    /**
     * With no replay or buffer, an action emitted while nothing collects action is not kept for
     * later collectors.
     */
    internal val _action = MutableSharedFlow<Action>()
    /**
     * The boiler comfort cache is invalidated each time a DISMISS action is collected, before the
     * collector receives it, so the data is fetched fresh next time.
     */
    override val action: CFlow<Action> = _action
        .onEach { if (it == Action.DISMISS) appModel.boilerComfortModel.invalidateCache() }
        .wrap()

    override fun next() {
        // Launched in viewModelScope because the emit suspends; it is cancelled together with that
        // scope.
        viewModelScope.launch {
            emitNavigationActionSuspend()
        }
    }
}
