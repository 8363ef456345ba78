/*
 * Converts advance payment limit containers into containers of view model limits, one output per
 * input, by applying the limits mapper through each container's own map.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits
import kotlinx.coroutines.flow.FlowCollector

class LimitsMapFlow(
        private val upstream: Flow<CommonDataContainer<AdvancePaymentLimits>>
) : Flow<CommonDataContainer<SteppingInstallmentAmountViewModel.Limits>> {

    override suspend fun collect(collector: FlowCollector<CommonDataContainer<SteppingInstallmentAmountViewModel.Limits>>) =
            upstream.collect { outerContainer ->
                val innerContainer: CommonDataContainer<SteppingInstallmentAmountViewModel.Limits> = outerContainer.map(AdvancePaymentLimitsToLimitsMapper)
                // Emitting inside the upstream collect delivers each value before the next
                // upstream value is taken.
                collector.emit(innerContainer)
            }
}
