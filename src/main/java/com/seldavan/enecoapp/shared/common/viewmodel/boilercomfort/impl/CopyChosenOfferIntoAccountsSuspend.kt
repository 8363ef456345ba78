/*
 * Stores the currently chosen offer on the selected account in the app model, then emits ORDER so
 * the screen can go on to ordering.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl

import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionCommonViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOffer
import kotlinx.coroutines.flow.first

internal suspend fun ChooseBoilerComfortSubscriptionViewModelImpl.copyChosenOfferIntoAccountsSuspend() {
    // A null value, or one that is not a BoilerComfortOffer, ends here with no model change and no
    // action.
    val chosenOffer = _chosenOffer.first() as? BoilerComfortOffer ?: return
    // Store the chosen offer on the selected account only
    appModel.modelData.data =
        appModel.modelData.data?.copy(accountData = appModel.modelData.data!!.accountData.mapValues {
            // If modelData.data is null, the copy is skipped and data stays null, but ORDER is
            // still emitted.
            if (it.key == appModel.modelData.data!!.selectedAccountId) {
                it.value.copy(boilerComfortChosenOffer = chosenOffer)
            } else {
                it.value
            }
        })
    _action.emit(ChooseBoilerComfortSubscriptionCommonViewModel.Action.ORDER)
}
