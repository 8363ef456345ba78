/*
 * Decides once, when created, whether the app start needs a login by reading the OAuth2 login
 * state from AppModel. It posts LOGIN or CONTINUE to a single-event LiveData that LaunchActivity
 * observes.
 */
package com.seldavan.enecoapp.common.activity

import androidx.lifecycle.LiveData
import com.seldavan.enecoapp.common.livedata.SingleLiveEvent
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchViewModel(
    private val appModel: AppModel,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null
) : BaseViewModel(backgroundDispatcher, scope) {

    /**
     * Kept mutable and private, while the activity gets only the read-only LiveData view.
     */
    private val _action = SingleLiveEvent<Action>()
    val action: LiveData<Action>
        get() = _action

    init {
        // Runs on the background dispatcher, which is IO by default, so the result is posted with
        // postValue instead of set directly.
        baseScope.launch {
            val isLoggedIn = appModel.oauth2.isLoggedIn
            val action = when {
                !isLoggedIn -> Action.LOGIN
                else -> Action.CONTINUE
            }
            _action.postValue(action)
        }
    }

    /**
     * Only CONTINUE and LOGIN are posted here, and IDLE is never emitted.
     */
    enum class Action { IDLE, CONTINUE, LOGIN }
}
