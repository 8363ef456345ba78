/*
 * Exposes a ModelData? stream as Profile? values; each collect wraps the downstream collector in a
 * new AfcoProfileCollector and collects upstream through it, one output per input.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AfcoProfileFlow(private val upstream: Flow<ModelData?>) :
    Flow<Profile?> {
    public override suspend fun collect(collector: FlowCollector<Profile?>) {
        upstream.collect(AfcoProfileCollector<ModelData?>(collector))
    }
}
