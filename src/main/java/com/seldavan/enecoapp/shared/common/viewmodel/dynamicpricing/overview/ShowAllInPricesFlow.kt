/*
 * Reduces each all-in price state from the source to its showAllInPrices flag, emitting one
 * Boolean per state, repeats included.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShowAllInPricesFlow(
    private val source: Flow<AllInPriceState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect {
            collector.emit(it.showAllInPrices)
        }
}
