/*
 * Suspends while feeding each questions output to a collector bound to this fragment.
 */
package com.seldavan.enecoapp.boilercomfort.check

internal suspend fun BoilerComfortCheckQuestionsFragment.observeOutput() {
    viewModel.questionsCommonViewModel.output
        .collect(BoilerComfortCheckQuestionsOutputCollector(this))
}
