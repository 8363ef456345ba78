/*
 * Declares the contract for the view model behind an afco screen: it streams AfcoViewModelOutput
 * and builds child view models on demand. Each factory takes an offer identifier and the coroutine
 * scope the child should run in. nextViewModel emits a NextViewModel, so the caller routes either
 * to cross-sell or straight to the order check.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco

import kotlinx.coroutines.CoroutineScope
import com.seldavan.enecoapp.shared.common.viewmodel.afco.moreinfo.AfcoMoreInfoCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.pricedetails.AfcoPriceDetailsCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.CrossSellCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.order.check.CheckOrderCommonViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface AfcoCommonViewModel {
    val output: CFlow<AfcoViewModelOutput>

    fun nextViewModel(identifier: String, scope: CoroutineScope): CFlow<NextViewModel>

    fun moreInfoViewModel(identifier: String, scope: CoroutineScope): AfcoMoreInfoCommonViewModel

    fun skipCrossSell(identifier: String, scope: CoroutineScope): CheckOrderCommonViewModel

    fun priceDetailsViewModel(identifier: String, scope: CoroutineScope): AfcoPriceDetailsCommonViewModel

    fun toggleDetails()

    sealed class NextViewModel {
        class CrossSell(val viewModel: CrossSellCommonViewModel): NextViewModel()
        class CheckOrder(val viewModel: CheckOrderCommonViewModel): NextViewModel()
    }
}
