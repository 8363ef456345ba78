package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import kotlinx.coroutines.flow.FlowCollector

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

/**
 * Flow collector which transforms advance payment limits to their currentAdvanceAmount, or zero when missing.
 */
public class CurrentAdvanceAmountCollector(
    private val unsafeFlow: FlowCollector<CurrencyAmount>,
) : FlowCollector<AdvancePaymentLimits?> {
    /**
     * A null limits value emits CurrencyAmount(0), so downstream never sees null and cannot tell
     * missing limits from a real zero amount.
     */
    override suspend fun emit(value: AdvancePaymentLimits?) {
        unsafeFlow.emit(value?.currentAdvanceAmount ?: CurrencyAmount(0))
    }
}
