/*
 * Narrows each view model output to CanChange and forwards null for any other output, so
 * downstream still gets one value per upstream emission.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import kotlinx.coroutines.flow.FlowCollector

public class CanChangeCollector(
    private val unsafeFlow: FlowCollector<SteppingInstallmentAmountViewModel.Output.CanChange?>,
) : FlowCollector<SteppingInstallmentAmountViewModel.Output> {
    override suspend fun emit(value: SteppingInstallmentAmountViewModel.Output) {
        unsafeFlow.emit(value as? SteppingInstallmentAmountViewModel.Output.CanChange)
    }
}
