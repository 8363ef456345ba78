/*
 * Exposes the selected type of an upstream graph state flow; each collection restarts the upstream
 * and passes it through SelectedTypeCollector.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedTypeFlow(
    private val upstream: Flow<GraphDataViewModel.GraphDataState>,
) : Flow<UsageOverviewType> {
    override suspend fun collect(collector: FlowCollector<UsageOverviewType>) {
        upstream.collect(SelectedTypeCollector(collector))
    }
}
