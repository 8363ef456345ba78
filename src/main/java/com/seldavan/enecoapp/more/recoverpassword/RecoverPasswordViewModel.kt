/*
 * Drives the recover-password screen: changePassword first asks the registration service whether
 * the entered username is registered and, only then, requests a password reset for it. Results
 * reach the view through LiveData: a string resource id in usernameErrorVisible for an unknown
 * address, and READY or FAILURE in action for the reset request.
 */
package com.seldavan.enecoapp.more.recoverpassword

import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.IsRegisteredRequest

class RecoverPasswordViewModel(
    private val appModel: AppModel,
    private val contextProvider: ContextProvider,
) : BaseViewModel() {

    /**
     * Starts as an empty string, so the !! reads below hold unless a null is assigned later.
     */
    val username = MutableLiveData("")
    /**
     * Holds a string resource id for the error text; null means no error is shown.
     */
    val usernameErrorVisible = MutableLiveData<Int?>(null)
    val action = MutableLiveData<Action?>()

    fun changePassword() {
        execute(
            {
                appModel.registration.isRegistered(
                    IsRegisteredRequest(
                        email = username.value!!
                    )
                )
            },
            {
                // This lambda, passed second to execute, shows the same not-found text as an
                // unregistered address, so the user cannot tell a failed check from an unknown
                // email.
                usernameErrorVisible.value = R.string.l_register_forgot_username_not_found
            }
        ) { isRegistered ->
            if (isRegistered) {
                sendPasswordRecoveryMail()
            } else {
                usernameErrorVisible.value = R.string.l_register_forgot_username_not_found
            }
        }
    }

    private fun sendPasswordRecoveryMail() {
        execute({ appModel.userAccountModel.resetPassword(username.value!!) },
            { action.value = Action.FAILURE }) { action.value = Action.READY }
    }

}
