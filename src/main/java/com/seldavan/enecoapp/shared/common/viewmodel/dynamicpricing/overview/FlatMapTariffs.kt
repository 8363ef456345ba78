package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import com.seldavan.enecoapp.shared.common.util.flow.FlowRefreshTrigger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the dynamic prices for the requested period, forcing a refresh when the trigger asks for one.
 */
internal suspend fun TeldeLixOverviewViewModelImpl.flatMapTariffs(
    collector: FlowCollector<Any?>,
    newState: FlowRefreshTrigger,
    state: TeldeLixOverviewViewModelImpl.PeriodRequestData,
) {
    // Only a Refresh trigger forces a fresh fetch; any other trigger passes false. All results of
    // the use case flow are re-emitted in order.
    getTeldeLixUseCase
        .execute(state.date, state.period, newState is FlowRefreshTrigger.Refresh)
        .let { collector.emitAll(it) }
}
