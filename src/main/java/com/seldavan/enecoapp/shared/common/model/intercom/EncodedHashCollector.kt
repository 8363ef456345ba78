/*
 * Wraps a downstream collector and passes on only containers whose actual or stale hash has a
 * non-null encodeMessage. Any other value, including a container with no data at all, is dropped
 * without notice.
 */
package com.seldavan.enecoapp.shared.common.model.intercom

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.network.domain.intercom.IntercomHash
import kotlinx.coroutines.flow.FlowCollector

internal class EncodedHashCollector(private val downstream: FlowCollector<CommonDataContainer<IntercomHash>>) :
    FlowCollector<CommonDataContainer<IntercomHash>> {
    override suspend fun emit(value: CommonDataContainer<IntercomHash>) {
        if (value.actualOrStaleData?.encodeMessage != null) downstream.emit(value)
    }
}
