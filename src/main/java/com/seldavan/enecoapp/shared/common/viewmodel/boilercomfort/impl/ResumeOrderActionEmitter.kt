/*
 * Emits the action that opens subscription choice when the view model's app data shows boiler
 * comfort can be applied and the view model is flagged to resume an order.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl

import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The objective of this class is to help other classes to verify if [BoilerComfortInfoViewModelImpl] can resume order.
 */
class ResumeOrderActionEmitter(
    private val viewModel: BoilerComfortInfoViewModelImpl
) {

    suspend fun emit(collector: FlowCollector<BoilerComfortInfoViewModel.Action>) {

        val appModelStoreData = viewModel.appModel.data
        // Any missing link in the chain from app data to the boiler comfort check ends the call
        // without emitting anything.
        appModelStoreData ?: return
        val selectedAccountData = appModelStoreData.selectedAccountData ?: return

        val boilerCheckData = selectedAccountData.boilerComfortCheck
        boilerCheckData ?: return

        if (boilerCheckData.canApply && viewModel.resumeOrder) {
            collector.emit(BoilerComfortInfoViewModel.Action.OPEN_CHOOSE_SUBSCRIPTION)
        }
    }
}
