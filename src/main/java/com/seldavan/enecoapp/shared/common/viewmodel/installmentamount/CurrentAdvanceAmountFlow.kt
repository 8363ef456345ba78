/*
 * Connects upstream limits to CurrentAdvanceAmountCollector so that each emission becomes one
 * CurrencyAmount; a null limits value arrives downstream as CurrencyAmount(0).
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

/**
 * Transforms advance payment limits flow to flow containing only currentAdvanceAmount
 */
public class CurrentAdvanceAmountFlow(
    private val unsafeTransform: Flow<AdvancePaymentLimits?>,
) : Flow<CurrencyAmount> {
    /**
     * The flow is cold: each call to collect starts a fresh collection of the upstream flow with a
     * new collector.
     */
    override suspend fun collect(collector: FlowCollector<CurrencyAmount>) {
        unsafeTransform.collect(
            CurrentAdvanceAmountCollector(
                unsafeFlow = collector,
            ),
        )
    }
}
