/*
 * Fetches the ElmeVel model once with false and emits a single value to the collector: its actual
 * or stale data, which may be null.
 */
package com.seldavan.enecoapp.shared.common.model.intercom

import com.seldavan.enecoapp.shared.common.viewmodel.asCommonDataContainer
import kotlinx.coroutines.flow.FlowCollector

internal class ElmeVelLoader(private val impl: IntercomModelImpl) {

    suspend fun load(collector: FlowCollector<Any?>) {
        val profileContainer = impl.root.elmeVelModel.fetchElmeVel(false)
        collector.emit(profileContainer.asCommonDataContainer().actualOrStaleData)
    }
}
