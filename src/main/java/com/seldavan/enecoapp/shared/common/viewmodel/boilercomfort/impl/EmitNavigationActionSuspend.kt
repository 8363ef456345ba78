/*
 * Picks the info screen's next action: DISMISS when closeOnNext is set, otherwise
 * OPEN_CHOOSE_SUBSCRIPTION if the selected account's check can apply, else
 * OPEN_BOILER_COMFORT_CHECK.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl

import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModel

internal suspend fun BoilerComfortInfoViewModelImpl.emitNavigationActionSuspend() {
    if (closeOnNext) {
        _action.emit(BoilerComfortInfoViewModel.Action.DISMISS)
    } else {
        val boilerComfortCheck = appModel.data?.selectedAccountData?.boilerComfortCheck
        // A missing check (no data, no selected account or no check) is handled the same as
        // canApply being false.
        if (boilerComfortCheck != null && boilerComfortCheck.canApply) {
            _action.emit(
                BoilerComfortInfoViewModel.Action.OPEN_CHOOSE_SUBSCRIPTION
            )
        } else {
            _action.emit(
                BoilerComfortInfoViewModel.Action.OPEN_BOILER_COMFORT_CHECK
            )
        }
    }
}
