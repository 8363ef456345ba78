/*
 * Wraps a page view model as a two-argument function, so code that expects a (question, answer)
 * callback can forward each answer to its answer method.
 */
package com.seldavan.enecoapp.boilercomfort.check

import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel

internal class QuestionAnswerReference(private val receiver: QuestionPageCommonViewModel) :
    (QuestionPageCommonViewModel.Output.Question, QuestionPageCommonViewModel.Output.Answer) -> Unit {

    override fun invoke(
        question: QuestionPageCommonViewModel.Output.Question,
        answer: QuestionPageCommonViewModel.Output.Answer
    ) = receiver.answer(question, answer)

}
