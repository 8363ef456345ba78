package com.seldavan.enecoapp.shared.common.viewmodel.questions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Turns every view model state into the output shown on the question page.
class OutputFlow(
    private val upstream: Flow<QuestionPageViewModelImpl.State>,
    private val viewModel: QuestionPageViewModelImpl,
) : Flow<QuestionPageCommonViewModel.Output> {

    /**
     * A new collector is made for each collection, so every subscriber gets its own mapping of the
     * same state stream.
     */
    override suspend fun collect(collector: FlowCollector<QuestionPageCommonViewModel.Output>) {
        val outputFlowCollector: OutputFlowCollector<QuestionPageViewModelImpl.State> = OutputFlowCollector(collector, viewModel)

        upstream.collect(outputFlowCollector)

    }

}
