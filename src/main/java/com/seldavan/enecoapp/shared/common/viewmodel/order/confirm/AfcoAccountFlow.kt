/*
 * Exposes a Flow<ModelData?> as a flow of selected accounts: each collect wraps the downstream
 * collector in a fresh AfcoAccountCollector and collects upstream through it.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AfcoAccountFlow(private val upstream: Flow<ModelData?>) :
    Flow<ProfileAccount?> {
    public override suspend fun collect(collector: FlowCollector<ProfileAccount?>) {
        upstream.collect(AfcoAccountCollector<ModelData?>(collector))
    }
}
