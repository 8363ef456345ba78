package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms output flow to flow of [SteppingInstallmentAmountViewModel.Output.CanChange] instances,
 * emitting null for any other output
 */
public class CanChangeFlow(
    private val unsafeTransform: Flow<SteppingInstallmentAmountViewModel.Output>,
) : Flow<SteppingInstallmentAmountViewModel.Output.CanChange?> {
    /**
     * Every upstream output yields one emission, so non-CanChange outputs appear downstream as
     * null rather than being filtered out.
     */
    override suspend fun collect(collector: FlowCollector<SteppingInstallmentAmountViewModel.Output.CanChange?>) {
        unsafeTransform.collect(
            CanChangeCollector(
                unsafeFlow = collector,
            ),
        )
    }
}
