/*
 * Cold Flow that turns configuration-container emissions into landing-page outputs by collecting
 * the source through a MappingCollector.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

class MappingFlow(
    private val source: Flow<CommonDataContainer<List<MitaNexConfiguration>>>,
    private val configurationID: Int,
) : Flow<MitaNexLandingPageCommonViewModel.Output> {
    override suspend fun collect(collector: FlowCollector<MitaNexLandingPageCommonViewModel.Output>) {
        // A fresh collector per collect call keeps concurrent collectors from sharing a downstream
        // target.
        val mappingCollector = MappingCollector(collector, configurationID)
        source.collect(mappingCollector)
    }
}
