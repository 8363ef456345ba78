/*
 * Sets the customer number on impl.client, then sends every value of the cached "intercomHash"
 * flow, stale data included, to the given collector.
 */
package com.seldavan.enecoapp.shared.common.model.intercom

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.network.domain.intercom.IntercomHash
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CustomerNumberTransform(private val impl: IntercomModelImpl) {
    suspend fun transform(
        collector: FlowCollector<CommonDataContainer<IntercomHash>>,
        customerNr: Int
    ) {
        // The number is converted to text and set before the hash flow is built, so it is already
        // set on the client before any hash is emitted.
        impl.client.setCustomerNumber(customerNr.toString())
        // The flow is keyed by "intercomHash" and fetches through impl.intercomHash.fetchHash().
        // The empty onFetch adds no extra work when a fetch happens.
        val combine = impl.root.withBlockedCacheFlow(
            key = "intercomHash",
            parameters = impl.intercomHash,
            includeStaleData = true,
            nonBlockingMethod = { impl.intercomHash.fetchHash() },
            onFetch = { }
        )
        collector.emitAll(combine)
    }
}
