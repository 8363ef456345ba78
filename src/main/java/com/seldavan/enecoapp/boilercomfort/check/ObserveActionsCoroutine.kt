/*
 * Suspends while forwarding every view model action to this fragment's ActionCollector.
 */
package com.seldavan.enecoapp.boilercomfort.check

internal suspend fun BoilerComfortCheckQuestionsFragment.observeActions() {
    viewModel.questionsCommonViewModel.action.collect(ActionCollector(this))
}
