/*
 * Cold flow that maps data-container values for TalnoRia into info-screen outputs by routing them
 * through TalnoRiaCollector.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.yearoverview

import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TalnoRiaFlow(
    private val talnoRia: Flow<CommonDataContainer<TalnoRia?>>,
) : Flow<InfoScreenViewModel.Output> {
    /**
     * Each call to collect starts a new collection of the upstream flow with a fresh
     * TalnoRiaCollector, and returns only when that upstream collection ends.
     */
    override suspend fun collect(collector: FlowCollector<InfoScreenViewModel.Output>) {
        talnoRia.collect(
            TalnoRiaCollector(collector),
        )
    }
}
