/*
 * Adapts the configuration flow into a flow of week-schedule outputs by wrapping each collector in
 * a TeldaDorScheduleStateCollector. Nothing runs until collect is called, and each collection
 * collects upstream anew.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TeldaDorScheduleStateFlow(
    private val upstream: Flow<CommonDataContainer<TeldaDorConfiguration>>
) : Flow<TeldaDorWeekScheduleViewModel.Output> {
    override suspend fun collect(collector: FlowCollector<TeldaDorWeekScheduleViewModel.Output>) =
        upstream.collect(TeldaDorScheduleStateCollector(collector))
}
