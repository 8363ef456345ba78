/*
 * Its input type matches CanChangeFlow's output, so the two can be chained: outputs become
 * CanChange or null, then dialog definitions or null.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition

/**
 * Transforms [SteppingInstallmentAmountViewModel.Output.CanChange.dialogProperties] output to [DialogDefinition]
 */
public class DialogPropertiesFlow(
    private val unsafeTransform: Flow<SteppingInstallmentAmountViewModel.Output.CanChange?>,
) : Flow<DialogDefinition<SteppingInstallmentAmountViewModel.Event>?> {
    /**
     * Nothing is buffered or filtered; every upstream value, null included, passes through
     * DialogPropertiesCollector in order.
     */
    override suspend fun collect(collector: FlowCollector<DialogDefinition<SteppingInstallmentAmountViewModel.Event>?>) {
        unsafeTransform.collect(
            DialogPropertiesCollector(
                unsafeFlow = collector,
            ),
        )
    }
}
