/*
 * Suspend function object that switches the advance payment advice source on a refresh flag: true
 * forwards a refreshable flow, and false emits a single null and completes.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private class RefreshableFlatMapLatest(
    private val viewModel: UsageCarouselViewModelImpl
) : suspend (FlowCollector<CommonDataContainer<AdvancePaymentAdvice>?>, Boolean) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonDataContainer<AdvancePaymentAdvice>?>, refresh: Boolean) {
        val flow = if (refresh)
            // The fetch function is passed as a bound reference, so createRefreshableFlow decides
            // when it is called.
            viewModel.createRefreshableFlow(viewModel.model.advancePayments::fetchAdvancePaymentAdviceFlow)
        else
            flowOf(null)
        collector.emitAll(flow)
    }

}
