/*
 * Defines the contract for a question page: a stream of Outputs to render, plus answer and next
 * calls that feed user actions back. Output nests the page, question, answer and layout axis data
 * that a screen draws.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.questions

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface QuestionPageCommonViewModel {
    val output: CFlow<Output>
    fun answer(question: Output.Question, answer: Output.Answer)
    fun next()

    data class Output(
        val body: String?,
        val questions: List<Question>,
        val isNextButtonHidden: Boolean,
    ) {
        // In QuestionPageViewModelImpl, the footnote is built with isSelected always false.
        // additionalAnswers can be selected like answers.
        data class Question(
            val title: String,
            val body: String?,
            val explanation: String?,
            val answers: List<Answer>,
            val axis: Axis,
            val footnote: Answer?,
            val additionalAnswers:List<Answer>
        )

        data class Answer(
            val name: String,
            val image: Image?,
            val isSelected: Boolean,
        )

        enum class Axis {
            Horizontal,
            Vertical,
            Grid
        }
    }


}
