/*
 * Narrows each upstream container's actual-or-stale mandate list to mandates of type INSIGHTS or
 * BREAKDOWN, and emits null when the container holds no data.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

class InsightsMandatesFlow(private val source: Flow<*>) : Flow<List<Mandate>?> {
    override suspend fun collect(collector: FlowCollector<List<Mandate>?>) {
        source.collect {
            val mandates = (it as CommonDataContainer<List<Mandate>>)
                .actualOrStaleData
            // An empty list passes through as an empty list, not null, and the kept mandates stay
            // in their original order.
            collector.emit(
                mandates?.filter { mandate ->
                    mandate.mandateType in arrayOf(
                        Mandate.MandateType.INSIGHTS,
                        Mandate.MandateType.BREAKDOWN
                    )
                }
            )
        }
    }
}
