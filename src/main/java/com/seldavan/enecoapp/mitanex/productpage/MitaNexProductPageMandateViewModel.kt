/*
 * Carries the mandate screen's single action stream: askMandate and back each set the LiveData
 * value that MitaNexProductPageMandateActivity observes, so both must be called on the main
 * thread.
 */
package com.seldavan.enecoapp.mitanex.productpage

import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel

class MitaNexProductPageMandateViewModel : BaseViewModel() {

    val action = MutableLiveData<Action>()

    sealed class Action {
        object AskMandate : Action()
        object Back : Action()
    }

    fun askMandate() {
        action.value = Action.AskMandate
    }

    fun back() {
        action.value = Action.Back
    }
}
