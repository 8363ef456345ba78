package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Maps each common data container of the upstream flow to its actual or stale data
 */
public class ActualOrStaleDataFlow(
    private val unsafeTransform: Flow<CommonDataContainer<AdvancePaymentLimits?>>,
) : Flow<AdvancePaymentLimits?> {
    /**
     * Collection is cold: each collector starts its own collection of the upstream flow, and
     * nothing is cached between collectors.
     */
    override suspend fun collect(collector: FlowCollector<AdvancePaymentLimits?>) {
        unsafeTransform.collect(
            ActualOrStaleDataCollector(
                unsafeFlow = collector,
            ),
        )
    }
}
