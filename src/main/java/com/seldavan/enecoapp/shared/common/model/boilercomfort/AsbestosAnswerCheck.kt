/*
 * Resolves the asbestos question from the first question's selected answer: no answer yet keeps
 * the page, noAnswer shows an error, the doubts answer opens the info dialog, and any other answer
 * completes the flow.
 */
package com.seldavan.enecoapp.shared.common.model.boilercomfort

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState

suspend fun BoilerComfortStateModel.asbestosAnswerCheck(
    page: QuestionsState.Page,
    asbestos: Localization.BoilerComfort.Pages.Asbestos.Questions.Asbestos,
    answer: QuestionsState.Question.Answer,
    doubts: Localization.BoilerComfort.Pages.Asbestos.Questions.Asbestos.Doubts
): Action {
    val selectedAnswer = page.questions.first().selectedAnswer
    if (selectedAnswer == null) {
        return page.asUpdate
    } else if (selectedAnswer == noAnswer) {
        // This check runs before the doubts check, so if noAnswer equals answer the error wins.
        return error(asbestos.dialog.error())
    } else if (selectedAnswer == answer) {
        return doubts.dialog.info()
    }
    // The result is marked done before Complete is returned.
    result.value = result.value.copy(done = true)
    return QuestionsState.Complete()
}
