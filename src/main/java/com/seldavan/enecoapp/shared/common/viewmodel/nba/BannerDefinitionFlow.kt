/*
 * Adapts an Nba flow into a flow of banner definitions. Each collect wraps the caller's collector
 * in a fresh BannerDefinitionCollector and collects upstream through it, so the mapping runs
 * lazily for each collector.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.seldavan.enecoapp.shared.common.ui.design.component.NbtBannerDefinition
import com.seldavan.enecoapp.shared.core.model.nba.Nba

class BannerDefinitionFlow(
    private val upstream: Flow<Nba?>,
    private val viewModel: NbtViewModelImpl
) : Flow<NbtBannerDefinition<NbtViewModel.Event>?> {
    override suspend fun collect(collector: FlowCollector<NbtBannerDefinition<NbtViewModel.Event>?>) {
        upstream.collect(BannerDefinitionCollector(collector, viewModel))
    }
}
