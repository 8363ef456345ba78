/*
 * Feeds one period request into the tariff stream: each time the view model's refresh trigger
 * emits, flatMapLatest cancels the previous tariff flow and starts a new one from
 * tariffsFlatMapLatest with the same request data.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModelImpl.PeriodRequestData

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
internal class PeriodRequestFlatMapLatest(
    private val impl: TeldeLixOverviewViewModelImpl,
) {
    /**
     * Suspends while forwarding every value to the collector until the trigger flow ends or the
     * caller is cancelled.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        data: PeriodRequestData,
    ) = collector.emitAll(
        impl.flowRefreshTrigger.flatMapLatest(
            TeldeLixOverviewViewModelImpl.tariffsFlatMapLatest(
                impl,
                data,
            )
        )
    )
}
