package com.seldavan.enecoapp.boilercomfort.check

import Oe.d_2

/**
 * This suspends for as long as the output flow is collected, so launch it in its own coroutine.
 */
internal suspend fun BoilerComfortCheckQuestionsFragment.observeOutput() {
    d_2(viewModel.questionsCommonViewModel.output, 2)
        .collect(BoilerComfortCheckQuestionsOutputCollector(this))
}
