/*
 * Unwraps each container emitted upstream and forwards only its actualOrStaleData to the wrapped
 * collector; ActualOrStaleDataFlow creates one of these for each collection.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import kotlinx.coroutines.flow.FlowCollector

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

public class ActualOrStaleDataCollector(
    private val unsafeFlow: FlowCollector<AdvancePaymentLimits?>,
) : FlowCollector<CommonDataContainer<AdvancePaymentLimits?>> {
    override suspend fun emit(value: CommonDataContainer<AdvancePaymentLimits?>) {
        // A null payload is forwarded as null rather than skipped.
        unsafeFlow.emit(value.actualOrStaleData)
    }
}
