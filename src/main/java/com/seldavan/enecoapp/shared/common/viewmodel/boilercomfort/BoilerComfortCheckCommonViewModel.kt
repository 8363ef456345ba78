/*
 * Abstract contract for the boiler comfort check screen: it exposes a questions view model, saves
 * the check and may produce a subscription chooser, with work launched in the caller's scope.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort

import kotlinx.coroutines.CoroutineScope

import com.seldavan.enecoapp.shared.common.viewmodel.ViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionsCommonViewModel

abstract class BoilerComfortCheckCommonViewModel : ViewModel() {
    abstract val questionsCommonViewModel: QuestionsCommonViewModel

    abstract fun saveBoilerComfortCheck(scope: CoroutineScope)

    abstract fun chooseBoilerComfortSubscriptionViewModel(scope: CoroutineScope): ChooseBoilerComfortSubscriptionCommonViewModel?
}
