/*
 * Emits ORDER into an action flow when the selected account already has a chosen offer that
 * appears in the view model's current or stale offer list.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl

import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionCommonViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

private suspend fun FlowCollector<ChooseBoilerComfortSubscriptionCommonViewModel.Action>.emitOrderForChosenOfferSuspend(
    viewModel: ChooseBoilerComfortSubscriptionViewModelImpl
) {
    val selectedOffer =
        viewModel.appModel.data?.selectedAccountData?.boilerComfortChosenOffer ?: return
    val offers = viewModel.offers.first() ?: return
    // A null list gives null, which is not true, so ORDER is not emitted.
    if (offers.actualOrStaleData?.contains(selectedOffer) != true) return
    emit(ChooseBoilerComfortSubscriptionCommonViewModel.Action.ORDER)
}
