package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.update

// Writes the newest (or stale) limits from the container into the view model state.
internal class LimitsStateUpdate(
    private val viewModel: SteppingInstallmentAmountViewModelImpl
) : suspend (CommonDataContainer<SteppingInstallmentAmountViewModel.Limits>) -> Unit {

    override suspend fun invoke(container: CommonDataContainer<SteppingInstallmentAmountViewModel.Limits>) {
        // Fresh data wins over stale; when the container holds neither, null is returned and the
        // state is left untouched.
        val limits = container.actualOrStaleData
        if (limits != null) {
            // update applies the copy atomically, so concurrent writers to other fields are not
            // lost.
            viewModel.stateFlow.update {
                it.copy(limits = limits)
            }
        }
    }
}
