/*
 * Matches a shown question and answer to the page's own objects, answers the page, then stores an
 * updated page or forwards other results to nextAction.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.questions

import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState

internal suspend fun AnswerQuestionLambda(
    viewModel: QuestionPageViewModelImpl,
    question: QuestionPageCommonViewModel.Output.Question,
    answer: QuestionPageCommonViewModel.Output.Answer) {
    val questionsPage = viewModel.stateFlow.value.questionsPage
    // An unknown title returns silently, and the first question with a matching title wins.
    val pageQuestion = questionsPage.questions.find { it.title == question.title } ?: return
    val allAnswers = pageQuestion.answers + pageQuestion.additionalAnswers
    // The footnote is checked first, so it beats an answer with the same name.
    val pageAnswer =
        (listOf(pageQuestion.footnote) + allAnswers).filterNotNull().find { it.name == answer.name }
            ?: return

    when (val state = questionsPage.answer(pageQuestion, pageAnswer)) {
        is QuestionsState.Update -> viewModel.updateState { copy(questionsPage = state.page) }
        else -> viewModel.nextAction(state)
    }
}
