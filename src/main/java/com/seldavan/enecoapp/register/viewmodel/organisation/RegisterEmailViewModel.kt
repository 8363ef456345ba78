/*
 * Validates the primary and optional additional e-mail addresses for organisation registration. It
 * saves both in RegistrationData and moves on to the organisation password step. Each field has
 * its own error LiveData, holding a string resource id or null for no error. next() clears both
 * errors, then stops at the first failing check, so at most one error shows at a time.
 */
package com.seldavan.enecoapp.register.viewmodel.organisation

import androidx.lifecycle.MutableLiveData

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getValueOrDefault
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.register.RegistrationData
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networklegacy.util.EMAIL

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class RegisterEmailViewModel(
    private val appModel: AppModel,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null
) : BaseViewModel(backgroundDispatcher, scope) {

    val email = MutableLiveData("")
    val additionalEmail = MutableLiveData("")
    val action = MutableLiveData<Action>()
    val errorText = MutableLiveData<Int?>(null)
    val additionalEmailErrorText = MutableLiveData<Int?>(null)

    fun next() {
        errorText.value = null
        additionalEmailErrorText.value = null

        val emailString = email.getValueOrDefault("")
        val additionalMail = additionalEmail.getValueOrDefault(null)

        // When the pattern fails, a blank address gets the "empty" message and any other value
        // gets the format message.
        if (!EMAIL.matches(emailString!!)) {
            errorText.value = if (emailString.isNullOrBlank())
                R.string.l_register_email_emptyEmail
            else
                R.string.l_register_email_errorText
            return
        }

        // The additional address is optional: a blank one passes without a pattern check, any
        // other must match EMAIL.
        if (!additionalMail!!.isBlank() && !EMAIL.matches(additionalMail)) {
            additionalEmailErrorText.value = R.string.l_register_email_errorText
            return
        }

        // Saved for RegisterPasswordViewModel, which turns a blank additional address into null
        // before sending it.
        RegistrationData.email = emailString
        RegistrationData.additionalEmail = additionalMail

        action.value = Action.REGISTER_PASSWORD_ORGANISATION
    }
}
