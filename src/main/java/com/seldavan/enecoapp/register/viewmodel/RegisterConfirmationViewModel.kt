/*
 * Emits WELCOME as a single-shot event when the user chooses to log in from the confirmation
 * screen.
 */
package com.seldavan.enecoapp.register.viewmodel

import com.seldavan.enecoapp.common.livedata.SingleLiveEvent
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel

class RegisterConfirmationViewModel : BaseViewModel() {

    val action = SingleLiveEvent<Action>()

    fun login() {
        action.value = Action.WELCOME
    }
}
