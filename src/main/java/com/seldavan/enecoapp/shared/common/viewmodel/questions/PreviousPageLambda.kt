/*
 * Copies savedState with pageIndex set to the live index minus one (3 becomes 2) and the direction
 * set to Backward.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.questions

internal fun PreviousPageLambda(
    savedState: QuestionsViewModelImpl.State,
    viewModel: QuestionsViewModelImpl
) = savedState.copy(
    pageIndex = Pair(viewModel.stateFlow.value.pageIndex.first - 1, QuestionsCommonViewModel.Output.Direction.Backward)
)
