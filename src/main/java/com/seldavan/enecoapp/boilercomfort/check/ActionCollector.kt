/*
 * Routes each action from the shared questions view model to the fragment: an explanation shows
 * its title and message as an error, and completion calls the fragment's complete().
 */
package com.seldavan.enecoapp.boilercomfort.check

import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionsCommonViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ActionCollector(private val fragment: BoilerComfortCheckQuestionsFragment) :
    FlowCollector<QuestionsCommonViewModel.Action> {

    override suspend fun emit(value: QuestionsCommonViewModel.Action) {
        // Used as an expression without else, so a new Action subtype won't compile until handled
        // here.
        return when (value) {
            is QuestionsCommonViewModel.Action.Explanation -> fragment.showError(value.title, value.message)
            QuestionsCommonViewModel.Action.Complete -> fragment.complete()
        }
    }

}
