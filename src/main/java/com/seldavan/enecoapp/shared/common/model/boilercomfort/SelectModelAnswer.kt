/*
 * Stores the boiler model chosen on the page and moves to the boiler age page, unless the answer
 * is missing or equals noAnswer.
 */
package com.seldavan.enecoapp.shared.common.model.boilercomfort

import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState

suspend fun BoilerComfortStateModel.selectModelAnswer(
    page: QuestionsState.Page,
    noAnswer: QuestionsState.Question.Answer,
    titledError: TitledError
): Action {
    val selectedAnswer = page.questions.first().selectedAnswer
    if (selectedAnswer == null) {
        return page.asUpdate
    } else if (selectedAnswer == noAnswer) {
        return error(titledError.error)
    } else {
        // The model is looked up by name among the selected brand's models; with no brand or no
        // match, null is stored and the flow still continues.
        result.value = result.value.copy(
            selectedModel = result.value.selectedBrand?.models
                ?.find { it.modelDescription == selectedAnswer.name }
        )
    }
    return boilerAgePage().asNext
}
