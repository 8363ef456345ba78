/*
 * Wraps an upstream flow so that each collect call runs the upstream through a new
 * EncodedHashCollector. Only hashes that have an encodeMessage reach the caller's collector.
 */
package com.seldavan.enecoapp.shared.common.model.intercom

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.network.domain.intercom.IntercomHash
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EncodedHashFlow(private val upstream: Flow<CommonDataContainer<IntercomHash>>) :
    Flow<CommonDataContainer<IntercomHash>> {
    override suspend fun collect(collector: FlowCollector<CommonDataContainer<IntercomHash>>) {
        upstream.collect(EncodedHashCollector(collector))
    }
}
