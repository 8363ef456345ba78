/*
 * Holds the password form's three fields and their error messages, checks them, and sends the
 * change to the server. Fields and errors are LiveData that the layout binds to two-way.
 * changePassword checks locally first and stops at the first problem. If all checks pass, it calls
 * the account model. On success it sets action to READY, which the activity watches. On failure it
 * maps known server error codes onto the matching field.
 */
package com.seldavan.enecoapp.more.changepassword

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiError
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.OLD_PASSWORD_IS_INCORRECT
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.PASSWORD_REQUIREMENTS_NOT_MET

class ChangePasswordViewModel(
    private val appModel: AppModel,
    private val contextProvider: ContextProvider
) : BaseViewModel() {

    val oldPassword = MutableLiveData<String>("")
    /**
     * Error LiveData hold a string resource id, or null when the field has no error.
     */
    val oldPasswordError = MutableLiveData<Int?>(null)

    val newPassword = MutableLiveData<String>("")
    val newPasswordError = MutableLiveData<Int?>(null)

    val confirmPassword = MutableLiveData<String>("")
    val confirmPasswordError = MutableLiveData<Int?>(null)

    val action = MutableLiveData<Action>()

    fun changePassword() {
        // Old errors are cleared first, so a message from the last attempt doesn't stay once that
        // field is fixed.
        oldPasswordError.value = null
        newPasswordError.value = null
        confirmPasswordError.value = null

        // Checks run in field order and return at the first failure. For example, an empty old
        // password with a mismatched confirmation shows only the old-password error.
        if (oldPassword.value.isNullOrEmpty()) {
            oldPasswordError.value = R.string.l_changepassword_oldpasswordRequired
            return
        }

        if (newPassword.value.isNullOrEmpty()) {
            newPasswordError.value = R.string.l_changepassword_newpasswordRequired
            return
        }

        // This is a plain string compare. "secret1" against "secret2" sets the confirm error, and
        // no request is sent.
        if (newPassword.value != confirmPassword.value) {
            confirmPasswordError.value = R.string.l_changepassword_confirmpasswordError
            return
        }

        // This null check is what lets the values below be unwrapped with !!.
        if (oldPassword.value != null && newPassword.value != null) {
            execute({
                appModel.userAccountModel.changePassword(oldPassword.value!!, newPassword.value!!)
            }, success = {
                Toast.makeText(contextProvider.context, R.string.l_changepassword_success, Toast.LENGTH_LONG).show()
                action.value = Action.READY
            }, failure = {
                // Only the first error's code is read; with no error (e.g. no connection) the code
                // is null and the generic toast shows.
                val errorCode = (it.errors.firstOrNull() as? ApiError)?.code
                when (errorCode) {
                    // A known code puts its message on the matching field instead of showing a
                    // toast.
                    OLD_PASSWORD_IS_INCORRECT -> oldPasswordError.value = R.string.l_changepassword_invalidPassword
                    PASSWORD_REQUIREMENTS_NOT_MET -> newPasswordError.value = R.string.l_errors_passwordRequirementsNotMet
                    else -> Toast.makeText(contextProvider.context, R.string.l_general_error_tryagain_title, Toast.LENGTH_LONG).show()
                }
            })
        }
    }

}
