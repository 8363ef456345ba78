/*
 * Maps each optional CanChange output to its dialogProperties; a null input yields a null dialog
 * definition, and one value goes out per value in.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import kotlinx.coroutines.flow.FlowCollector

import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition

public class DialogPropertiesCollector(
    private val unsafeFlow: FlowCollector<DialogDefinition<SteppingInstallmentAmountViewModel.Event>?>,
) : FlowCollector<SteppingInstallmentAmountViewModel.Output.CanChange?> {
    override suspend fun emit(value: SteppingInstallmentAmountViewModel.Output.CanChange?) {
        unsafeFlow.emit(value?.dialogProperties)
    }
}
