/*
 * Saves the selected answer as a number in the result, then moves to the accessibility page.
 */
package com.seldavan.enecoapp.shared.common.model.boilercomfort

import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState

suspend fun BoilerComfortStateModel.storeAnswerNumber(page: QuestionsState.Page): Action {
    val selectedAnswer = page.questions.first().selectedAnswer
    if (selectedAnswer == null)
        return page.asUpdate
    // For example, answer "3" stores 3; toInt throws if the name is not a whole number.
    result.value = result.value.copy(answerNumber = selectedAnswer.name.toInt())
    return boilerAccessibile().asNext
}
