/*
 * Screen state for changing the account username, which must look like an email address. The init
 * block loads the profile to publish whether the customer is a business customer. changeUsername()
 * first checks the text locally and only then sends it through the user account model. Problems
 * are reported through usernameError as a string resource id. A successful save shows a toast and
 * sets action to READY.
 */
package com.seldavan.enecoapp.more.changeusername

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.livedata.SingleLiveEvent
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiError
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.UserAccount
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.USERNAME_ALREADY_EXISTS
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.USERNAME_INVALID
import com.seldavan.enecoapp.shared.networklegacy.util.EMAIL

class ChangeUsernameViewModel(private val appModel: AppModel, private val contextProvider: ContextProvider) : BaseViewModel() {
    val isOrganisaton = SingleLiveEvent<Boolean>()
    /**
     * Starts with the stored username, or an empty string when no profile data is loaded yet.
     */
    val username = MutableLiveData(appModel.data?.profileData?.userAccount?.userName ?: "")
    /**
     * Holds a string resource id for the message to show; null means no error.
     */
    val usernameError = MutableLiveData<Int?>(null)
    val action = MutableLiveData<Action>()

    /**
     * The profile fetch runs once per ViewModel; on success, isOrganisaton receives the customer's
     * isBusinessCustomer flag.
     */
    init {
        execute(
            block = {
                appModel.profile.fetchProfile(false)
            },
            success = { customer ->
                isOrganisaton.value = customer.isBusinessCustomer
            })
    }

    fun changeUsername() {
        // Clears any error left from the last attempt so that a stale message does not remain
        // after a later valid entry.
        usernameError.value = null
        // The blank check comes before the EMAIL pattern check, so an empty entry gets the
        // empty-username message rather than the invalid one.
        if (username.value?.isBlank() == true) {
            usernameError.value = R.string.l_changeusername_emptyUsername
        } else if (!username.value!!.matches(EMAIL)) {
            usernameError.value = R.string.l_changeusername_invalidUsername
        } else {
            // Only reached when the text passed both local checks.
            execute(
                block = {
                    appModel.userAccountModel.setAccountName(
                        UserAccount(username.value!!)
                    )
                },
                failure = { failure ->
                    val error = failure.errors.firstOrNull() as? ApiError
                    if (error?.code == USERNAME_ALREADY_EXISTS)
                        usernameError.value = R.string.l_changeusername_alreadyUsed
                    else if (error?.code == USERNAME_INVALID)
                        usernameError.value = R.string.l_changeusername_invalidUsername
                    else
                        Toast.makeText(contextProvider.context, contextProvider.context.getString(R.string.l_general_button_saveError), Toast.LENGTH_LONG).show()
                },
                success = {
                    Toast.makeText(contextProvider.context, contextProvider.context.getString(R.string.l_changeusername_changed), Toast.LENGTH_LONG).show()
                    action.value = Action.READY
                }
            )
        }
    }
}
