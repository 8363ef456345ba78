/*
 * Unwraps each upstream container to its actualOrStaleData and forwards it, emitting once per
 * container.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import kotlinx.coroutines.flow.FlowCollector

public class AfcoActualDataCollector<T>(private val collector: FlowCollector<Afco?>) :
    FlowCollector<T> {
    public override suspend fun emit(value: T) {
        // The cast is unchecked because the Afco type argument is erased at runtime.
        @Suppress("UNCHECKED_CAST")
        collector.emit((value as CommonDataContainer<Afco>).actualOrStaleData)
    }
}
