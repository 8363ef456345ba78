/*
 * Maps each QuestionPageViewModelImpl.State it receives to one QuestionPageCommonViewModel.Output
 * and passes it to the wrapped collector. Every answer, additional answer and footnote is
 * converted through the view model's viewModelAnswer. A question's selectedAnswer decides which
 * converted answers are flagged as selected.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.questions

import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState
import kotlinx.coroutines.flow.FlowCollector

class OutputFlowCollector<T>(
    private val collector: FlowCollector<QuestionPageCommonViewModel.Output>,
    private val viewModel: QuestionPageViewModelImpl) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast smart-casts value for the rest of the method, and any T that is not State
        // throws ClassCastException here.
        value as QuestionPageViewModelImpl.State

        val body: String? = value.questionsPage.body
        val questions: List<QuestionPageCommonViewModel.Output.Question> =
            value.questionsPage.questions.map { question ->
                val title = question.title
                val body = question.body
                val explanation = question.explanation
                // An answer is flagged when it equals the question's selectedAnswer. When nothing
                // is selected, the comparison with null is false, so no answer is flagged.
                val answers = question.answers.map { answer ->
                    viewModel.viewModelAnswer(answer,question.selectedAnswer == answer)
                }
                val axis = when (question.axis) {
                    QuestionsState.Question.Axis.Horizontal -> QuestionPageCommonViewModel.Output.Axis.Horizontal
                    QuestionsState.Question.Axis.Vertical -> QuestionPageCommonViewModel.Output.Axis.Vertical
                    QuestionsState.Question.Axis.Grid -> QuestionPageCommonViewModel.Output.Axis.Grid
                }

                // The footnote reuses the answer conversion but is always built unselected. It
                // stays null when the question has no footnote.
                val footnote = question.footnote?.let {
                    viewModel.viewModelAnswer(it, false)
                }

                QuestionPageCommonViewModel.Output.Question(
                    title = title,
                    body = body,
                    explanation = explanation,
                    answers = answers,
                    axis = axis,
                    footnote = footnote,
                    additionalAnswers = question.additionalAnswers.map { answer -> viewModel.viewModelAnswer(answer,question.selectedAnswer == answer)}
                )
            }
        // The state stores visibility while the output carries the inverse, so isNextVisible false
        // gives isNextButtonHidden true.
        val isNextButtonHidden: Boolean = !value.questionsPage.isNextVisible

        collector.emit(
            QuestionPageCommonViewModel.Output(
                body = body,
                questions = questions,
                isNextButtonHidden = isNextButtonHidden,
            )
        )
    }
}
