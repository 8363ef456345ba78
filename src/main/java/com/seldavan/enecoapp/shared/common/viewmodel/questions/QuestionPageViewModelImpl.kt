/*
 * Holds a questions page as view-model state, records the chosen answer on user input, and exposes
 * the page as a stream of Outputs. Each stateFlow value passes through OutputFlow and
 * OutputFlowCollector, which call back into viewModelAnswer. next() hands the result of the page's
 * own next() to nextAction.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.questions

import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged

class QuestionPageViewModelImpl(
    page: QuestionsState.Page,
    scope: CoroutineScope,
    internal val nextAction: (QuestionsState) -> Unit,
) :
    BaseCommonViewModel<QuestionPageViewModelImpl.State>(State(page), scope),
    QuestionPageCommonViewModel {

    override fun answer(question: QuestionPageCommonViewModel.Output.Question, answer: QuestionPageCommonViewModel.Output.Answer) {
        baseScope.launch {
            // update re-runs the lambda if the state changed concurrently. Questions are matched
            // by title, so every question sharing that title gets the selection. The answer is
            // looked up by name across answers, then additionalAnswers. The first match wins, and
            // no match sets selectedAnswer to null.
            stateFlow.update { state ->
                val questionsPage = state.questionsPage
                state.copy(
                    questionsPage = questionsPage.copy(
                        questions = questionsPage.questions.map { current ->
                            if (current.title != question.title) {
                                current
                            } else {
                                current.copy(
                                    selectedAnswer = (current.answers + current.additionalAnswers)
                                        .find { it.name == answer.name },
                                )
                            }
                        },
                    ),
                )
            }
            // Runs only after the state update has finished, inside the same coroutine.
            AnswerQuestionLambda(this@QuestionPageViewModelImpl, question, answer)
        }
    }

    override fun next() {
        baseScope.launch {
            // Uses the state value current when the coroutine runs, not when next() was called.
            nextAction(stateFlow.value.questionsPage.next())
        }
    }

    private val _output: Flow<QuestionPageCommonViewModel.Output> = OutputFlow(stateFlow, this)

    /**
     * distinctUntilChanged compares Outputs by data-class equality, so a state change that maps to
     * an identical Output emits nothing new.
     */
    override val output: CFlow<QuestionPageCommonViewModel.Output> =
        _output.distinctUntilChanged().wrap()


    /**
     * Copies the answer's name and image and adds the caller's selection flag.
     */
    internal fun viewModelAnswer(
        answer: QuestionsState.Question.Answer,
        isSelected: Boolean,
    ): QuestionPageCommonViewModel.Output.Answer {
        return QuestionPageCommonViewModel.Output.Answer(
            answer.name,
            answer.image,
            isSelected,

            )
    }

    data class State(
        val questionsPage: QuestionsState.Page,
    )
}
