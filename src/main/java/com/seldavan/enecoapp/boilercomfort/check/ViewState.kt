/*
 * Bundles the page index, navigation direction, page view model and its latest output, which the
 * questions fragment renders in one update.
 */
package com.seldavan.enecoapp.boilercomfort.check

import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionsCommonViewModel

data class ViewState(
    val pageIndex: Int,
    val direction: QuestionsCommonViewModel.Output.Direction,
    val viewModel: QuestionPageCommonViewModel,
    val output: QuestionPageCommonViewModel.Output
)
