/*
 * Handles the brand question by storing the brand whose description matches the answer in the
 * result, then moving to the boiler type page.
 */
package com.seldavan.enecoapp.shared.common.model.boilercomfort

import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState
import kotlinx.coroutines.flow.first

suspend fun BoilerComfortStateModel.selectBrandAnswer(
    page: QuestionsState.Page,
    errors: List<QuestionsState.Error>
): Action {
    val answer = page.questions.first().selectedAnswer
    if (answer == null)
        return page.asUpdate
    // An answer whose name equals an error's title is rejected with that error before any brand
    // lookup.
    for (error in errors) {
        if (answer.name == error.title) {
            return error(error)
        }
    }
    // The current result is taken before waiting for the brand list
    val value = result.value
    // Waits for the first emitted brand list and compares each brand description with the answer
    // name.
    for (b in brandsWithModels.first()) {
        if (b.brand.brandDescription == answer.name) {
            result.value = value.copy(selectedBrand = b)
            return boilerTypePage().asNext
        }
    }
    // Reached only when no brand matches, so the call fails instead of returning an action.
    throw NoSuchElementException("Collection contains no element matching the predicate.")
}
