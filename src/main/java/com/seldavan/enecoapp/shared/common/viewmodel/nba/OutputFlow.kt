/*
 * Turns a banner definition flow into an output flow by collecting upstream through a new
 * OutputCollector for each collector. No work runs until something collects.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.seldavan.enecoapp.shared.common.ui.design.component.NbtBannerDefinition

class OutputFlow(
    private val upstream: Flow<NbtBannerDefinition<NbtViewModel.Event>?>
) : Flow<NbtViewModel.Output> {
    override suspend fun collect(collector: FlowCollector<NbtViewModel.Output>) {
        upstream.collect(OutputCollector(collector))
    }
}
