/*
 * Follows the page view model of the current question and collects that page's own outputs for
 * this fragment.
 */
package com.seldavan.enecoapp.boilercomfort.check

import app.bridge2.ValueCollector
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionsCommonViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun BoilerComfortCheckBaseFragment.observeOutputFlow(): Unit {
    // Non-question outputs are dropped. flatMapLatest cancels the previous page's collection once
    // a new question arrives, so only the current page reaches the collector.
    viewModel.questionsCommonViewModel.output
        .mapNotNull { output -> (output as? QuestionsCommonViewModel.Output.Question)?.pageViewModel }
        .flatMapLatest { page -> page.output }
        .collect(ValueCollector(this))
}
