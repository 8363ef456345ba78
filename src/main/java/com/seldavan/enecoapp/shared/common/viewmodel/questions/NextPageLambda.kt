/*
 * Advances the current questions page and hands the result of next() to the view model's
 * nextAction.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.questions

internal suspend fun NextPageLambda(viewModel: QuestionPageViewModelImpl) {
    val savedNextAction = viewModel.nextAction
    val questionsPage = viewModel.stateFlow.value.questionsPage
    savedNextAction(questionsPage.next())
}
