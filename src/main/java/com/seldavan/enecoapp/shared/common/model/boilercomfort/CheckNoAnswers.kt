/*
 * Checks a page where any question answered no blocks progress, and every question must be
 * answered before the next page shows.
 */
package com.seldavan.enecoapp.shared.common.model.boilercomfort

import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState

suspend fun BoilerComfortStateModel.checkNoAnswers(
    page: QuestionsState.Page,
    errors: List<TitledError>
): Action {
    // The errors list is read by question index, so it needs one entry per question.
    page.questions.forEachIndexed { i, question ->
        if (question.selectedAnswer == noAnswer)
            return error(errors[i].error)
    }
    page.questions.forEach {
        if (it.selectedAnswer == null)
            return page.asUpdate
    }
    return page.asUpdateWithNextVisible
}
