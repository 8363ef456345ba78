/*
 * Models a paged questions flow as states: Next opens a new page, Update redraws the current page,
 * Complete ends the flow and Error reports a problem. Each Page carries its own suspend callbacks.
 * answer records an answer and passes the new page to updateState, while next calls nextState.
 * Both send the result through withPrevious, so a returned Next page links back to the page it
 * left.
 */
package com.seldavan.enecoapp.shared.common.model.questions

import com.seldavan.enecoapp.shared.common.images.Image
import java.io.Serializable

sealed class QuestionsState : Serializable {
    data class Next(val page: Page) : QuestionsState()
    data class Update(val page: Page) : QuestionsState()
    class Complete : QuestionsState()
    data class Error(val title: String, val message: String, val isInfo: Boolean = false) : QuestionsState()

    data class Page(
        val title: String,
        val body: String? = null,
        val questions: List<Question>,
        val isNextVisible: Boolean,
        internal val updateState: suspend (Page) -> QuestionsState,
        internal val nextState: suspend () -> QuestionsState,
        val previous: Page? = null
    ) {
        /**
         * Built once when the page is created, so each copy made with copy gets its own fresh
         * wrappers.
         */
        internal val asUpdate = Update(this)
        internal val asNext = Next(this)
        internal val asUpdateWithNextVisible: Update
            get() {
                return Update(this.copy(isNextVisible = true))
            }

        suspend fun answer(question: Question, answer: Question.Answer): QuestionsState {
            val questions = this.questions.map {
                // Matching is by title, so every question sharing that title takes the answer and
                // all other questions keep their current selection.
                it.copy(selectedAnswer = if (it.title == question.title) answer else it.selectedAnswer)
            }
            val page = copy(questions = questions)
            // An Update result passes through unchanged, so previous is set only when updateState
            // returns a Next.
            return updateState(page).withPrevious(this)
        }

        suspend fun next(): QuestionsState {
            return nextState().withPrevious(this)
        }
    }

    // Only a Next state keeps track of the page it came from. Internal, so the Java continuations
    // of answer and next can finish their step with it.
    internal fun withPrevious(previous: Page): QuestionsState {
        if (this is Next) {
            return Next(this.page.copy(previous = previous))
        } else {
            return this
        }
    }

    data class Question(
        val title: String,
        val body: String? = null,
        val explanation: String? = null,
        val answers: List<Answer>,
        val selectedAnswer: Answer? = null,
        val axis: Axis = Axis.Horizontal,
        val footnote: Answer? = null,
        val additionalAnswers: List<Answer> = listOf()
    ) : Serializable {
        sealed class Axis : Serializable {
            object Vertical : Axis()
            object Horizontal : Axis()
            object Grid : Axis()
        }

        data class Answer(val name: String, val image: Image? = null) : Serializable
    }
}
