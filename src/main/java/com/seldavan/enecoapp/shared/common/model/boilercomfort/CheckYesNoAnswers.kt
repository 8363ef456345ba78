/*
 * Checks a page where the first question must not be yes and each later one must not be no; the
 * first failing question's error is returned.
 */
package com.seldavan.enecoapp.shared.common.model.boilercomfort

import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState

suspend fun BoilerComfortStateModel.checkYesNoAnswers(
    page: QuestionsState.Page,
    errors: List<TitledError>
): Action {
    page.questions.forEachIndexed { i, question ->
        if (i == 0) {
            if (question.selectedAnswer == yesAnswer)
                return error(errors[i].error)
        } else {
            if (question.selectedAnswer == noAnswer)
                return error(errors[i].error)
        }
    }
    // Any unanswered question keeps the page as it is.
    page.questions.forEach {
        if (it.selectedAnswer == null)
            return page.asUpdate
    }
    return page.asUpdateWithNextVisible
}
