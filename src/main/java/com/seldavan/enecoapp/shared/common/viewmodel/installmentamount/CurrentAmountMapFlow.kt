/*
 * Maps each upstream data container to the current amount of its advance payment advice, with one
 * emission per container and null when there is neither actual nor stale data.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentAmountMapFlow(
        private val upstream: Flow<CommonDataContainer<*>>
) : Flow<CurrencyAmount?> {

    /**
     * Any payload other than AdvancePaymentAdvice fails the cast and throws.
     */
    override suspend fun collect(collector: FlowCollector<CurrencyAmount?>) =
            upstream.collect { outerContainer ->
                val innerContainer = outerContainer.actualOrStaleData as AdvancePaymentAdvice?
                collector.emit(innerContainer?.current)
            }
}
