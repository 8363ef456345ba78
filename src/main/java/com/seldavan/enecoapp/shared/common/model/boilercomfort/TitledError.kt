/*
 * Pairs a title with a question error, printed under the label Question.
 */
package com.seldavan.enecoapp.shared.common.model.boilercomfort

import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState

data class TitledError(
    val title: String,
    val error: QuestionsState.Error,
) {
    override fun toString(): String = "Question(title=$title, error=$error)"
}
