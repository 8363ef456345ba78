/*
 * Maps a stream of data containers to the current advance amount, with one emission per upstream
 * container and null when the container holds no actual or stale limits data.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentAdvanceAmountMapFlow(
        private val upstream: Flow<CommonDataContainer<*>>
) : Flow<CurrencyAmount?> {

    /**
     * The unchecked cast expects AdvancePaymentLimits data, so any other payload throws and ends
     * collection.
     */
    override suspend fun collect(collector: FlowCollector<CurrencyAmount?>) =
            upstream.collect { outerContainer ->
                val innerContainer = outerContainer.actualOrStaleData as AdvancePaymentLimits?
                collector.emit(innerContainer?.currentAdvanceAmount)
            }
}
